/*
 * Shows the generic battery optimization guide page: a single button runs an action on throttled
 * clicks while the view is started, and each resume may log a screen view. The constructor sets up
 * a lazily created view model. Attaching builds the component-aware context and injects the
 * analytics logger. The wrapper, injection and component manager are each created once per
 * instance and reused by inflation, getContext and attach.
 */
package sk.quarofen.digiclock.reliabilitytips.features.genericbattoptimization.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import unnamed.AnalyticsLogger;
import unnamed.ButtonWrapper;
import unnamed.BatteryGuideBindingFactory;
import unnamed.BatteryGuideFragmentEntryPoint;
import unnamed.BatteryGuideViewModel;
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
import kotlin.reflect.KClass;
import unnamed.LayoutRes;
import kotlin.LazyKt;
import unnamed.ViewModelStoreProvider;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.PickerFragment;
import unnamed.ReflectionHolder;
import androidx.lifecycle.ViewModelLazy;
import unnamed.SuspendActionLambda;
import unnamed.FragmentDelegates;
import unnamed.ViewFactory;
import unnamed.ViewModelFactoryProducer;
import kotlinx.coroutines.flow.FlowKt;

public final class GenericBatteryOptimizationGuideFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Both the value of getScreenName and the screen label in the screen-view log.
     */
    public final String trackingName;

    public volatile ComponentManager componentManagerInstance;

    public final Object componentManagerLock;

    /**
     * Marked true ahead of the lookup, so the analytics logger is obtained once per instance.
     */
    public boolean injected = false;

    public ComponentContextWrapper componentContext;

    /**
     * Set when the wrapper is built, from whether the base context existed then; it keeps
     * getContext returning the wrapper after the base context goes null.
     */
    public boolean contextInjected = false;

    public final BindingProperty bindingDelegate = FragmentDelegates.viewBinding(this, BatteryGuideBindingFactory.bind);

    public final ViewModelLazy viewModelDelegate;

    
    public static final KProperty[] $$delegatedProperties = new KProperty[]{new BindingPropertyReference(GenericBatteryOptimizationGuideFragment.class, "getBinding()Lsk/quarofen/digiclock/reliabilitytips/databinding/FragmentGenericBattOptGuideBinding;")};

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KProperty property = $$delegatedProperties[0];
        // The binding delegate is read with the KProperty reference and cast to ButtonWrapper for
        // its button.
        Object binding = this.bindingDelegate.getValue(this, property);
        Button button = ((ButtonWrapper) binding).button;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // throttleFirst is applied to the raw clicks before the action is combined in. Collection
        // runs only while the view is at least STARTED and stops when the view lifecycle scope is
        // cancelled.
        ClickEventFlow clicks = CoroutineFlowKt.throttleFirst(ClickFlowKt.clicks(button));
        SuspendActionLambda action = new SuspendActionLambda(button, null, this, (byte) 26);
        ClickEventFlow flow = new ClickEventFlow(clicks, action, (byte) 2);
        lifecycleOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }

    public GenericBatteryOptimizationGuideFragment() {
        super(LayoutRes.fragment_generic_batt_opt_guide, null);
        ViewFactory fragmentProvider = new ViewFactory(this, (byte) 12);
        ViewFactory ownerProvider = new ViewFactory(fragmentProvider, (byte) 13);
        // One lazy owner backs the store, extras and factory producers. The view model is created
        // on the first viewModelDelegate.getValue(), which onResume triggers.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider);
        KClass viewModelClass = ReflectionHolder.getKotlinClass(BatteryGuideViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, (byte) 12);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, (byte) 13);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner, (byte) 21);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.trackingName = "GenericBatteryOptimizationGuide";
        this.componentManagerLock = new Object();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater internalCloneForFragmentInflation = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context that wraps this fragment, so Hilt views can reach its
        // component.
        return internalCloneForFragmentInflation.cloneInContext(new ComponentContextWrapper(internalCloneForFragmentInflation, this));
    }

    @Override
    public final String getScreenName() {
        return this.trackingName;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory falls back to the superclass factory for view models it does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragmentIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The cast chain reaches the singleton component, whose provider supplies the logger
            // for the inherited analyticsLogger field.
            analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (BatteryGuideFragmentEntryPoint) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    public final void injectContextIfNeeded() {
        if (this.componentContext == null) {
            // Made once from the superclass context at that moment, which also sets the
            // availability flag.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextAvailabilityHelper.isContextAvailable(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no wrapper flag, this yields null; after attach it yields the single
        // wrapper.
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
        // IllegalStateException is thrown when a wrapper exists and leads to an activity other
        // than the one attaching.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        injectFragmentIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Both overloads may run for one attach because androidx forwards this one to
        // onAttach(Activity); the guards make the repeat harmless.
        super.onAttach(context);
        injectContextIfNeeded();
        injectFragmentIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus a recheck under the lock yields exactly one ComponentManager per
        // instance.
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
