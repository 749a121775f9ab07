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
import unnamed.ClickFlow;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ConfigFontPickerLaunchContinuation;
import unnamed.ConfigTimeColorFontBinder;
import unnamed.ConfigTimeColorFontBinding;
import unnamed.ContextFix;
import unnamed.CoroutineScopeUtils;
import unnamed.DelegatedProperty;
import unnamed.FactoryLambda;
import unnamed.FlowLaunchers;
import unnamed.FlowOperators;
import unnamed.FlowUtils;
import unnamed.FontCheckedListener;
import unnamed.FontPickerState;
import unnamed.FontSettingCallback;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponentManager;
import unnamed.FragmentDelegates;
import unnamed.FragmentLambda;
import unnamed.FragmentViewOwner;
import unnamed.KClass;
import unnamed.LayoutIds;
import unnamed.LazyMode;
import unnamed.LazyOwnerLambda;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleScopes;
import unnamed.OnEachFlow;
import unnamed.Preconditions;
import unnamed.PreferenceFlow;
import unnamed.ReflectionHolder;
import unnamed.RemoteConfigRepository;
import unnamed.ResultLauncher;
import unnamed.ResultLauncherCallback;
import unnamed.StateCollector;
import unnamed.StringIds;
import unnamed.TimeColorEntryPoint;
import unnamed.ViewClicks;
import unnamed.ViewFactory;
import unnamed.ViewModelFactory;
import unnamed.WidgetHelperService;

/**
 * Settings screen for the time text's font, colour, transparency, shadow, alignment and display
 * switches. It builds its own component and injects its services on attach. Clicks on each row are
 * throttled and handled only within the view lifecycle.
 */
public final class ConfigTimeColorFontFragment extends BaseFragment implements ComponentManager {
    /**
     * Key for the view binding delegate. getBinding expects this entry at index 0.
     */
    public static final DelegatedProperty[] DELEGATED_PROPERTIES = {new BindingPropertyReference(ConfigTimeColorFontFragment.class,
            "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigTimeColorFontBinding;")};
    public ComponentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Decided once, when the wrapper is built. When set, getContext returns the wrapper even
     * without a base context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final BindingProperty binding = FragmentDelegates.viewBinding(this, ConfigTimeColorFontBinder.INSTANCE);
    public final LazyViewModel viewModel;
    public final String screenName;
    public final ResultLauncher fontLauncher;
    public final ResultLauncher colorLauncher;

