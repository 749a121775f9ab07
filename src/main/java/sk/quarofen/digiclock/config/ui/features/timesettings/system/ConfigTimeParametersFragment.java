/*
 * Shows a settings screen backed by a view model, wiring its preference state into the layout and
 * sending user input back. On attach, both onAttach overloads build a context wrapper and fill
 * fields from the app-wide Hilt component, once. The view model is created lazily on first use
 * through a Hilt factory. onViewCreated then starts three state collectors, attaches handlers to
 * six switches and turns three clickable rows into click flows that run only while the view
 * lifecycle is at least STARTED. getContext and onGetLayoutInflater hand out the wrapper, so views
 * inflated here get it as their context.
 */
package sk.quarofen.digiclock.config.ui.features.timesettings.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import sk.quarofen.digiclock.config.view.PreferenceClickView;

import unnamed.AnalyticsLogger;
import unnamed.BaseFragment;
import unnamed.BindingFactory;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.CheckedChangeHandler;
import kotlin.LazyKt;
import kotlin.reflect.KClass;
import unnamed.ClickEventFlow;
import unnamed.ClickFlowKt;
import unnamed.TimeRowClickLambda;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ConfigTimeParametersInjector;
import unnamed.ConfigTimeParametersViewModel;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentConfigTimeParametersBinding;
import unnamed.FragmentLambda;
import unnamed.FragmentLayouts;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.LifecycleUtils;
import unnamed.ViewFactory;
import unnamed.ReflectionHolder;
import unnamed.RemoteConfigRepository;
import unnamed.AppContext;
import unnamed.SettingCollector;
import unnamed.AppComponent;
import unnamed.StateFlowHolder;
import unnamed.StringIds;
import unnamed.SuspendActionLambda;
import unnamed.TimeParametersBinder;
import unnamed.ViewClickFlows;
import unnamed.ViewModelFactory;
import unnamed.ViewModelOwnerLambda;
import unnamed.WidgetHelperService;
import kotlinx.coroutines.flow.FlowKt;

