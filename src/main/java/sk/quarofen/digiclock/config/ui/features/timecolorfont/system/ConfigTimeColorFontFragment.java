/*
 * Builds the settings screen for the time text: four switches, eight clickable rows, and listeners
 * for fragment results under the names of five preference keys from the view model. Dependency
 * wiring follows the Hilt fragment pattern: the first attach wraps the context and injects the
 * logger, remote config and widget helper fields from the lazily built component. Two activity
 * result launchers are made in the constructor. markChanged logs one analytics event for each
 * change reported through getChangeTracker, which returns this fragment.
 */
package sk.quarofen.digiclock.config.ui.features.timecolorfont.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.PreferenceColorTransparencyView;
import sk.quarofen.digiclock.config.view.PreferenceColorView;
import sk.quarofen.digiclock.config.view.PreferenceFontTimeView;

import unnamed.AnalyticsLogger;
import unnamed.AppComponent;
import unnamed.AppContext;
import unnamed.BaseFragment;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ConfigFontPickerLaunchContinuation;
import unnamed.ConfigTimeColorFontBinder;
import unnamed.FragmentConfigTimeColorFontBinding;
import unnamed.ContextFix;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import unnamed.FactoryLambda;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FlowOperators;
import unnamed.FontCheckedListener;
import unnamed.FontPickerState;
import unnamed.FontSettingCallback;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentDelegates;
import unnamed.FragmentLambda;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.reflect.KClass;
import unnamed.LayoutIds;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyOwnerLambda;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ClickEventFlow;
import unnamed.Preconditions;
import unnamed.FragmentHelpers;
import unnamed.ReflectionHolder;
import unnamed.RemoteConfigRepository;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ResultLauncherCallback;
import unnamed.SuspendActionLambda;
import unnamed.StringIds;
import unnamed.TimeColorEntryPoint;
import unnamed.ViewClickFlows;
import unnamed.ViewFactory;
import unnamed.ViewModelFactory;
import unnamed.WidgetHelperService;