    public ConfigTimeColorFontFragment() {
        super(LayoutIds.fragment_config_time_color_font, StringIds.pref_025, true);
        FragmentLambda fragmentProducer = new FragmentLambda(this, (byte) 29);
        ViewFactory ownerProducer = new ViewFactory(fragmentProducer, (byte) 0);
        // One owner is shared by the store, extras and factory producers below, so all three
        // resolve the view model against the same owner.
        LazyValue owner = FlowUtils.createLazy(LazyMode.NONE, ownerProducer);
        KClass viewModelClass = ReflectionHolder.getKotlinClass(FontPickerState.class);
        LazyOwnerLambda storeProducer = new LazyOwnerLambda(owner, (byte) 28);
        LazyOwnerLambda extrasProducer = new LazyOwnerLambda(owner, (byte) 29);
        FactoryLambda factoryProducer = new FactoryLambda(this, owner, (byte) 14);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        screenName = "TimeColorAndFont";
        // Both launchers are registered during construction, before any lifecycle callback runs.
        // Each one delivers its result to its own ResultLauncherCallback.
        fontLauncher = FragmentDelegates.registerLauncher(this, new ResultLauncherCallback(this, (byte) 1));
        colorLauncher = FragmentDelegates.registerLauncher(this, new ResultLauncherCallback(this, (byte) 0));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that wraps this fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void setupObservers(Bundle savedInstanceState) {
        collectWhenStarted(getViewModel(), new StateCollector(this, null, (byte) 16));
    }

    /**
     * The volatile field plus the re-check under the lock mean only one manager is created, even
     * with concurrent callers. Later calls read it without locking.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        // One collector per stored option keeps its row in step with the saved value.
        FlowUtils.collectOnLifecycle(this, ((PreferenceFlow) getViewModel().options.fontOption.key).flow, new FontSettingCallback(this, (byte) 0));
        FlowUtils.collectOnLifecycle(this, ((PreferenceFlow) getViewModel().options.colorOption.key).flow, new FontSettingCallback(this, (byte) 2));
        FlowUtils.collectOnLifecycle(this, ((PreferenceFlow) getViewModel().options.shadowOption.key).flow, new FontSettingCallback(this, (byte) 3));
        FlowUtils.collectOnLifecycle(this, ((PreferenceFlow) getViewModel().options.alignOption.key).flow, new FontSettingCallback(this, (byte) 4));
        FlowUtils.collectOnLifecycle(this, ((PreferenceFlow) getViewModel().options.resetOption.key).flow, new FontSettingCallback(this, (byte) 5));
        // Switches report each toggle directly. Only the clickable rows below go through the
        // throttled flows.
        ConfigTimeColorFontBinding views = getBinding();
        views.enabledSwitch.setOnCheckedChangeListener(new FontCheckedListener(this, (byte) 0));
        views.blinkSwitch.setOnCheckedChangeListener(new FontCheckedListener(this, (byte) 1));
        views.secondsSwitch.setOnCheckedChangeListener(new FontCheckedListener(this, (byte) 2));
        views.amPmSwitch.setOnCheckedChangeListener(new FontCheckedListener(this, (byte) 3));
        // Each row follows the same pattern: throttled clicks, a tagged action, then a launch
        // bound to the view lifecycle.
        PreferenceFontTimeView fontView = views.fontView;
        FragmentViewOwner fontOwner = getViewLifecycleOwner();
        ClickFlow fontClicks = FlowOperators.throttleClicks(ViewClicks.clicks(fontView));
        ConfigFontPickerLaunchContinuation fontAction = new ConfigFontPickerLaunchContinuation(fontView, null, this, (byte) 0);
        OnEachFlow fontFlow = new OnEachFlow(fontClicks, fontAction, (byte) 2);
        // The owner is initialised before its lifecycle is read in the next line.
        fontOwner.initialize();
        // Launched in the view owner's scope, so click handling ends with the view rather than
        // with the fragment.
        FlowLaunchers.launchIn(CoroutineScopeUtils.flowWithLifecycle(fontFlow, fontOwner.lifecycle), LifecycleScopes.scopeOf(fontOwner));
        PreferenceColorView colorView = views.colorView;
        FragmentViewOwner colorOwner = getViewLifecycleOwner();
        ClickFlow colorClicks = FlowOperators.throttleClicks(ViewClicks.clicks(colorView));
        ConfigFontPickerLaunchContinuation colorAction = new ConfigFontPickerLaunchContinuation(colorView, null, this, (byte) 1);
        OnEachFlow colorFlow = new OnEachFlow(colorClicks, colorAction, (byte) 2);
        colorOwner.initialize();
        FlowLaunchers.launchIn(CoroutineScopeUtils.flowWithLifecycle(colorFlow, colorOwner.lifecycle), LifecycleScopes.scopeOf(colorOwner));
        PreferenceColorTransparencyView transparencyView = views.transparencyView;
        FragmentViewOwner transparencyOwner = getViewLifecycleOwner();
        ClickFlow transparencyClicks = FlowOperators.throttleClicks(ViewClicks.clicks(transparencyView));
        ConfigFontPickerLaunchContinuation transparencyAction = new ConfigFontPickerLaunchContinuation(transparencyView, null, this, (byte) 2);
        OnEachFlow transparencyFlow = new OnEachFlow(transparencyClicks, transparencyAction, (byte) 2);
        transparencyOwner.initialize();
        FlowLaunchers.launchIn(CoroutineScopeUtils.flowWithLifecycle(transparencyFlow, transparencyOwner.lifecycle), LifecycleScopes.scopeOf(transparencyOwner));
        PreferenceClickView shadowView = views.shadowView;
        FragmentViewOwner shadowOwner = getViewLifecycleOwner();
        ClickFlow shadowClicks = FlowOperators.throttleClicks(ViewClicks.clicks(shadowView));
        ConfigFontPickerLaunchContinuation shadowAction = new ConfigFontPickerLaunchContinuation(shadowView, null, this, (byte) 3);
        OnEachFlow shadowFlow = new OnEachFlow(shadowClicks, shadowAction, (byte) 2);
        shadowOwner.initialize();
        FlowLaunchers.launchIn(CoroutineScopeUtils.flowWithLifecycle(shadowFlow, shadowOwner.lifecycle), LifecycleScopes.scopeOf(shadowOwner));
        PreferenceColorView secondaryColorView = views.secondaryColorView;
        FragmentViewOwner secondaryColorOwner = getViewLifecycleOwner();
        ClickFlow secondaryColorClicks = FlowOperators.throttleClicks(ViewClicks.clicks(secondaryColorView));
        ConfigFontPickerLaunchContinuation secondaryColorAction = new ConfigFontPickerLaunchContinuation(secondaryColorView, null, this, (byte) 4);
        OnEachFlow secondaryColorFlow = new OnEachFlow(secondaryColorClicks, secondaryColorAction, (byte) 2);
        secondaryColorOwner.initialize();
        FlowLaunchers.launchIn(CoroutineScopeUtils.flowWithLifecycle(secondaryColorFlow, secondaryColorOwner.lifecycle), LifecycleScopes.scopeOf(secondaryColorOwner));
        PreferenceColorView backgroundColorView = views.backgroundColorView;
        FragmentViewOwner backgroundColorOwner = getViewLifecycleOwner();
        ClickFlow backgroundColorClicks = FlowOperators.throttleClicks(ViewClicks.clicks(backgroundColorView));
        ConfigFontPickerLaunchContinuation backgroundColorAction = new ConfigFontPickerLaunchContinuation(backgroundColorView, null, this, (byte) 5);
        OnEachFlow backgroundColorFlow = new OnEachFlow(backgroundColorClicks, backgroundColorAction, (byte) 2);
        backgroundColorOwner.initialize();
        FlowLaunchers.launchIn(CoroutineScopeUtils.flowWithLifecycle(backgroundColorFlow, backgroundColorOwner.lifecycle), LifecycleScopes.scopeOf(backgroundColorOwner));
        PreferenceClickView defaultsView = views.defaultsView;
        FragmentViewOwner defaultsOwner = getViewLifecycleOwner();
        ClickFlow defaultsClicks = FlowOperators.throttleClicks(ViewClicks.clicks(defaultsView));
        ConfigFontPickerLaunchContinuation defaultsAction = new ConfigFontPickerLaunchContinuation(defaultsView, null, this, (byte) 6);
        OnEachFlow defaultsFlow = new OnEachFlow(defaultsClicks, defaultsAction, (byte) 2);
        defaultsOwner.initialize();
        FlowLaunchers.launchIn(CoroutineScopeUtils.flowWithLifecycle(defaultsFlow, defaultsOwner.lifecycle), LifecycleScopes.scopeOf(defaultsOwner));
        PreferenceClickView styleView = views.styleView;
        FragmentViewOwner styleOwner = getViewLifecycleOwner();
        ClickFlow styleClicks = FlowOperators.throttleClicks(ViewClicks.clicks(styleView));
        ConfigFontPickerLaunchContinuation styleAction = new ConfigFontPickerLaunchContinuation(styleView, null, this, (byte) 7);
        OnEachFlow styleFlow = new OnEachFlow(styleClicks, styleAction, (byte) 2);
        styleOwner.initialize();
        FlowLaunchers.launchIn(CoroutineScopeUtils.flowWithLifecycle(styleFlow, styleOwner.lifecycle), LifecycleScopes.scopeOf(styleOwner));
        PreferenceClickView resetView = views.resetView;
        FragmentViewOwner resetOwner = getViewLifecycleOwner();
        ClickFlow resetClicks = FlowOperators.throttleClicks(ViewClicks.clicks(resetView));
        ConfigFontPickerLaunchContinuation resetAction = new ConfigFontPickerLaunchContinuation(resetView, null, this, (byte) 8);
        OnEachFlow resetFlow = new OnEachFlow(resetClicks, resetAction, (byte) 2);
        resetOwner.initialize();
        FlowLaunchers.launchIn(CoroutineScopeUtils.flowWithLifecycle(resetFlow, resetOwner.lifecycle), LifecycleScopes.scopeOf(resetOwner));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the factory from the superclass; getViewModel resolves through the result.
        return Preconditions.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Reads the binding through the delegate, keyed by the single property reference; it belongs
     * to the current view.
     */
    public final ConfigTimeColorFontBinding getBinding() {
        DelegatedProperty property = DELEGATED_PROPERTIES[0];
        Object value = binding.getValueFor(this, property);
        return (ConfigTimeColorFontBinding) value;
    }

    public final FontPickerState getViewModel() {
        return (FontPickerState) viewModel.getValue();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = ContextFix.isFixDisabled(super.getContext());
        }
    }

    /**
     * Runs at most once. Both onAttach overloads call it, and the flag is set before the lookups.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = ((FragmentComponentImpl) (TimeColorEntryPoint) generatedComponent()).appComponent;
            analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
            remoteConfigRepository = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
            widgetHelperService = (WidgetHelperService) component.widgetHelperServiceProvider.get();
            AppContext appContext = (AppContext) component.appContextProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, null is returned unless the flag is set. When the flag is set,
        // the wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets the flag the framework checks after onAttach, because the superclass method is not
        // called here.
        called = true;
        ComponentContextWrapper context = componentContext;
        // Attaching again to a different activity fails, because the wrapper and the injected
        // objects stay bound to the first context.
        Preconditions.checkState(context == null || FragmentComponentManager.unwrapActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
