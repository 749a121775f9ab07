/*
 * Shows one reliability guide page whose single button runs an action, and logs a screen view on
 * each resume. The constructor wires a lazily created view model. Attaching builds a
 * component-aware context and injects the analytics logger. onViewCreated then collects throttled
 * button clicks while the view is started. Creating the component, wrapping the context and
 * injecting each happen at most once per instance, guarded by null checks or flags, and the
 * instance must stay with one activity.
 */
package sk.quarofen.digiclock.reliabilitytips.features.appbatteryoptimization.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import unnamed.SystemBattOptGuideBindingFactory;
import unnamed.AnalyticsLogger;
import unnamed.ButtonWrapper;
import unnamed.AppBatteryOptimizationGuideFragmentEntryPoint;
import unnamed.AppBatteryOptimizationGuideViewModel;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.ClickEventFlow;
import unnamed.ClickFlowKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import kotlin.reflect.KProperty;
import unnamed.ContextAvailabilityHelper;
import unnamed.CoroutineFlowKt;
import unnamed.CoroutineUtils2;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import unnamed.FragmentComponentImpl;
import androidx.lifecycle.LifecycleOwner;
import unnamed.GenericAnalytics;
import kotlin.reflect.KClass;
import unnamed.LayoutRes;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.PickerFragment;
import unnamed.ReflectionHolder;
import androidx.lifecycle.ViewModelLazy;
import unnamed.SuspendActionLambda;
import unnamed.FragmentDelegates;
import unnamed.ViewBindingProvider;
import unnamed.ViewModelFactoryProducer;
import unnamed.ViewModelStoreProvider;
import kotlinx.coroutines.flow.FlowKt;

public final class AppBatteryOptimizationGuideFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Serves both as the screen name and as the name passed to the screen-view log.
     */
    public final String trackingName;

    public volatile ComponentManager componentManagerInstance;

    public final Object componentManagerLock;

    /**
     * Set before the lookup, so the logger is fetched once even though both onAttach overloads
     * inject.
     */
    public boolean injected = false;

    public ComponentContextWrapper componentContext;

    /**
     * True if the base context was available when the wrapper was built; getContext then keeps
     * returning the wrapper even after super.getContext() turns null.
     */
    public boolean contextInjected = false;

    // Its page is one settings button, bound as on the system battery optimization guide (BindingFactory.BIND binds the AM/PM screen).
    public final BindingProperty bindingDelegate = FragmentDelegates.viewBinding(this, SystemBattOptGuideBindingFactory.INSTANCE);

    public final ViewModelLazy viewModelDelegate;

    
    public static final KProperty[] $$delegatedProperties = new KProperty[]{new BindingPropertyReference(AppBatteryOptimizationGuideFragment.class, "getBinding()Lsk/quarofen/digiclock/reliabilitytips/databinding/FragmentAppBattOptGuideBinding;")};

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KProperty property = $$delegatedProperties[0];
        // The delegate's getValue takes the KProperty reference; the result is cast to
        // ButtonWrapper to reach its button.
        Object binding = this.bindingDelegate.getValue(this, property);
        Button button = ((ButtonWrapper) binding).button;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Clicks pass through throttleFirst and are joined with the action. The flow is collected
        // only while the view lifecycle is at least STARTED, in the view lifecycle scope, so
        // collection ends when the view is destroyed.
        ClickEventFlow clicks = CoroutineFlowKt.throttleFirst(ClickFlowKt.clicks(button));
        SuspendActionLambda action = new SuspendActionLambda(button, null, this, (byte) 0);
        ClickEventFlow flow = new ClickEventFlow(clicks, action, (byte) 2);
        lifecycleOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }

    public AppBatteryOptimizationGuideFragment() {
        super(LayoutRes.fragment_app_batt_opt_guide, null);
        ViewBindingProvider fragmentProvider = new ViewBindingProvider(this, (byte) 2);
        ViewBindingProvider ownerProvider = new ViewBindingProvider(fragmentProvider, (byte) 3);
        // All three producers read one lazily resolved owner, so store, extras and factory agree.
        // Nothing is created until viewModelDelegate.getValue() first runs, in onResume.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider);
        KClass viewModelClass = ReflectionHolder.getKotlinClass(AppBatteryOptimizationGuideViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, (byte) 2);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, (byte) 3);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner, (byte) 1);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.trackingName = "AppBatteryOptimizationGuide";
        this.componentManagerLock = new Object();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater internalCloneForFragmentInflation = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapping it, so injected views can reach
        // its component.
        return internalCloneForFragmentInflation.cloneInContext(new ComponentContextWrapper(internalCloneForFragmentInflation, this));
    }

    @Override
    public final String getScreenName() {
        return this.trackingName;
    }

    @Override
    public final void onResume() {
        super.onResume();
        String current = ((AppBatteryOptimizationGuideViewModel) this.viewModelDelegate.getValue()).visitTracker.current();
        // With a null current visit nothing is logged; with value v, logScreenView gets the
        // wrapped context, "AppBatteryOptimizationGuide" and v.
        if (current != null) {
            GenericAnalytics.logScreenView(requireContext(), this.trackingName, current);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragmentIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() creates the manager if needed; the singleton component's
            // provider fills the inherited analyticsLogger field.
            analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (AppBatteryOptimizationGuideFragmentEntryPoint) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    public final void injectContextIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextAvailabilityHelper.isContextAvailable(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach both conditions hold and null comes back; afterwards the same wrapper
        // is returned each time.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectContextIfNeeded();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Throws IllegalStateException if a wrapper already belongs to a different activity, as
        // when a retained fragment is attached anew.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        injectFragmentIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // androidx forwards onAttach(Context) to onAttach(Activity) when an activity hosts the
        // fragment, so both bodies can run; the guards make the second pass do nothing.
        super.onAttach(context);
        injectContextIfNeeded();
        injectFragmentIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance.generatedComponent();
    }
}
