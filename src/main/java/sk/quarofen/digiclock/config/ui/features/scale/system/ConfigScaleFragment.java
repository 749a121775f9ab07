/*
 * Builds a settings screen with five clickable rows and listens for fragment results under the
 * names of five preference keys taken from the view model. The clicks of each row are throttled
 * and collected only while the view lifecycle is at least STARTED. Dependency wiring follows the
 * Hilt fragment pattern: both onAttach overloads create a wrapped context once and inject the
 * logger, remote config and widget helper fields once. They take these from the component that
 * generatedComponent builds lazily. The view model is created lazily through a factory that wraps
 * the default one.
 */
package sk.quarofen.digiclock.config.ui.features.scale.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import sk.quarofen.digiclock.config.view.PreferenceClickView;

import unnamed.AnalyticsLogger;
import unnamed.AppComponent;
import unnamed.AppContext;
import unnamed.BaseFragment;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ConfigScaleBinder;
import unnamed.ConfigScaleBinding;
import unnamed.ConfigScaleEntryPoint;
import unnamed.ConfigScaleSuspendLambda;
import unnamed.ConfigScaleViewModel;
import unnamed.ContextFix;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import unnamed.FactoryLambda;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FlowOperators;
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
import unnamed.ScaleValueObserver;
import unnamed.SuspendActionLambda;
import unnamed.StringIds;
import unnamed.ViewClickFlows;
import unnamed.ViewModelFactory;
import unnamed.WidgetHelperService;

