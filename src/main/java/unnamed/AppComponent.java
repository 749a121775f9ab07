/*
 * Acts as the app's Hilt singleton component, keyed by integer ids. The constructor wraps one
 * SingletonProvider per id in a DoubleCheck. SingletonProvider.get switches on that id and pulls
 * its dependencies from the component's other provider fields, so a singleton is built on its
 * first get along with any dependency not yet built. For view models, Hilt's factory gets a
 * builder from viewModelComponentBuilder, sets the saved-state handle and lifecycle, builds a
 * ViewModelComponentImpl and reads its class-to-provider map. The package manager and intent
 * builder helpers are not cached.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The application's singleton component: one provider per singleton, each building its value on
 * the first get and returning that same instance afterwards.
 */
public final class AppComponent implements ComponentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /** Holds the application context every singleton is built from. */
    public static final class ContextModule {
        /**
         * The application context: every singleton case, every IntentResolver and both unscoped
         * helpers below are created from it.
         */
        public final Context context;

        public ContextModule(Context context) {
            this.context = context;
        }
    }

    /**
     * Read by SingletonProvider and by the view model components whenever they need the context.
     */
    public final ContextModule appModule;
    /** The component itself, so that entry points cast to it can reach the singletons the same way. */
    public final AppComponent singletonComponent = this;
    /**
     * Every provider field holds a DoubleCheck around a SingletonProvider and is typed as a raw
     * Provider, so each get result must be cast to the concrete type where it is used, as the
     * switch cases do.
     */
    public final Provider analyticsLoggerProvider;
    public final Provider appContextProvider;
    public final Provider settingsScopeProvider;
    public final Provider appPreferencesProvider;
    public final Provider applicationScopeProvider;
    public final Provider executorProvider;
    public final Provider ioExecutorProvider;
    public final Provider fontUtilsProvider;
    public final Provider clockSettingsProvider;
    public final Provider clockFontLoaderProvider;
    public final Provider clockWidgetServiceStateRepositoryProvider;
    /**
     * Despite the field name, this provider yields the AlarmStateChecker built in case 11.
     */
    public final Provider alarmStateRepositoryProvider;
    public final Provider widgetClassResolverProvider;
    public final Provider widgetHelperServiceProvider;
    public final Provider widgetUpdateServiceManagerProvider;
    public final Provider widgetRenderSchedulerProvider;
    public final Provider widgetBackgroundEngineProvider;
    public final Provider widgetBitmapRendererProvider;
    public final Provider servicePairProvider;
    public final Provider remoteConfigRepositoryProvider;
    public final Provider jsonCodecProvider;
    /**
     * Despite the field name, this provider yields the ReviewCounters built in case 21.
     */
    public final Provider orientationSourceProvider;
    public final Provider themeSourceProvider;
    public final Provider settingsStoreProvider;
    public final Provider dataSnapshotRepositoryProvider;
    public final Provider readAloudHelperProvider;
    /**
     * Despite the field name, this provider yields the RemoteViewsUpdater built in case 26.
     */
    public final Provider widgetUpdateServiceProvider;
    public final Provider prefsStoreProvider;
    public final Provider preferenceScopeProvider;
    public final Provider analyticsUserPropertiesSyncServiceProvider;
    public final Provider foregroundStateProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider widgetMemoryTrimServiceProvider;
    public final Provider systemThemeSourceProvider;
    public final Provider dynamicColorsRepositoryProvider;
    public final Provider productAdsRepositoryProvider;

    /**
     * Only the wrappers are created here and no singleton is built. SingletonProvider reads the
     * other provider fields at get time, not at construction, so the assignment order below does
     * not matter as long as every field is set before the first get.
     */
    public AppComponent(ContextModule appModule) {
        this.appModule = appModule;
        // Each id below must match its case in SingletonProvider.get.
        this.analyticsLoggerProvider = singleton(0);
        this.appContextProvider = singleton(1);
        this.settingsScopeProvider = singleton(2);
        this.appPreferencesProvider = singleton(3);
        this.applicationScopeProvider = singleton(4);
        this.executorProvider = singleton(5);
        this.ioExecutorProvider = singleton(6);
        this.fontUtilsProvider = singleton(7);
        this.clockSettingsProvider = singleton(8);
        this.clockFontLoaderProvider = singleton(9);
        this.clockWidgetServiceStateRepositoryProvider = singleton(10);
        this.alarmStateRepositoryProvider = singleton(11);
        this.widgetClassResolverProvider = singleton(12);
        this.widgetHelperServiceProvider = singleton(13);
        this.widgetUpdateServiceManagerProvider = singleton(14);
        this.widgetRenderSchedulerProvider = singleton(15);
        this.widgetBackgroundEngineProvider = singleton(16);
        this.widgetBitmapRendererProvider = singleton(17);
        this.servicePairProvider = singleton(18);
        this.remoteConfigRepositoryProvider = singleton(19);
        this.jsonCodecProvider = singleton(20);
        this.orientationSourceProvider = singleton(21);
        this.themeSourceProvider = singleton(22);
        this.settingsStoreProvider = singleton(23);
        this.dataSnapshotRepositoryProvider = singleton(24);
        this.readAloudHelperProvider = singleton(25);
        this.widgetUpdateServiceProvider = singleton(26);
        this.prefsStoreProvider = singleton(27);
        this.preferenceScopeProvider = singleton(28);
        this.analyticsUserPropertiesSyncServiceProvider = singleton(29);
        this.foregroundStateProvider = singleton(30);
        this.settingsRepositoryProvider = singleton(31);
        this.widgetMemoryTrimServiceProvider = singleton(32);
        this.systemThemeSourceProvider = singleton(33);
        this.dynamicColorsRepositoryProvider = singleton(34);
        this.productAdsRepositoryProvider = singleton(35);
    }

    /**
     * DoubleCheck guards the first get with double-checked locking and returns that same instance
     * afterwards, so each id yields one object per component.
     */
    private Provider singleton(int id) {
        return DoubleCheck.provider(new SingletonProvider(this, id));
    }

    /** View model classes the Hilt view model factory builds through ViewModelComponentImpl. */
    public static final Map<Class<?>, Boolean> HILT_VIEW_MODEL_KEYS;

    static {
        // LinkedHashMap keeps insertion order, and the unmodifiable wrapper stops callers from
        // adding keys. Every value is TRUE, so only the keys carry information. Keep the keys in
        // step with getHiltViewModelMap, which supplies a provider for each of these 45 classes.
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        keys.put(ApplicationPickerViewModel.class, Boolean.TRUE);
        keys.put(ReliabilityTipsMainViewModel.class, Boolean.TRUE);
        keys.put(AppBatteryOptimizationGuideViewModel.class, Boolean.TRUE);
        keys.put(AppAutostartViewModel.class, Boolean.TRUE);
        keys.put(BatteryOptimizationViewModel.class, Boolean.TRUE);
        keys.put(ScreenSaverConfigViewModel.class, Boolean.TRUE);
        keys.put(FlowState.class, Boolean.TRUE);
        keys.put(GuideViewModel.class, Boolean.TRUE);
        keys.put(ThemeState.class, Boolean.TRUE);
        keys.put(ReviewManager.class, Boolean.TRUE);
        keys.put(AppThemeViewModel.class, Boolean.TRUE);
        keys.put(ViewState.class, Boolean.TRUE);
        keys.put(ResultInfo.class, Boolean.TRUE);
        keys.put(BackupViewModel.class, Boolean.TRUE);
        keys.put(ImportViewModel.class, Boolean.TRUE);
        keys.put(ConfigViewModel.class, Boolean.TRUE);
        keys.put(ClockPresenter.class, Boolean.TRUE);
        keys.put(Updater.class, Boolean.TRUE);
        keys.put(EmptyAdapter.class, Boolean.TRUE);
        keys.put(AmPmSettingsViewModel.class, Boolean.TRUE);
        keys.put(ConfigBackgroundViewModel.class, Boolean.TRUE);
        keys.put(ClickActionViewModel.class, Boolean.TRUE);
        keys.put(DatePreviewViewModel.class, Boolean.TRUE);
        keys.put(DateFontComponent.class, Boolean.TRUE);
        keys.put(SourceFlowProvider.class, Boolean.TRUE);
        keys.put(TtsViewModel.class, Boolean.TRUE);
        keys.put(ConfigScaleViewModel.class, Boolean.TRUE);
        keys.put(FontPickerState.class, Boolean.TRUE);
        keys.put(ConfigTimeParametersViewModel.class, Boolean.TRUE);
        keys.put(FontPickerViewModel.class, Boolean.TRUE);
        keys.put(ContextHolder.class, Boolean.TRUE);
        keys.put(DiskPickerViewModel.class, Boolean.TRUE);
        keys.put(WebFontsLoader.class, Boolean.TRUE);
        keys.put(FontPickerSavedState.class, Boolean.TRUE);
        keys.put(AutostartGuideViewModel.class, Boolean.TRUE);
        keys.put(BatteryGuideViewModel.class, Boolean.TRUE);
        keys.put(LocalePickerViewModel.class, Boolean.TRUE);
        keys.put(AnalyticsWrapper.class, Boolean.TRUE);
        keys.put(ConfigLoader.class, Boolean.TRUE);
        keys.put(MainConfigViewModel.class, Boolean.TRUE);
        keys.put(InstalledAppsFilter.class, Boolean.TRUE);
        keys.put(FontResultCollector.class, Boolean.TRUE);
        keys.put(WidgetUpdater.class, Boolean.TRUE);
        keys.put(SyncController.class, Boolean.TRUE);
        keys.put(SyncObserver.class, Boolean.TRUE);
        HILT_VIEW_MODEL_KEYS = Collections.unmodifiableMap(keys);
    }

    /**
     * Returns a fresh builder on every call, carrying this component and the caller's
     * activity-retained component into the view model component it will build.
     */
    public final ViewModelComponentBuilder viewModelComponentBuilder(ActivityRetainedComponent retainedComponent) {
        return new ViewModelComponentBuilderImpl(this, retainedComponent);
    }

    /** Collects the saved-state handle and lifecycle of one view model, then builds its component. */
    public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        public final AppComponent singletonComponent;
        public final ActivityRetainedComponent retainedComponent;
        /**
         * This field and viewModelLifecycle stay null until their setters run, and build refuses
         * to proceed while either one is still null.
         */
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelComponentBuilderImpl(AppComponent singletonComponent, ActivityRetainedComponent retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        /**
         * Returns this so calls can be chained; a second call replaces the earlier handle.
         */
        @Override
        public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        /**
         * Returns this so calls can be chained; a second call replaces the earlier lifecycle.
         */
        @Override
        public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = lifecycle;
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            // Both values must be set before build, in either order. If one is missing, build
            // throws IllegalStateException instead of creating a component whose
            // ApplicationPickerViewModel and registry would receive a null handle.
            if (savedStateHandle == null || viewModelLifecycle == null) {
                throw new IllegalStateException("SavedStateHandle and ViewModelLifecycle must be set");
            }
            return new ViewModelComponentImpl(singletonComponent, retainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Component of one view model: one provider per view model class in HILT_VIEW_MODEL_KEYS. The
     * app's view models come from a ComponentRegistry built for this saved-state handle.
     */
    public static final class ViewModelComponentImpl implements ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * Held so that getHiltViewModelMap can pass the singleton component, the retained
         * component and the handle on to the ComponentRegistry and to the inline providers.
         */
        public final AppComponent singletonComponent;
        public final ActivityRetainedComponent retainedComponent;
        public final SavedStateHandle savedStateHandle;
        public final ViewModelLifecycle viewModelLifecycle;

        public ViewModelComponentImpl(AppComponent singletonComponent, ActivityRetainedComponent retainedComponent,
                SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.savedStateHandle = savedStateHandle;
            this.viewModelLifecycle = viewModelLifecycle;
        }

        /**
         * Each call creates a new ComponentRegistry and a new map, so registry-backed providers
         * are shared only within one returned map. No provider is invoked here; a view model is
         * created only when the get of its provider runs.
         */
        @Override
        public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            ComponentRegistry registry = new ComponentRegistry(singletonComponent, retainedComponent, savedStateHandle);
            Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
            // Registry providers are picked by number, and each number must be the registry
            // provider for the class it is paired with. The Provider<ViewModel> type checks only
            // that the provider yields some ViewModel, not the exact class.
            map.put(FlowState.class, registry.provider0);
            map.put(GuideViewModel.class, registry.provider2);
            map.put(ThemeState.class, registry.provider4);
            map.put(ReviewManager.class, registry.provider5);
            map.put(AppThemeViewModel.class, registry.provider7);
            map.put(ViewState.class, registry.provider8);
            map.put(ResultInfo.class, registry.provider10);
            map.put(BackupViewModel.class, registry.provider12);
            map.put(ImportViewModel.class, registry.provider15);
            map.put(ConfigViewModel.class, registry.provider16);
            map.put(ClockPresenter.class, registry.provider19);
            map.put(Updater.class, registry.provider23);
            map.put(EmptyAdapter.class, registry.provider24);
            map.put(AmPmSettingsViewModel.class, registry.provider25);
            map.put(ConfigBackgroundViewModel.class, registry.provider28);
            map.put(ClickActionViewModel.class, registry.provider33);
            map.put(DatePreviewViewModel.class, registry.provider36);
            map.put(SourceFlowProvider.class, registry.provider42);
            map.put(TtsViewModel.class, registry.provider45);
            map.put(ConfigScaleViewModel.class, registry.provider46);
            map.put(FontPickerState.class, registry.provider49);
            map.put(ConfigTimeParametersViewModel.class, registry.provider53);
            map.put(FontPickerViewModel.class, registry.provider56);
            map.put(ContextHolder.class, registry.provider57);
            map.put(DiskPickerViewModel.class, registry.provider58);
            map.put(WebFontsLoader.class, registry.provider59);
            map.put(FontPickerSavedState.class, registry.provider60);
            map.put(AutostartGuideViewModel.class, registry.provider61);
            map.put(BatteryGuideViewModel.class, registry.provider62);
            map.put(LocalePickerViewModel.class, registry.provider63);
            map.put(AnalyticsWrapper.class, registry.provider66);
            map.put(ConfigLoader.class, registry.provider67);
            map.put(MainConfigViewModel.class, registry.provider68);
            map.put(InstalledAppsFilter.class, registry.provider69);
            map.put(FontResultCollector.class, registry.provider71);
            map.put(WidgetUpdater.class, registry.provider72);
            map.put(SyncController.class, registry.provider73);
            map.put(SyncObserver.class, registry.provider74);
            // This entry sits in a different position than in HILT_VIEW_MODEL_KEYS, which is
            // harmless because entries are looked up by class.
            map.put(DateFontComponent.class, registry.provider38);
            // The six entries from here on take their dependencies straight from the singleton
            // component instead of the registry. Each get builds a new view model, and for the
            // four resolver-based ones a new IntentResolver over the application context.
            map.put(ReliabilityTipsMainViewModel.class, new Provider<ViewModel>() {
                @Override
                public ViewModel get() {
                    return new ReliabilityTipsMainViewModel(new IntentResolver(singletonComponent.appModule.context));
                }
            });
            map.put(AppBatteryOptimizationGuideViewModel.class, () -> new AppBatteryOptimizationGuideViewModel(new IntentResolver(singletonComponent.appModule.context)));
            map.put(AppAutostartViewModel.class, () -> new AppAutostartViewModel(new IntentResolver(singletonComponent.appModule.context)));
            map.put(BatteryOptimizationViewModel.class, () -> new BatteryOptimizationViewModel(new IntentResolver(singletonComponent.appModule.context)));
            // appPreferencesProvider is a DoubleCheck singleton, so every
            // ScreenSaverConfigViewModel built here shares one AppPreferences.
            map.put(ScreenSaverConfigViewModel.class, () -> new ScreenSaverConfigViewModel((AppPreferences) singletonComponent.appPreferencesProvider.get()));
            map.put(ApplicationPickerViewModel.class, new Provider<ViewModel>() {
                @Override
                public ViewModel get() {
                    // Passes the handle of the view model this component was built for, which is
                    // why this entry needs the ViewModelComponentImpl fields and not just the
                    // singletons.
                    return new ApplicationPickerViewModel(singletonComponent.appModule.context, savedStateHandle);
                }
            });
            return map;
        }

        /**
         * No view model here uses assisted injection, so this map is always empty.
         */
        @Override
        public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }

    /** Not scoped: every call asks the application context again. */
    /** No module disables Hilt's fragment getContext() fix, so the set is empty. */
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /**
     * Case 26 calls this to give RemoteViewsUpdater its package manager.
     */
    public final PackageManager providePackageManager() {
        return appModule.context.getPackageManager();
    }

    /** Not scoped: each user gets its own builder of the app's screen intents (callers set the target on it). */
    public final IntentBuilder intentBuilder() {
        return new IntentBuilder(appModule.context);
    }

    /** Builds the singleton with the given id from the other providers of the component. */
    public static final class SingletonProvider implements dagger.internal.Provider {
        /**
         * component gives access to the context and to the shared provider fields; id chooses the
         * switch case that get runs.
         */
        public final AppComponent component;
        public final int id;

        public SingletonProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Reached through the DoubleCheck made by singleton(id), so each case runs at most once
         * per component. Dependencies are fetched through the component's provider fields, so they
         * come back as the shared instances and are built on demand.
         */
        @Override
        public final Object get() {
            AppComponent c = component;
            Context context = c.appModule.context;
            switch (id) {
                case 0:
                    // FirebaseAnalytics.getInstance returns the process-wide analytics instance,
                    // so cases 0 and 29 use the same one.
                    return new AnalyticsLogger(FirebaseAnalytics.getInstance(context));
                case 1:
                    return new AppContext(context);
                case 2:
                    return new SettingsScope(context);
                case 3:
                    // A first get of AppPreferences also builds PrefsStore (id 27) and
                    // SettingsScope (id 2) if they do not exist yet.
                    return new AppPreferences((PrefsStore) c.prefsStoreProvider.get(), (SettingsScope) c.settingsScopeProvider.get());
                case 4:
                    return new ApplicationScope();
                case 5:
                    // Font requests post their callbacks here, one at a time.
                    return Executors.newSingleThreadExecutor();
                case 6:
                    // Adapts the coroutine IO dispatcher to a plain Executor, so this executor
                    // shares the dispatcher's threads and does not own a pool.
                    return ExecutorsKt.asExecutor(Dispatchers.getIO());
                case 7:
                    // FontUtils gets the single-thread executor of id 5, not the IO executor of id
                    // 6.
                    return new FontUtils((Executor) c.executorProvider.get());
                case 8:
                    return new ClockSettings(context, (PreferenceScope) c.preferenceScopeProvider.get(), (SettingsScope) c.settingsScopeProvider.get());
                case 9:
                    // Takes the IO dispatcher directly rather than id 6's executor, plus ids 4, 8,
                    // 7 and 0. A first get can therefore also build ClockSettings,
                    // PreferenceScope, SettingsScope, FontUtils and its executor.
                    return new ClockFontLoader(context, (ApplicationScope) c.applicationScopeProvider.get(), Dispatchers.getIO(),
                            (ClockSettings) c.clockSettingsProvider.get(), (FontUtils) c.fontUtilsProvider.get(),
                            (AnalyticsLogger) c.analyticsLoggerProvider.get());
                case 10:
                    return new ClockWidgetServiceStateRepository();
                case 11:
                    // Shares id 10's ClockWidgetServiceStateRepository with WidgetHelperService in
                    // case 13, so both see the same state object.
                    return new AlarmStateChecker(context, (ClockWidgetServiceStateRepository) c.clockWidgetServiceStateRepositoryProvider.get());
                case 12:
                    return new WidgetClassResolver(context);
                case 13:
                    // AppWidgetManager.getInstance runs only once here, because the DoubleCheck
                    // runs this case only once.
                    return new WidgetHelperService(context, AppWidgetManager.getInstance(context),
                            (WidgetClassResolver) c.widgetClassResolverProvider.get(),
                            (ClockWidgetServiceStateRepository) c.clockWidgetServiceStateRepositoryProvider.get());
                case 14:
                    return new WidgetUpdateServiceManager(context, (WidgetClassResolver) c.widgetClassResolverProvider.get(),
                            (WidgetHelperService) c.widgetHelperServiceProvider.get());
                case 15:
                    return new WidgetRenderScheduler();
                case 16:
                    return new WidgetBackgroundEngine(context);
                case 17:
                    // Shares the font loader of id 9 and the render scheduler of id 15 with
                    // RemoteViewsUpdater in case 26.
                    return new WidgetBitmapRenderer(context, (ClockFontLoader) c.clockFontLoaderProvider.get(),
                            (WidgetRenderScheduler) c.widgetRenderSchedulerProvider.get());
                case 18:
                    return new ServicePair((ClockSettings) c.clockSettingsProvider.get(), Dispatchers.getIO());
                case 19:
                    // FirebaseRemoteConfig.getInstance returns the remote config instance of the
                    // default Firebase app.
                    return new RemoteConfigRepository((AppContext) c.appContextProvider.get(), com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance());
                case 20:
                    // Copies the default Json settings and turns on ignoreUnknownKeys, so input
                    // with fields the target class lacks still decodes instead of throwing. The
                    // lambda returns Unit because the Kotlin builder function expects one.
                    return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });
                case 21:
                    return new ReviewCounters(context);
                case 22:
                    return new ThemeSource((AppPreferences) c.appPreferencesProvider.get());
                case 23:
                    return new SettingsStore(context);
                case 24:
                    // RemoteViewsUpdater (id 26) itself needs this repository, so the callback is
                    // handed over as a lambda that fetches id 26 only when it runs. Building the
                    // callback here would re-enter this case before it returns. Each run of the
                    // lambda creates a new WidgetSnapshotReadyCallbackImpl.
                    return new DataSnapshotRepository(context, (ClockSettings) c.clockSettingsProvider.get(), (ApplicationScope) c.applicationScopeProvider.get(),
                            () -> new WidgetSnapshotReadyCallbackImpl((RemoteViewsUpdater) c.widgetUpdateServiceProvider.get(),
                                    (WidgetHelperService) c.widgetHelperServiceProvider.get(), (WidgetClassResolver) c.widgetClassResolverProvider.get(),
                                    (WidgetRenderScheduler) c.widgetRenderSchedulerProvider.get()), (AppPreferences) c.appPreferencesProvider.get());
                case 25:
                    return new ReadAloudHelper(context, (ClockSettings) c.clockSettingsProvider.get());
                case 26:
                    // ConfigSnapshotSource, ConfigCache, ClockFormats and HighContrastRepository
                    // are created here and used only by this updater. The remaining arguments are
                    // the shared singletons, and the snapshot source reads the same repository as
                    // id 24.
                    return new RemoteViewsUpdater(context, new ConfigSnapshotSource((DataSnapshotRepository) c.dataSnapshotRepositoryProvider.get()),
                            new ConfigCache(), (WidgetClassResolver) c.widgetClassResolverProvider.get(),
                            (WidgetHelperService) c.widgetHelperServiceProvider.get(), (ClockFontLoader) c.clockFontLoaderProvider.get(),
                            (WidgetBackgroundEngine) c.widgetBackgroundEngineProvider.get(), (WidgetBitmapRenderer) c.widgetBitmapRendererProvider.get(),
                            AppWidgetManager.getInstance(context), new ClockFormats(context), c.providePackageManager(),
                            (AlarmStateChecker) c.alarmStateRepositoryProvider.get(), new HighContrastRepository(context));
                case 27:
                    return new PrefsStore(context);
                case 28:
                    return new PreferenceScope(context);
                case 29:
                    // Receives the data that the PreferenceScope singleton (id 28) returns when
                    // this case runs, not the scope itself. ChangeStream and DeviceStateReader are
                    // created for this service alone.
                    return new AnalyticsService(context, FirebaseAnalytics.getInstance(context), new ChangeStream(context),
                            ((PreferenceScope) c.preferenceScopeProvider.get()).getData(), (ApplicationScope) c.applicationScopeProvider.get(),
                            new DeviceStateReader(context));
                case 30:
                    return new ForegroundState();
                case 31:
                    return new SettingsRepository((AppPreferences) c.appPreferencesProvider.get());
                case 32:
                    // Receives the same WidgetBitmapRenderer (id 17) that RemoteViewsUpdater draws
                    // with.
                    return new WidgetMemoryTrimService((WidgetBitmapRenderer) c.widgetBitmapRendererProvider.get());
                case 33:
                    return new SystemThemeSource(context);
                case 34:
                    return new DynamicColorsRepository(context);
                case 35:
                    return new ProductAdsRepository();
                default:
                    // The constructor assigns only ids 0 to 35, so any other id fails here with
                    // its own value in the error on the first get.
                    throw new AssertionError(id);
            }
        }
    }
}
