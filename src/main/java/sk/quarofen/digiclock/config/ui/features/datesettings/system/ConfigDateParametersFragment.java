/*
 * Hosts the date-parameters settings screen. It binds a layout with two switches and four
 * preference rows, and gets a SourceFlowProvider view model through Hilt. Attachment comes first:
 * either onAttach overload builds the component-aware context wrapper and injects services once,
 * so they are set before the view exists. In onViewCreated the fragment registers result listeners
 * keyed by the view model's three source key names and attaches the switch listeners. It also
 * turns clicks on each preference row into a flow that runs only while the view is at least
 * STARTED. The view model is created lazily, on the first getViewModel call.
 */
package sk.quarofen.digiclock.config.ui.features.datesettings.system;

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
import kotlin.reflect.KClass;
import unnamed.ClickEventFlow;
import unnamed.ClickFlowKt;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentManager;
import kotlin.reflect.KProperty;
import unnamed.ContextAvailabilityHelper;
import unnamed.DateChangeListener;
import unnamed.DateParametersCoroutine;
import unnamed.DateToggleListener;
import unnamed.FragmentBindingFactory;
import unnamed.FragmentConfigDateParametersBinding;
import unnamed.FragmentFactory;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.GeneratedEntryPoint;
import unnamed.LayoutIds;
import unnamed.FragmentHelpers;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.datastore.preferences.core.Preferences;
import unnamed.Preconditions;
import unnamed.ReflectionHolder;
import unnamed.RemoteConfigRepository;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.SourceFlowProvider;
import unnamed.StringIds;
import unnamed.SuspendActionLambda;
import unnamed.ViewBindingProvider;
import unnamed.ViewClickFlows;
import androidx.lifecycle.ViewModelProvider.Factory;
import unnamed.ViewModelStoreProvider;
import unnamed.WidgetHelperService;
import kotlinx.coroutines.flow.FlowKt;