public final class ConfigScaleFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Property reference handed to the binding delegate as the key when reading the view binding.
     */
    public static final KProperty[] $$delegatedProperties = {new BindingPropertyReference(ConfigScaleFragment.class,
            "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigScaleBinding;")};
    /**
     * Wrapped context created once by initializeComponentContext and returned by getContext.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * When false, getContext returns null once the fragment has no base context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, since both onAttach overloads call it and the fields are filled only once.
     */
    public boolean injected = false;
    public final BindingProperty binding = FragmentDelegates.viewBinding(this, ConfigScaleBinder.INSTANCE);
    public final ViewModelLazy viewModel;
    public final String screenName;
    public RemoteConfigRepository remoteConfigRepository;

    public ConfigScaleFragment() {
        super(LayoutIds.fragment_config_scale, StringIds.pref_084, true);
        FragmentLambda fragmentProducer = new FragmentLambda(this, (byte) 27);
        FragmentLambda ownerProducer = new FragmentLambda(fragmentProducer, (byte) 28);
        // LazyThreadSafetyMode.NONE skips locking, so the owner should first be read from one
        // thread, normally the main thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = ReflectionHolder.getKotlinClass(ConfigScaleViewModel.class);
        LazyOwnerLambda storeProducer = new LazyOwnerLambda(owner, (byte) 26);
        LazyOwnerLambda extrasProducer = new LazyOwnerLambda(owner, (byte) 27);
        FactoryLambda factoryProducer = new FactoryLambda(this, owner, (byte) 13);
        // The view model is built only on the first getValue, using the store, factory and extras
        // producers that resolve the lazy owner.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        screenName = "ScaleAndRotate";
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the component-aware wrapper as their context
        // instead of the plain one.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void setupObservers(Bundle savedInstanceState) {
        // The view model and a suspend action tagged 15 are passed to the base class's
        // collectWhenStarted.
        collectWhenStarted(getViewModel(), new SuspendActionLambda(this, null, (byte) 15));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        // The range dialog of each row answers under its setting's key; the observer stores the value.
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().prefs.firstScale.paint).getName(), new ScaleValueObserver(this, (byte) 0));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().prefs.secondScale.paint).getName(), new ScaleValueObserver(this, (byte) 1));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().prefs.thirdScale.paint).getName(), new ScaleValueObserver(this, (byte) 2));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().prefs.fourthScale.paint).getName(), new ScaleValueObserver(this, (byte) 3));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().prefs.fifthScale.paint).getName(), new ScaleValueObserver(this, (byte) 4));
        KProperty property = $$delegatedProperties[0];
        Object value = binding.getValueFor(this, property);
        ConfigScaleBinding views = (ConfigScaleBinding) value;
        PreferenceClickView scaleView = views.scaleView;
        LifecycleOwner scaleOwner = getViewLifecycleOwner();
        // Each row follows the same pipeline: clicks are throttled and wrapped with the row's
        // suspend action. They are collected only while the view lifecycle is at least STARTED and
        // launched in the view lifecycle scope, so collection ends when the view is destroyed.
        ClickEventFlow scaleClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(scaleView));
        ConfigScaleSuspendLambda scaleAction = new ConfigScaleSuspendLambda(scaleView, null, this, (byte) 0);
        ClickEventFlow scaleFlow = new ClickEventFlow(scaleClicks, scaleAction, (byte) 2);
        scaleOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(scaleFlow, scaleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(scaleOwner));
        PreferenceClickView rotationView = views.rotationView;
        LifecycleOwner rotationOwner = getViewLifecycleOwner();
        ClickEventFlow rotationClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(rotationView));
        // Same pipeline as the scale row; only the view and the action tag, here 1, differ.
        ConfigScaleSuspendLambda rotationAction = new ConfigScaleSuspendLambda(rotationView, null, this, (byte) 1);
        ClickEventFlow rotationFlow = new ClickEventFlow(rotationClicks, rotationAction, (byte) 2);
        rotationOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(rotationFlow, rotationOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(rotationOwner));
        PreferenceClickView offsetView = views.offsetView;
        LifecycleOwner offsetOwner = getViewLifecycleOwner();
        ClickEventFlow offsetClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(offsetView));
        // Same pipeline again, for the offset row with action tag 2.
        ConfigScaleSuspendLambda offsetAction = new ConfigScaleSuspendLambda(offsetView, null, this, (byte) 2);
        ClickEventFlow offsetFlow = new ClickEventFlow(offsetClicks, offsetAction, (byte) 2);
        offsetOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(offsetFlow, offsetOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(offsetOwner));
        PreferenceClickView pivotView = views.pivotView;
        LifecycleOwner pivotOwner = getViewLifecycleOwner();
        ClickEventFlow pivotClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(pivotView));
        // Same pipeline for the pivot row with action tag 3.
        ConfigScaleSuspendLambda pivotAction = new ConfigScaleSuspendLambda(pivotView, null, this, (byte) 3);
        ClickEventFlow pivotFlow = new ClickEventFlow(pivotClicks, pivotAction, (byte) 2);
        pivotOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(pivotFlow, pivotOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(pivotOwner));
        PreferenceClickView resetView = views.resetView;
        LifecycleOwner resetOwner = getViewLifecycleOwner();
        ClickEventFlow resetClicks = FlowOperators.throttleClicks(ViewClickFlows.clicks(resetView));
        // Same pipeline for the reset row with action tag 4.
        ConfigScaleSuspendLambda resetAction = new ConfigScaleSuspendLambda(resetView, null, this, (byte) 4);
        ClickEventFlow resetFlow = new ClickEventFlow(resetClicks, resetAction, (byte) 2);
        resetOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(resetFlow, resetOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(resetOwner));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Preconditions.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ConfigScaleViewModel getViewModel() {
        return (ConfigScaleViewModel) viewModel.getValue();
    }

    public final void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper even after another attach, and the
        // context-fix flag is read from the same base context.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = ContextFix.isFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component comes from generatedComponent, so the manager is created here on first
            // attach if nothing asked for it earlier.
            AppComponent component = ((FragmentComponentImpl) (ConfigScaleEntryPoint) generatedComponent()).singletonComponent;
            // analyticsLogger and widgetHelperService are inherited fields; remoteConfigRepository
            // is declared in this class.
            analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
            remoteConfigRepository = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
            widgetHelperService = (WidgetHelperService) component.widgetHelperServiceProvider.get();
            AppContext appContext = (AppContext) component.appContextProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null, and unless the fix is disabled this returns null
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
        // Attaching again to a different activity fails this check, because the wrapper made on
        // the first attach still points at the earlier one.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload repeats the setup without the activity check; initializeComponentContext
        // and inject both do nothing after their first run.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
