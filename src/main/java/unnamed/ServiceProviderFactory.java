/*
 * Builds one object per get call, chosen by the providerId fixed at construction, so the graph
 * holds one such javax.inject.Provider per id. App-wide dependencies come from AppComponent (its
 * context and named provider fields), module-level ones from ComponentRegistry's numbered
 * lazyComponent providers, its SavedStateHandle scope and its container. The type cast from
 * lazyComponentN always matches what case N builds, e.g. lazyComponent3 is read as the DataSource
 * that case 3 creates, so ids nest into a tree: case 19 pulls 20, 21 and 22. Every valid id
 * returns a newly constructed object; ids outside 0..74 throw AssertionError.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements javax.inject.Provider {

    /**
     * App-wide source: appModule.context, providePackageManager, intentBuilder and the provider
     * fields for shared services such as preferences, settings and remote config.
     */
    public final AppComponent component;

    /**
     * Module-level source of the numbered lazyComponent providers, the SavedStateHandle in scope
     * and the container AppComponent read by case 29.
     */
    public final ComponentRegistry moduleComponent; // field for lazy comps

    public final byte providerId;

    /**
     * key is narrowed to a byte: ids 0..74 keep their value, but 256 would wrap to 0 and build
     * case 0's FlowState.
     */
    public ServiceProviderFactory(AppComponent appComp, ComponentRegistry modComp, int key) {
        this.component = appComp;
        this.moduleComponent = modComp;
        this.providerId = (byte) key;
    }

    @Override
    public final Object get() {
        // Each branch fetches its dependencies as constructor arguments, so a provider that throws
        // aborts before the result object is created.
        byte key = providerId;

        switch (key) {
            // FlowState pairs the AppInfo that case 1 builds, obtained lazily, with the app-wide
            // AppContext.
            case 0:
                return new FlowState(
                        (AppInfo) moduleComponent.lazyComponent1.get(),
                        (AppContext) component.appContextProvider.get());

            case 1:
                // Context, IntentBuilder and RemoteConfigRepository are all app-wide here; nothing
                // comes from the module registry.
                Context ctx = component.appModule.context;
                RemoteConfigRepository remoteConfig = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
                IntentBuilder bindingRepo = component.intentBuilder();
                return new AppInfo(bindingRepo, remoteConfig, ctx);

            case 2:
                // lazyComponent3 is read twice: one DataSource goes straight into GuideViewModel,
                // the other is wrapped in a FontResultHandler built here; whether they are the
                // same object depends on how that provider caches.
                DataSource settingsDataSource = (DataSource) moduleComponent.lazyComponent3.get();
                ComponentRegistry moduleProvider = moduleComponent;
                FontResultHandler fileDataSource = new FontResultHandler(
                        (DataSource) moduleProvider.lazyComponent3.get());
                return new GuideViewModel(settingsDataSource, fileDataSource);

            // DataSource is built from the context, remote config and PackageManager, and is the
            // most shared module object: cases 2, 18, 23, 61, 62, 67, 71, 73 and 74 all read it
            // through lazyComponent3.
            case 3:
                return new DataSource(
                        component.appModule.context,
                        (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get(),
                        component.providePackageManager());

            case 4:
                // ThemeState only needs the app-wide AppPreferences.
                AppPreferences appTheme = (AppPreferences) component.appPreferencesProvider.get();
                return new ThemeState(appTheme);

            case 5:
                // ReviewManager combines the ReviewRepository from case 6 with review counters,
                // remote config and the analytics logger.
                ReviewRepository reviewRepo = (ReviewRepository) moduleComponent.lazyComponent6.get();
                ReviewCounters orientationSrc = (ReviewCounters) component.orientationSourceProvider.get();
                RemoteConfigRepository rate = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
                AnalyticsLogger analytics = (AnalyticsLogger) component.analyticsLoggerProvider.get();
                return new ReviewManager(reviewRepo, orientationSrc, rate, analytics);

            // Builds the Play Core review manager from the app context and pairs it with
            // Dispatchers.IO in a ReviewRepository.
            case 6:
                Context c6 = component.appModule.context;
                // ReviewManagerFactory.create uses the application context when there is one.
                com.google.android.play.core.review.ReviewManager handler6 = com.google.android.play.core.review.ReviewManagerFactory.create(c6);
                CoroutineDispatcher io6 = kotlinx.coroutines.Dispatchers.getIO();
                return new ReviewRepository(handler6, io6);

            case 7:
                // AppThemeViewModel reads preferences, a theme source and the dynamic colors
                // repository, all app-wide.
                AppPreferences settingsRepo = (AppPreferences) component.appPreferencesProvider.get();
                ThemeSource src = (ThemeSource) component.themeSourceProvider.get();
                return new AppThemeViewModel(settingsRepo, src, (DynamicColorsRepository) component.dynamicColorsRepositoryProvider.get());

            case 8:
                // ViewState wraps the ProductInfo that case 9 builds around the shared update
                // manager.
                ProductInfo product = (ProductInfo) moduleComponent.lazyComponent9.get();
                return new ViewState(product);

            case 9:
                Context ctx9 = component.appModule.context;
                // Only this case keeps static state: one ProviderHolder.instance, created on first
                // use and reused by every later call.
                ProviderHolder holder;
                // The shared holder is created once, guarded by the class lock
                synchronized (ProviderHolder.class) {
                    holder = ProviderHolder.instance;
                    if (holder == null) {
                        // Falls back to ctx9 itself when getApplicationContext returns null, so
                        // ContextConfig never receives a null context.
                        Context appContext9 = ctx9.getApplicationContext();
                        Context context9 = appContext9 != null ? appContext9 : ctx9;
                        ContextConfig config9 = new ContextConfig(context9, false);
                        holder = ProviderHolder.instance = new ProviderHolder(config9);
                    }
                }
                // The holder's provider is read after the lock is released; requireNonNull makes a
                // null AppUpdateManager fail here with NullPointerException instead of inside
                // ProductInfo.
                com.google.android.play.core.appupdate.AppUpdateManager provider = (com.google.android.play.core.appupdate.AppUpdateManager) holder.provider.get();
                Objects.requireNonNull(provider);
                CoroutineDispatcher disp9 = kotlinx.coroutines.Dispatchers.getIO();
                return new ProductInfo(provider, disp9);

            case 10:
                // ResultInfo gets the module's SavedStateHandle and the PackageInfoSource built by
                // case 11.
                androidx.lifecycle.SavedStateHandle scope10 = moduleComponent.scope;
                PackageInfoSource pkgSrc = (PackageInfoSource) moduleComponent.lazyComponent11.get();
                return new ResultInfo(scope10, pkgSrc);

            case 11:
                // DispatcherHolder.defaultDispatcher is read from a static field; requireNonNull
                // throws at once if it is still null. Cases 65 and 70 repeat this check.
                DefaultDispatcher disp11 = DispatcherHolder.defaultDispatcher;
                Objects.requireNonNull(disp11);
                PackageManager pm = component.providePackageManager();
                return new PackageInfoSource(disp11, pm);

            case 12:
                // BackupViewModel joins the BackupService of case 13, the preview context of case
                // 14, the app context, the backup-folder flow and the SavedStateHandle.
                BackupService service = (BackupService) moduleComponent.lazyComponent13.get();
                WidgetPreviewContext widgetPreview = (WidgetPreviewContext) moduleComponent.lazyComponent14.get();
                AppContext appContextRef = (AppContext) component.appContextProvider.get();
                // The backup folder the user picked (a tree Uri as text, "" when none).
                Flow shared = ((AppPreferences) component.appPreferencesProvider.get()).appBackupRootDirectory.asFlow();
                androidx.lifecycle.SavedStateHandle modScope = moduleComponent.scope;
                return new BackupViewModel(service, widgetPreview, appContextRef, shared, modScope);

            case 13:
                // BackupService takes nine dependencies, mostly app-wide; ImportViewModel in case
                // 15 reads the same type through lazyComponent13.
                Context appCtx = component.appModule.context;
                ServicePair servicePair = (ServicePair) component.servicePairProvider.get();
                ClockFontLoader loader = (ClockFontLoader) component.clockFontLoaderProvider.get();
                // The resolver comes straight from the context, not from a provider, and is
                // null-checked before use; case 22 does the same.
                ContentResolver resolver = component.appModule.context.getContentResolver();
                Objects.requireNonNull(resolver);
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) component.jsonCodecProvider.get();
                SettingsStore store = (SettingsStore) component.settingsStoreProvider.get();
                FontUtils font = (FontUtils) component.fontUtilsProvider.get();
                WidgetBackgroundEngine background = (WidgetBackgroundEngine) component.widgetBackgroundEngineProvider.get();
                CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
                return new BackupService(appCtx, servicePair, loader, resolver, json, store, font, background, io);


            case 14:
                // WidgetPreviewContext gets the app-wide font loader and bitmap renderer plus
                // Dispatchers.IO.
                Context context = component.appModule.context;
                ClockFontLoader loadedFonts = (ClockFontLoader) component.clockFontLoaderProvider.get();
                WidgetBitmapRenderer widgetBitmapRenderer = (WidgetBitmapRenderer) component.widgetBitmapRendererProvider.get();
                CoroutineDispatcher ioDispatcherBase = kotlinx.coroutines.Dispatchers.getIO();
                return new WidgetPreviewContext(context, loadedFonts, widgetBitmapRenderer, ioDispatcherBase);

            case 15:
                // ImportViewModel reuses the BackupService type of case 12 via lazyComponent13.
                BackupService backupSvc = (BackupService) moduleComponent.lazyComponent13.get();
                return new ImportViewModel(backupSvc);

            case 16:
                // ConfigViewModel nests two module objects, the ClockViewModel of case 17 and the
                // ClockRepository of case 18, with app-wide services.
                ServicePair svc16 = (ServicePair) component.servicePairProvider.get();
                ClockViewModel flow16 = (ClockViewModel) moduleComponent.lazyComponent17.get();
                ClockRepository sharedPrefs = (ClockRepository) moduleComponent.lazyComponent18.get();
                return new ConfigViewModel(svc16, flow16, sharedPrefs, (AppPreferences) component.appPreferencesProvider.get());

            case 17:
                SettingsScope scope1 = (SettingsScope) component.settingsScopeProvider.get();
                Context ctx1 = component.appModule.context;
                // stateFlow is made here, not fetched: CoroutineUtils2.createFlow is handed a new
                // ResumableTask over the app context on every call.
                Flow stateFlow = CoroutineUtils2.createFlow(
                        new ResumableTask(ctx1, null, (byte) 10)
                );
                ClockSettings settings1 = (ClockSettings) component.clockSettingsProvider.get();
                ServicePair prefs1 = (ServicePair) component.servicePairProvider.get();
                WidgetBackgroundEngine bg1 = (WidgetBackgroundEngine) component.widgetBackgroundEngineProvider.get();
                ClockFontLoader fontDp1 = (ClockFontLoader) component.clockFontLoaderProvider.get();
                return new ClockViewModel(scope1, stateFlow, settings1, prefs1, bg1, fontDp1);

            case 18:
                // ClockRepository reads the shared DataSource of case 3 and the app-wide
                // IntentBuilder.
                DataSource gateway = (DataSource) moduleComponent.lazyComponent3.get();
                IntentBuilder schemaProvider = component.intentBuilder();
                return new ClockRepository(gateway, schemaProvider);

            case 19:
                // ClockPresenter is assembled from cases 20, 21 and 22 (time settings, date
                // settings, content reader).
                TimeSettings timeSettings = (TimeSettings) moduleComponent.lazyComponent20.get();
                DateSettings dateSettings = (DateSettings) moduleComponent.lazyComponent21.get();
                ContentReader contentReader = (ContentReader) moduleComponent.lazyComponent22.get();
                return new ClockPresenter(timeSettings, dateSettings, contentReader);

            case 20:
                // TimeSettings needs only app-wide clock settings and preferences.
                ClockSettings clockStore = (ClockSettings) component.clockSettingsProvider.get();
                AppPreferences appPrefs = (AppPreferences) component.appPreferencesProvider.get();
                return new TimeSettings(clockStore, appPrefs);

            case 21:
                // DateSettings takes IntentBuilder, remote config and context in the same argument
                // order as AppInfo in case 1.
                Context ctx21 = component.appModule.context;
                IntentBuilder schema21 = component.intentBuilder();
                RemoteConfigRepository remote21 = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
                return new DateSettings(schema21, remote21, ctx21);

            case 22:
                Context c22 = component.appModule.context;
                ContentResolver resolver22 = c22.getContentResolver();
                Objects.requireNonNull(resolver22);
                CoroutineDispatcher io22 = kotlinx.coroutines.Dispatchers.getIO();
                return new ContentReader(c22, resolver22, io22);

            case 23:
                DataSource remote23 = (DataSource) moduleComponent.lazyComponent3.get();
                return new Updater(remote23);

            case 24:
                // EmptyAdapter takes no dependencies.
                return new EmptyAdapter();

            case 25:
                // AmPmSettingsViewModel uses ColorSettings (case 26) and ResourceHolder (case 27).
                ColorSettings colorStore25 = (ColorSettings) moduleComponent.lazyComponent26.get();
                ResourceHolder resource25 = (ResourceHolder) moduleComponent.lazyComponent27.get();
                return new AmPmSettingsViewModel(colorStore25, resource25);

            case 26:
                // ColorSettings is a leaf node: it needs only the app-wide clock settings.
                ClockSettings clockPrefs26 = (ClockSettings) component.clockSettingsProvider.get();
                return new ColorSettings(clockPrefs26);

            case 27:
                Context ctx27 = component.appModule.context;
                return new ResourceHolder(ctx27);

            case 28:
                // ConfigBackgroundViewModel takes four lazy objects from cases 29 to 32 plus the
                // app-wide WidgetBackgroundEngine.
                BackgroundConfigSource store28 = (BackgroundConfigSource) moduleComponent.lazyComponent29.get();
                ColorPickerIntentFactory bg28 = (ColorPickerIntentFactory) moduleComponent.lazyComponent30.get();
                WidgetBackgroundEngine renderer28 = (WidgetBackgroundEngine) component.widgetBackgroundEngineProvider.get();
                ThemeBackgroundLoader loader28 = (ThemeBackgroundLoader) moduleComponent.lazyComponent31.get();
                BitmapStore cropper28 = (BitmapStore) moduleComponent.lazyComponent32.get();
                return new ConfigBackgroundViewModel(store28, bg28, renderer28, loader28, cropper28);

            case 29:
                ClockSettings dataStore29 = (ClockSettings) component.clockSettingsProvider.get();
                // Context and PackageManager come from moduleComponent.container, an AppComponent,
                // rather than this factory's component field.
                AppComponent comp29 = moduleComponent.container;
                Context ctx29 = comp29.appModule.context;
                PackageManager pkgManager29 = comp29.providePackageManager();
                // PackageInfoHelper is built here with a fixed byte argument instead of being
                // fetched from a provider.
                PackageInfoHelper pkgHelper29 = new PackageInfoHelper(ctx29, pkgManager29, (byte) 5);
                return new BackgroundConfigSource(dataStore29, pkgHelper29);

            case 30:
                Context ctx30 = component.appModule.context;
                return new ColorPickerIntentFactory(ctx30);

            case 31:
                Context ctx31 = component.appModule.context;
                return new ThemeBackgroundLoader(ctx31);

            case 32:
                Context ctx32 = component.appModule.context;
                SettingsStore prefs32 = (SettingsStore) component.settingsStoreProvider.get();
                CoroutineDispatcher io32 = kotlinx.coroutines.Dispatchers.getIO();
                return new BitmapStore(ctx32, prefs32, io32);

            case 33:
                // ClickActionViewModel uses DateStyleRepo (case 34) and ClickActionContext (case
                // 35).
                DateStyleRepo modelRepo1 = (DateStyleRepo) moduleComponent.lazyComponent34.get();
                ClickActionContext modelRepo2 = (ClickActionContext) moduleComponent.lazyComponent35.get();
                return new ClickActionViewModel(modelRepo1, modelRepo2);

            case 34:
                ClockSettings settings34 = (ClockSettings) component.clockSettingsProvider.get();
                AppContext appContext34 = (AppContext) component.appContextProvider.get();
                return new DateStyleRepo(settings34, appContext34);

            case 35:
                // ClickActionContext, like SourceOptions in case 44, takes the context and
                // IntentBuilder.
                Context c35 = component.appModule.context;
                IntentBuilder property35 = component.intentBuilder();
                return new ClickActionContext(c35, property35);

            case 36:
                // DatePreviewViewModel wraps DatePreviewSource from case 37, which only reads
                // clock settings.
                DatePreviewSource data36 = (DatePreviewSource) moduleComponent.lazyComponent37.get();
                return new DatePreviewViewModel(data36);

            case 37:
                ClockSettings settings37 = (ClockSettings) component.clockSettingsProvider.get();
                return new DatePreviewSource(settings37);

            case 38:
                // DateFontComponent uses cases 39, 40 and 41: a font provider, an intent factory
                // and a preference store built on the analytics logger.
                DateFontProvider fontProvider38 = (DateFontProvider) moduleComponent.lazyComponent39.get();
                PickerIntentFactory intentFactory38 = (PickerIntentFactory) moduleComponent.lazyComponent40.get();
                FontPreferenceStore prefStore38 = (FontPreferenceStore) moduleComponent.lazyComponent41.get();
                return new DateFontComponent(fontProvider38, intentFactory38, prefStore38);

            case 39:
                // DateFontProvider and ShapeModel in case 50 take the same clock settings and font
                // loader pair.
                ClockSettings settings39 = (ClockSettings) component.clockSettingsProvider.get();
                ClockFontLoader fontLoader39 = (ClockFontLoader) component.clockFontLoaderProvider.get();
                return new DateFontProvider(settings39, fontLoader39);

            case 40:
                // PickerIntentFactory and ColorPickerLauncher in case 51 are each built from the
                // context and FontUtils.
                Context ctx40 = component.appModule.context;
                FontUtils fontUtils40 = (FontUtils) component.fontUtilsProvider.get();
                return new PickerIntentFactory(ctx40, fontUtils40);

            case 41:
                // FontPreferenceStore and FontPrefs in case 52 are both built from just the
                // analytics logger.
                AnalyticsLogger logger41 = (AnalyticsLogger) component.analyticsLoggerProvider.get();
                return new FontPreferenceStore(logger41);

            case 42:
                // SourceFlowProvider uses FlowCombiner (case 43) and SourceOptions (case 44).
                FlowCombiner combiner42 = (FlowCombiner) moduleComponent.lazyComponent43.get();
                SourceOptions options42 = (SourceOptions) moduleComponent.lazyComponent44.get();
                return new SourceFlowProvider(combiner42, options42);

            case 43:
                ClockSettings settings43 = (ClockSettings) component.clockSettingsProvider.get();
                return new FlowCombiner(settings43);

            case 44:
                Context context44 = component.appModule.context;
                IntentBuilder property44 = component.intentBuilder();
                return new SourceOptions(context44, property44);


            case 45:
                // TtsViewModel mixes the module's SavedStateHandle with app-wide clock settings
                // and ReadAloudHelper.
                ClockSettings settings45 = (ClockSettings) component.clockSettingsProvider.get();
                androidx.lifecycle.SavedStateHandle scope45 = moduleComponent.scope;
                ReadAloudHelper readAloud45 = (ReadAloudHelper) component.readAloudHelperProvider.get();
                return new TtsViewModel(settings45, scope45, readAloud45);

            case 46:
                // ConfigScaleViewModel uses cases 47 and 48; case 48 takes no dependencies.
                TtsEngineProvider engine46 = (TtsEngineProvider) moduleComponent.lazyComponent47.get();
                IntRangeSettingFactory voice46 = (IntRangeSettingFactory) moduleComponent.lazyComponent48.get();
                return new ConfigScaleViewModel(engine46, voice46);

            case 47:
                ClockSettings prefs47 = (ClockSettings) component.clockSettingsProvider.get();
                return new TtsEngineProvider(prefs47);

            case 48:
                return new IntRangeSettingFactory();

            case 49:
                // FontPickerState uses cases 50, 51 and 52.
                ShapeModel shape49 = (ShapeModel) moduleComponent.lazyComponent50.get();
                ColorPickerLauncher picker49 = (ColorPickerLauncher) moduleComponent.lazyComponent51.get();
                FontPrefs prefs49 = (FontPrefs) moduleComponent.lazyComponent52.get();
                return new FontPickerState(shape49, picker49, prefs49);

            case 50:
                ClockSettings prefs50 = (ClockSettings) component.clockSettingsProvider.get();
                ClockFontLoader loader50 = (ClockFontLoader) component.clockFontLoaderProvider.get();
                return new ShapeModel(prefs50, loader50);

            case 51:
                Context ctx51 = component.appModule.context;
                FontUtils utils51 = (FontUtils) component.fontUtilsProvider.get();
                return new ColorPickerLauncher(ctx51, utils51);

            case 52:
                AnalyticsLogger analytics52 = (AnalyticsLogger) component.analyticsLoggerProvider.get();
                return new FontPrefs(analytics52);

            case 53:
                // ConfigTimeParametersViewModel uses cases 54 and 55; case 55 takes no
                // dependencies.
                FontPickerSource source53 = (FontPickerSource) moduleComponent.lazyComponent54.get();
                FontPickerDefaults defaults53 = (FontPickerDefaults) moduleComponent.lazyComponent55.get();
                return new ConfigTimeParametersViewModel(source53, defaults53);

            case 54:
                ClockSettings settings54 = (ClockSettings) component.clockSettingsProvider.get();
                return new FontPickerSource(settings54);

            case 55:
                return new FontPickerDefaults();

            case 56:
                // Cases 56 to 60 read no lazyComponent objects; each takes the app context plus
                // app-wide services, and only 56 and 60 also get the SavedStateHandle.
                Context ctx56 = component.appModule.context;
                CoroutineDispatcher dispatcher56 = kotlinx.coroutines.Dispatchers.getIO();
                FontUtils fontUtils56 = (FontUtils) component.fontUtilsProvider.get();
                androidx.lifecycle.SavedStateHandle scope56 = moduleComponent.scope;
                return new FontPickerViewModel(ctx56, dispatcher56, fontUtils56, scope56);


            case 57:
                Context ctx57 = component.appModule.context;
                FontUtils fontUtils57 = (FontUtils) component.fontUtilsProvider.get();
                return new ContextHolder(ctx57, fontUtils57);


            case 58:
                Context ctx58 = component.appModule.context;
                CoroutineDispatcher io58 = kotlinx.coroutines.Dispatchers.getIO();
                return new DiskPickerViewModel(ctx58, io58);


            case 59:
                Context ctx59 = component.appModule.context;
                CoroutineDispatcher io59 = kotlinx.coroutines.Dispatchers.getIO();
                // Case 59 takes executorProvider while case 60 takes ioExecutorProvider; the two
                // are separate provider fields.
                Executor executor59 = (Executor) component.executorProvider.get();
                FontUtils fontUtils59 = (FontUtils) component.fontUtilsProvider.get();
                kotlinx.serialization.json.Json json59 = (kotlinx.serialization.json.Json) component.jsonCodecProvider.get();
                return new WebFontsLoader(ctx59, io59, executor59, fontUtils59, json59);


            case 60:
                Context ctx60 = component.appModule.context;
                CoroutineDispatcher io60 = kotlinx.coroutines.Dispatchers.getIO();
                FontUtils fontUtils60 = (FontUtils) component.fontUtilsProvider.get();
                Executor ioExecutor60 = (Executor) component.ioExecutorProvider.get();
                androidx.lifecycle.SavedStateHandle scope60 = moduleComponent.scope;
                return new FontPickerSavedState(ctx60, io60, fontUtils60, ioExecutor60, scope60);


            case 61:
                DataSource dataSource61 = (DataSource) moduleComponent.lazyComponent3.get();
                // Cases 61 and 62 each wrap the shared DataSource's context in a new
                // IntentResolver per call.
                return new AutostartGuideViewModel(new IntentResolver(dataSource61.context));

            case 62:
                DataSource dataSource62 = (DataSource) moduleComponent.lazyComponent3.get();
                return new BatteryGuideViewModel(new IntentResolver(dataSource62.context));

            case 63:
                // LocalePickerViewModel depends on case 64, which in turn pulls LocaleRepository
                // from case 65.
                LocaleSettingsSource source63 = (LocaleSettingsSource) moduleComponent.lazyComponent64.get();
                return new LocalePickerViewModel(source63);

            case 64:
                ClockSettings settings64 = (ClockSettings) component.clockSettingsProvider.get();
                LocaleRepository repo64 = (LocaleRepository) moduleComponent.lazyComponent65.get();
                return new LocaleSettingsSource(settings64, repo64);

            case 65:
                DefaultDispatcher main65 = DispatcherHolder.defaultDispatcher;
                Objects.requireNonNull(main65);
                return new LocaleRepository(main65);

            case 66:
                // FirebaseAnalytics.getInstance returns the app's single analytics instance, while
                // a new AnalyticsWrapper is still built on each call.
                FirebaseAnalytics analytics66 = FirebaseAnalytics.getInstance(component.appModule.context);
                return new AnalyticsWrapper(analytics66);

            case 67:
                // ConfigLoader pairs the shared DataSource with remote config.
                DataSource file67 = (DataSource) moduleComponent.lazyComponent3.get();
                RemoteConfigRepository remote67 = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
                return new ConfigLoader(file67, remote67);

            case 68:
                // MainConfigViewModel takes app preferences and clock settings, both app-wide.
                AppPreferences settings68 = (AppPreferences) component.appPreferencesProvider.get();
                return new MainConfigViewModel(settings68, (ClockSettings) component.clockSettingsProvider.get());

            case 69:
                // InstalledAppsFilter wraps the InstalledAppsLoader built by case 70.
                InstalledAppsLoader installedAppsLoader69 = (InstalledAppsLoader) moduleComponent.lazyComponent70.get();
                return new InstalledAppsFilter(installedAppsLoader69);

            case 70:
                // InstalledAppsLoader gets the context, the default dispatcher, checked as in case
                // 11, and the PackageManager.
                Context ctx70 = component.appModule.context;
                DefaultDispatcher main70 = DispatcherHolder.defaultDispatcher;
                Objects.requireNonNull(main70);
                PackageManager pm70 = component.providePackageManager();
                return new InstalledAppsLoader(ctx70, main70, pm70);

            case 71:
                // Same double read of lazyComponent3 as case 2: one DataSource directly, one
                // inside a new FontResultHandler.
                DataSource dataSource71 = (DataSource) moduleComponent.lazyComponent3.get();
                ComponentRegistry module71 = moduleComponent;
                FontResultHandler fileReader71 = new FontResultHandler((DataSource) module71.lazyComponent3.get());
                return new FontResultCollector(dataSource71, fileReader71);

            case 72:
                // WidgetUpdater only needs the app-wide WidgetUpdateServiceManager.
                WidgetUpdateServiceManager manager72 = (WidgetUpdateServiceManager) component.widgetUpdateServiceManagerProvider.get();
                return new WidgetUpdater(manager72);

            case 73:
                // SyncController and SyncObserver (case 74) are each built over the shared
                // DataSource.
                DataSource dataSource73 = (DataSource) moduleComponent.lazyComponent3.get();
                return new SyncController(dataSource73);

            case 74:
                DataSource dataSource74 = (DataSource) moduleComponent.lazyComponent3.get();
                return new SyncObserver(dataSource74);


            default:
                // Any id outside 0..74 lands here, e.g. 75, or a key of 200 that became -56 as a
                // byte; the AssertionError carries that byte.
                throw new AssertionError(key);
        }
    }
}