public final class ConfigTimeColorFontFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Property reference used as the key when getBinding reads the view binding delegate.
     */
    public static final KProperty[] $$delegatedProperties = {new BindingPropertyReference(ConfigTimeColorFontFragment.class,
            "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigTimeColorFontBinding;")};
    /**
     * Created on first attach by initializeComponentContext and handed out by getContext.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a half-built manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Read from the base context on first attach; when false, getContext returns null after
     * detach.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is read, so a second onAttach call skips injection.
     */
    public boolean injected = false;
    public final BindingProperty binding = FragmentDelegates.viewBinding(this, ConfigTimeColorFontBinder.BINDER);
    public final ViewModelLazy viewModel;
    public final String screenName;
    /**
     * Filled by inject on first attach.
     */
    public RemoteConfigRepository remoteConfigRepository;
    /**
     * Both launchers are created in the constructor, so they exist before any lifecycle callback
     * runs; fontLauncher carries the callback tagged 1 and colorLauncher the one tagged 0.
     */
    public final ActivityResultLauncher fontLauncher;
    public final ActivityResultLauncher colorLauncher;

    public ConfigTimeColorFontFragment() {
        super(LayoutIds.fragment_config_time_color_font, StringIds.pref_025, true);
        FragmentLambda fragmentProducer = new FragmentLambda(this, (byte) 29);
        ViewFactory ownerProducer = new ViewFactory(fragmentProducer, (byte) 0);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so its first read should happen on one
        // thread, normally the main thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // The view model class here is FontPickerState; getViewModel casts the lazy value to it.
        KClass viewModelClass = ReflectionHolder.getKotlinClass(FontPickerState.class);
        LazyOwnerLambda storeProducer = new LazyOwnerLambda(owner, (byte) 28);
        LazyOwnerLambda extrasProducer = new LazyOwnerLambda(owner, (byte) 29);
        FactoryLambda factoryProducer = new FactoryLambda(this, owner, (byte) 14);
        // Nothing is created until getViewModel first calls getValue; the three producers resolve
        // the owner lazily at that point.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        screenName = "TimeColorAndFont";
        fontLauncher = FragmentDelegates.registerLauncher(this, new ResultLauncherCallback(this, (byte) 1));
        colorLauncher = FragmentDelegates.registerLauncher(this, new ResultLauncherCallback(this, (byte) 0));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone receive the wrapped context rather than the plain one
        // of the inflater.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void setupObservers(Bundle savedInstanceState) {
        // The view model and a suspend action tagged 16 go to the base class's collectWhenStarted.
        collectWhenStarted(getViewModel(), new SuspendActionLambda(this, null, (byte) 16));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                // The second check under the lock keeps two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        // A result arriving under the name of one of five preference keys from the view model's
        // model goes to its own FontSettingCallback, told apart by the byte tag.
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().model.endEdge.paint).getName(), new FontSettingCallback(this, (byte) 0));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().model.rightEdge.paint).getName(), new FontSettingCallback(this, (byte) 2));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().model.topEdge.paint).getName(), new FontSettingCallback(this, (byte) 3));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().model.bottomEdge.paint).getName(), new FontSettingCallback(this, (byte) 4));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().model.leftEdge.paint).getName(), new FontSettingCallback(this, (byte) 5));
        FragmentConfigTimeColorFontBinding views = getBinding();
        // Each switch gets its own FontCheckedListener, and the tags 0 to 3 tell the four apart.
        views.enabledSwitch.setOnCheckedChangeListener(new FontCheckedListener(this, (byte) 0));
        views.blinkSwitch.setOnCheckedChangeListener(new FontCheckedListener(this, (byte) 1));
        views.secondsSwitch.setOnCheckedChangeListener(new FontCheckedListener(this, (byte) 2));
        views.amPmSwitch.setOnCheckedChangeListener(new FontCheckedListener(this, (byte) 3));
        PreferenceFontTimeView fontView = views.fontView;
        LifecycleOwner fontOwner = getViewLifecycleOwner();
        // Clicks are throttled and wrapped with the row's suspend action. They are collected only
        // while the view lifecycle is at least STARTED and launched in the view lifecycle scope,
        // so they stop with the view.
        ClickEventFlow fontClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(fontView));
        ConfigFontPickerLaunchContinuation fontAction = new ConfigFontPickerLaunchContinuation(fontView, null, this, (byte) 0);
        ClickEventFlow fontFlow = new ClickEventFlow(fontClicks, fontAction, (byte) 2);
        fontOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(fontFlow, fontOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(fontOwner));
        PreferenceColorView colorView = views.colorView;
        LifecycleOwner colorOwner = getViewLifecycleOwner();
        // Same pipeline for the color row, with action tag 1.
        ClickEventFlow colorClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(colorView));
        ConfigFontPickerLaunchContinuation colorAction = new ConfigFontPickerLaunchContinuation(colorView, null, this, (byte) 1);
        ClickEventFlow colorFlow = new ClickEventFlow(colorClicks, colorAction, (byte) 2);
        colorOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(colorFlow, colorOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(colorOwner));
        PreferenceColorTransparencyView transparencyView = views.transparencyView;
        LifecycleOwner transparencyOwner = getViewLifecycleOwner();
        // Same pipeline for the transparency row, with action tag 2.
        ClickEventFlow transparencyClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(transparencyView));
        ConfigFontPickerLaunchContinuation transparencyAction = new ConfigFontPickerLaunchContinuation(transparencyView, null, this, (byte) 2);
        ClickEventFlow transparencyFlow = new ClickEventFlow(transparencyClicks, transparencyAction, (byte) 2);
        transparencyOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(transparencyFlow, transparencyOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(transparencyOwner));
        PreferenceClickView shadowView = views.shadowView;
        LifecycleOwner shadowOwner = getViewLifecycleOwner();
        // Same pipeline for the shadow row, with action tag 3.
        ClickEventFlow shadowClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(shadowView));
        ConfigFontPickerLaunchContinuation shadowAction = new ConfigFontPickerLaunchContinuation(shadowView, null, this, (byte) 3);
        ClickEventFlow shadowFlow = new ClickEventFlow(shadowClicks, shadowAction, (byte) 2);
        shadowOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(shadowFlow, shadowOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(shadowOwner));
        PreferenceColorView secondaryColorView = views.secondaryColorView;
        LifecycleOwner secondaryColorOwner = getViewLifecycleOwner();
        // Same pipeline for the secondary color row, with action tag 4.
        ClickEventFlow secondaryColorClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(secondaryColorView));
        ConfigFontPickerLaunchContinuation secondaryColorAction = new ConfigFontPickerLaunchContinuation(secondaryColorView, null, this, (byte) 4);
        ClickEventFlow secondaryColorFlow = new ClickEventFlow(secondaryColorClicks, secondaryColorAction, (byte) 2);
        secondaryColorOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(secondaryColorFlow, secondaryColorOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(secondaryColorOwner));
        PreferenceColorView backgroundColorView = views.backgroundColorView;
        LifecycleOwner backgroundColorOwner = getViewLifecycleOwner();
        // Same pipeline for the background color row, with action tag 5.
        ClickEventFlow backgroundColorClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(backgroundColorView));
        ConfigFontPickerLaunchContinuation backgroundColorAction = new ConfigFontPickerLaunchContinuation(backgroundColorView, null, this, (byte) 5);
        ClickEventFlow backgroundColorFlow = new ClickEventFlow(backgroundColorClicks, backgroundColorAction, (byte) 2);
        backgroundColorOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(backgroundColorFlow, backgroundColorOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(backgroundColorOwner));
        PreferenceClickView defaultsView = views.defaultsView;
        LifecycleOwner defaultsOwner = getViewLifecycleOwner();
        // Same pipeline for the defaults row, with action tag 6.
        ClickEventFlow defaultsClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(defaultsView));
        ConfigFontPickerLaunchContinuation defaultsAction = new ConfigFontPickerLaunchContinuation(defaultsView, null, this, (byte) 6);
        ClickEventFlow defaultsFlow = new ClickEventFlow(defaultsClicks, defaultsAction, (byte) 2);
        defaultsOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(defaultsFlow, defaultsOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(defaultsOwner));
        PreferenceClickView styleView = views.styleView;
        LifecycleOwner styleOwner = getViewLifecycleOwner();
        // Same pipeline for the style row, with action tag 7.
        ClickEventFlow styleClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(styleView));
        ConfigFontPickerLaunchContinuation styleAction = new ConfigFontPickerLaunchContinuation(styleView, null, this, (byte) 7);
        ClickEventFlow styleFlow = new ClickEventFlow(styleClicks, styleAction, (byte) 2);
        styleOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(styleFlow, styleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(styleOwner));
        PreferenceClickView resetView = views.resetView;
        LifecycleOwner resetOwner = getViewLifecycleOwner();
        // Same pipeline for the reset row, with action tag 8.
        ClickEventFlow resetClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(resetView));
        ConfigFontPickerLaunchContinuation resetAction = new ConfigFontPickerLaunchContinuation(resetView, null, this, (byte) 8);
        ClickEventFlow resetFlow = new ClickEventFlow(resetClicks, resetAction, (byte) 2);
        resetOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(resetFlow, resetOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(resetOwner));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Preconditions.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentConfigTimeColorFontBinding getBinding() {
        // Reads the view binding through the delegate, keyed by the stored property reference.
        KProperty property = $$delegatedProperties[0];
        Object value = binding.getValueFor(this, property);
        return (FragmentConfigTimeColorFontBinding) value;
    }

    /** This screen reports its own setting changes (see markChanged). */
    public final ConfigTimeColorFontFragment getChangeTracker() {
        return this;
    }

    /** Reports which setting of this screen the user changed (one analytics event per change). */
    public final void markChanged(String setting) {
        // Each call logs one event whose only parameter maps "setting" to the given string;
        // singletonMap accepts null, so a null string is logged as a null value.
        getAnalyticsLogger().logEvent("config_time_color_font_change", java.util.Collections.singletonMap("setting", setting));
    }

    public final FontPickerState getViewModel() {
        // The first call builds the FontPickerState through the factory; ViewModelLazy then
        // returns the cached instance on later calls.
        return (FontPickerState) viewModel.getValue();
    }

    public final void initializeComponentContext() {
        // One-time setup; a second attach keeps the first wrapper, which is why onAttach(Activity)
        // checks that it still belongs to the same activity.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = ContextFix.isFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent is called here, so the component manager is built on first attach
            // at the latest.
            AppComponent component = ((FragmentComponentImpl) (TimeColorEntryPoint) generatedComponent()).singletonComponent;
            analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
            remoteConfigRepository = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
            widgetHelperService = (WidgetHelperService) component.widgetHelperServiceProvider.get();
            AppContext appContext = (AppContext) component.appContextProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Once detached the base context is null; unless the fix flag is set this returns null
        // rather than the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper context = componentContext;
        // Fails when the fragment is attached again to a different activity than the one the
        // existing wrapper was built on.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload does the same setup without that check; both helpers do nothing
        // after their first run.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