public final class ConfigDateParametersFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Holds the reflective reference to the binding property; onViewCreated passes its single
     * entry to bindingDelegate.readValue to fetch the typed layout binding.
     */
    public static final KProperty[] $$delegatedProperties = {new BindingPropertyReference(ConfigDateParametersFragment.class,
            "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigDateParametersBinding;")};
    /**
     * Created on first need by ensureContextWrapper and then reused, so getContext keeps returning
     * the same wrapper object.
     */
    public ComponentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees either null or a fully
     * constructed manager, never a partly built one.
     */
    public volatile ComponentManager componentManager;
    /**
     * Records whether the base context was usable when the wrapper was built; getContext relies on
     * it to decide whether to return null while no base context exists.
     */
    public boolean contextInjected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectOnce, because both onAttach overloads call it and each lookup should happen
     * once.
     */
    public boolean injected = false;
    /**
     * Produces FragmentConfigDateParametersBinding on demand; it is read only in onViewCreated,
     * after the view exists.
     */
    public final BindingProperty bindingDelegate = Preconditions.viewBinding(this, FragmentBindingFactory.INSTANCE);
    /**
     * Built in the constructor but resolves the SourceFlowProvider instance only on first
     * getValue, which happens through getViewModel.
     */
    public final ViewModelLazy viewModelDelegate;
    public final String screenName;

    /**
     * Wires the view-model lazy without creating anything. A store producer, an extras producer
     * and a factory producer all read from one owner lazy built with LazyThreadSafetyMode.NONE,
     * which resolves the owner once and takes no lock. The owner and the view model appear only on
     * first access.
     */
    public ConfigDateParametersFragment() {
        super(LayoutIds.fragment_config_date_parameters, StringIds.pref_040, true);
        ViewBindingProvider fragmentProvider = new ViewBindingProvider(this, (byte) 23);
        ViewBindingProvider ownerProvider = new ViewBindingProvider(fragmentProvider, (byte) 24);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider);
        KClass viewModelClass = ReflectionHolder.getKotlinClass(SourceFlowProvider.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, (byte) 22);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, (byte) 23);
        FragmentFactory factoryProducer = new FragmentFactory(this, owner, (byte) 11);
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Constant label returned by getScreenName for this screen.
        screenName = "DateParameters";
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void collectViewModelState(Bundle savedInstanceState) {
        collectViewModel(getViewModel(), new SuspendActionLambda(this, null, (byte) 13));
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Each of the three result listeners is registered under the name of one flow source's
        // preference key, so a result posted under that name reaches the matching
        // DateChangeListener instance.
        FragmentHelpers.setResultListener(this, getViewModel().flowCombiner.themeSource.key.getName(), new DateChangeListener(this, (byte) 0));
        FragmentHelpers.setResultListener(this, getViewModel().flowCombiner.layoutSource.key.getName(), new DateChangeListener(this, (byte) 1));
        FragmentHelpers.setResultListener(this, getViewModel().flowCombiner.colorPicker.key.getName(), new DateChangeListener(this, (byte) 2));
        // The binding is read through the delegate only here, after the view has been created, so
        // its views are available.
        KProperty property = $$delegatedProperties[0];
        Object value = bindingDelegate.readValue(this, property);
        FragmentConfigDateParametersBinding binding = (FragmentConfigDateParametersBinding) value;
        // Both switches use DateToggleListener, each constructed with this fragment and a
        // different byte argument.
        binding.firstSwitch.setOnCheckedChangeListener(new DateToggleListener(this, (byte) 0));
        binding.secondSwitch.setOnCheckedChangeListener(new DateToggleListener(this, (byte) 1));
        // The four preference rows follow one pattern. Their clicks become a flow,
        // DateParametersCoroutine is built with the row, this fragment and a byte value, and the
        // wrapped flow is collected in the view lifecycle's scope.
        PreferenceClickView preferenceClickView1 = binding.firstPreferenceView;
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        ClickEventFlow clicks1 = ClickFlowKt.asFlow(ViewClickFlows.clicks(preferenceClickView1));
        DateParametersCoroutine action1 = new DateParametersCoroutine(preferenceClickView1, null, this, (byte) 0);
        ClickEventFlow flow1 = new ClickEventFlow(clicks1, action1, (byte) 2);
        lifecycleOwner1.getLifecycle();
        // flowWithLifecycle with STARTED stops collecting when the view drops below STARTED and
        // restarts when it returns. Launching in the view lifecycle scope cancels the job when the
        // view is destroyed, so no click handler outlives the view.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow1, lifecycleOwner1.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner1));
        PreferenceClickView preferenceClickView2 = binding.secondPreferenceView;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        ClickEventFlow clicks2 = ClickFlowKt.asFlow(ViewClickFlows.clicks(preferenceClickView2));
        DateParametersCoroutine action2 = new DateParametersCoroutine(preferenceClickView2, null, this, (byte) 1);
        ClickEventFlow flow2 = new ClickEventFlow(clicks2, action2, (byte) 2);
        lifecycleOwner2.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow2, lifecycleOwner2.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2));
        // The third and fourth rows repeat the same wiring with their own byte values.
        PreferenceClickView preferenceClickView3 = binding.thirdPreferenceView;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        ClickEventFlow clicks3 = ClickFlowKt.asFlow(ViewClickFlows.clicks(preferenceClickView3));
        DateParametersCoroutine action3 = new DateParametersCoroutine(preferenceClickView3, null, this, (byte) 2);
        ClickEventFlow flow3 = new ClickEventFlow(clicks3, action3, (byte) 2);
        lifecycleOwner3.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow3, lifecycleOwner3.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3));
        PreferenceClickView preferenceClickView4 = binding.fourthPreferenceView;
        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        ClickEventFlow clicks4 = ClickFlowKt.asFlow(ViewClickFlows.clicks(preferenceClickView4));
        DateParametersCoroutine action4 = new DateParametersCoroutine(preferenceClickView4, null, this, (byte) 3);
        ClickEventFlow flow4 = new ClickEventFlow(clicks4, action4, (byte) 2);
        lifecycleOwner4.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow4, lifecycleOwner4.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner4));
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The first call creates the view model through viewModelDelegate; later calls return the same
     * cached instance.
     */
    public final SourceFlowProvider getViewModel() {
        return (SourceFlowProvider) viewModelDelegate.getValue();
    }

    public final void ensureContextWrapper() {
        // Builds the wrapper only once; contextInjected is computed from the base context at that
        // moment and not recomputed afterwards.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            contextInjected = ContextAvailabilityHelper.isContextAvailable(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the component, only once.
    public final void injectOnce() {
        // The flag is set before the lookups. Each service is then taken from the singleton
        // component reached through generatedComponent.
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((FragmentComponentImpl) (GeneratedEntryPoint) generatedComponent()).singletonComponent;
            analyticsLogger = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
            widgetHelperService = (WidgetHelperService) appComponent.widgetHelperServiceProvider.get();
            appContext = (AppContext) appComponent.appContextProvider.get();
            RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = contextWrapper;
        // Fails if a wrapper already exists and belongs to a different activity than the one now
        // attaching. A first attach, with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // Same setup as the Activity overload, without the reattachment check.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }
}