public final class ConfigTimeParametersFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Properties
     */

    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {new BindingPropertyReference(ConfigTimeParametersFragment.class,
            "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigTimeParametersBinding;")};
    /**
     * Created once by initializeComponentContext from the base context. getContext returns it, and
     * onAttach(Activity) checks that a later attach resolves to the same activity.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile ComponentManager componentManager;
    /**
     * Read once, when the wrapper is made. While false, getContext returns null whenever the base
     * fragment has no context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guard for inject. The framework's onAttach(Context) can route on to onAttach(Activity), so
     * both overloads reach inject, and only the first call pulls from the providers.
     */
    public boolean injected = false;
    /**
     * Resolved lazily; onViewCreated reads it through the single property reference in
     * $$delegatedProperties.
     */
    public final BindingProperty binding = BindingFactory.viewBinding(this, TimeParametersBinder.INSTANCE);
    /**
     * Holds the producers set up in the constructor; nothing is created until getViewModel first
     * calls getValue.
     */
    public final ViewModelLazy viewModel;
    public final String screenName;
    public RemoteConfigRepository remoteConfigRepository;

    public ConfigTimeParametersFragment() {
        // Passes the screen layout, a title string id and a true flag to the base class.
        super(FragmentLayouts.fragment_config_time_parameters, StringIds.pref_014, true);
        ViewFactory fragmentProducer = new ViewFactory(this, (byte) 1);
        ViewFactory ownerProducer = new ViewFactory(fragmentProducer, (byte) 2);
        // The owner chain (this fragment, then a second factory built on it) is wrapped in one
        // lazy, so the store and extras producers below share a single owner computed on first
        // use. With LazyThreadSafetyMode.NONE it must only be reached from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = ReflectionHolder.getKotlinClass(ConfigTimeParametersViewModel.class);
        ViewModelOwnerLambda storeProducer = new ViewModelOwnerLambda(owner, (byte) 0);
        ViewModelOwnerLambda extrasProducer = new ViewModelOwnerLambda(owner, (byte) 1);
        FragmentLambda factoryProducer = new FragmentLambda(this, owner, (byte) 15);
        // Store and extras come from the shared owner, while the factory producer gets both the
        // fragment and the owner. Together they decide where the view model is kept and how it is
        // built.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        screenName = "TimeParameters";
    }

    /**
     * Fragment methods
     */

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component wrapper means views inflated for this fragment
        // get the wrapper as their context rather than the plain host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onSetupViewModel(Bundle savedInstanceState) {
        // Starts collecting the view model's state with a suspend action bound to this fragment.
        collectState(getViewModel(), new SuspendActionLambda(this, null, (byte) 17));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        /*
         * Observe view model changes
         */
        LifecycleUtils.collectFlow(this, getViewModel().preferences.mainPreference.asFlow(), new SettingCollector(this, (byte) 0));
        // Together with the collector above, this follows three preference sources. The first two
        // are read through asFlow, the third from the StateFlow inside its holder, and each gets
        // its own collector instance tagged 0 to 2.
        LifecycleUtils.collectFlow(this, getViewModel().preferences.extraPreference.asFlow(), new SettingCollector(this, (byte) 1));
        LifecycleUtils.collectFlow(this, ((StateFlowHolder) getViewModel().preferences.statePreference.holder).flow,
                new SettingCollector(this, (byte) 2));

        // The property reference is only the key the delegate expects; the binding itself comes
        // from the fragment's view.
        FragmentConfigTimeParametersBinding viewBinding =
                (FragmentConfigTimeParametersBinding) binding.getValue(this, $$delegatedProperties[0]);

        /*
         * Listeners
         */
        viewBinding.switch1.setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte) 0));
        // Each switch gets a separate handler instance that differs only in its byte tag, so one
        // handler class serves all six; switch1 got tag 0 above.
        viewBinding.switch2.setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte) 1));
        viewBinding.switch3.setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte) 2));
        viewBinding.switch4.setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte) 3));
        viewBinding.switch5.setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte) 4));
        viewBinding.switch6.setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte) 5));

        // Click flows collected while the view lifecycle is active
        PreferenceClickView click1 = viewBinding.click1;
        // Each row is wired the same way: its clicks become a flow, are wrapped with a row handler
        // tagged by position, and are launched in the view lifecycle scope.
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        ClickEventFlow clicks1 = ClickFlowKt.toClickFlow(ViewClickFlows.clicks(click1));
        TimeRowClickLambda handler1 = new TimeRowClickLambda(click1, null, this, (byte) 0);
        ClickEventFlow flow1 = new ClickEventFlow(clicks1, handler1, (byte) 2);
        lifecycleOwner1.getLifecycle();
        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts when
        // it returns. The view lifecycle scope cancels the job when the view is destroyed, so
        // clicks are not handled while the view is stopped.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow1, lifecycleOwner1.getLifecycle(), Lifecycle.State.STARTED),
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner1));

        // Same pattern for the second row, with handler tag 1.
        PreferenceClickView click2 = viewBinding.click2;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        ClickEventFlow clicks2 = ClickFlowKt.toClickFlow(ViewClickFlows.clicks(click2));
        TimeRowClickLambda handler2 = new TimeRowClickLambda(click2, null, this, (byte) 1);
        ClickEventFlow flow2 = new ClickEventFlow(clicks2, handler2, (byte) 2);
        lifecycleOwner2.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow2, lifecycleOwner2.getLifecycle(), Lifecycle.State.STARTED),
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2));

        // Third row, handler tag 2.
        PreferenceClickView click3 = viewBinding.click3;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        ClickEventFlow clicks3 = ClickFlowKt.toClickFlow(ViewClickFlows.clicks(click3));
        TimeRowClickLambda handler3 = new TimeRowClickLambda(click3, null, this, (byte) 2);
        ClickEventFlow flow3 = new ClickEventFlow(clicks3, handler3, (byte) 2);
        lifecycleOwner3.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow3, lifecycleOwner3.getLifecycle(), Lifecycle.State.STARTED),
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one: view models set up for Hilt get their
        // injected dependencies, and others fall back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /*
     * View model
     */

    public final ConfigTimeParametersViewModel getViewModel() {
        // The first call builds or fetches the view model through the lazy set up in the
        // constructor; later calls return the same instance.
        return (ConfigTimeParametersViewModel) viewModel.getValue();
    }

    /**
     * Only the first call builds the wrapper and reads the fix flag. Later calls keep both, so
     * repeated attaches see the same wrapper.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the dependencies from the Hilt component only once
    public final void inject() {
        if (!injected) {
            injected = true;
            // Gets the app-wide component out of the fragment component returned by
            // generatedComponent; the casts depend on that object's concrete type.
            AppComponent singletonComponent =
                    ((FragmentComponentImpl) (ConfigTimeParametersInjector) generatedComponent()).singletonComponent;
            // analyticsLogger and widgetHelperService are fields not declared in this class; only
            // remoteConfigRepository is declared here.
            analyticsLogger = (AnalyticsLogger) singletonComponent.analyticsLoggerProvider.get();
            remoteConfigRepository = (RemoteConfigRepository) singletonComponent.remoteConfigRepositoryProvider.get();
            widgetHelperService = (WidgetHelperService) singletonComponent.widgetHelperServiceProvider.get();
            AppContext appContext = (AppContext) singletonComponent.appContextProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When the base fragment has no context and the fix is not disabled, this returns null
        // rather than the stored wrapper.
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
        // Re-attaching is allowed only to the same activity that the existing wrapper resolves to.
        // Attaching to a different activity fails this check with the shown message.
        dagger.hilt.internal.Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper first, then injects. Each step has its own guard, so running this
        // again after the other overload changes nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Does the same setup as the Activity overload. If the base call has already routed
        // through onAttach(Activity), both guards make these two calls no-ops.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
