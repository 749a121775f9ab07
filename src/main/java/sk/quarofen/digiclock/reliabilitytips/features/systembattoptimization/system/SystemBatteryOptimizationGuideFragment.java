/*
 * Shows a system battery optimization guide with a single button; clicks on it are collected while
 * the view is at least STARTED and passed to a fragment action. Each time the fragment resumes, it
 * logs a screen view that pairs its own name with the value the view model's visit tracker
 * currently holds. The view model comes lazily from ViewModelLazy with Hilt's default factory.
 * Injection follows attach: the host context is wrapped once, then the analytics logger is pulled
 * from a lazily created component.
 */
package sk.quarofen.digiclock.reliabilitytips.features.systembattoptimization.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import unnamed.AnalyticsLogger;
import unnamed.BindingProperty;
import unnamed.FragmentDelegates;
import unnamed.BindingPropertyReference;
import unnamed.ButtonWrapper;
import unnamed.ClickEventFlow;
import unnamed.ClickFlowKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import kotlin.reflect.KProperty;
import unnamed.ContextAvailabilityHelper;
import unnamed.GenericAnalytics;
import kotlin.Lazy;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FragmentActionContinuation;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentFactory;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.reflect.KClass;
import unnamed.LayoutRes;
import kotlin.LazyKt;
import unnamed.ViewModelStoreProvider;
import kotlin.LazyThreadSafetyMode;
import unnamed.OwnerProducer;
import unnamed.PickerFragment;
import unnamed.ReflectionHolder;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewClickFlows;
import unnamed.SystemBattOptGuideBindingFactory;
import unnamed.SystemBatteryOptimizationGuideFragmentInjector;
import unnamed.SystemBatteryOptimizationGuideViewModel;
import unnamed.ViewFactory;

public final class SystemBatteryOptimizationGuideFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Single property reference that setupViews passes to the binding delegate's getValue.
     */
    public static final KProperty[] bindingProperties = new KProperty[]{new BindingPropertyReference(SystemBatteryOptimizationGuideFragment.class, "getBinding()Lsk/quarofen/digiclock/reliabilitytips/databinding/FragmentSystemBattOptGuideBinding;")};
    public ComponentContextWrapper componentContext;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile ComponentManager componentManager;
    public boolean contextWrapperReady = false;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run during one attach.
     */
    public boolean injectionDone = false;

    public final BindingProperty binding$delegate = FragmentDelegates.viewBinding(this, SystemBattOptGuideBindingFactory.INSTANCE);
    /**
     * Resolved on first getValue, which happens in onResume here.
     */
    public final ViewModelLazy viewModel$delegate;
    public final String screenName;

    public SystemBatteryOptimizationGuideFragment() {
        // The second constructor argument is null, where the tips screen passes a boxed string id.
        super(LayoutRes.fragment_system_batt_opt_guide, null);
        SystemBatteryOptimizationGuideFragment $this$viewModel_u24default$iv = this;
        ViewFactory ownerProducer$iv$iv = new ViewFactory(this, (byte) 29);
        OwnerProducer ownerProducer$iv = new OwnerProducer(ownerProducer$iv$iv, (byte) 0);

        // Mode NONE takes no lock. This one lazy owner is shared by the store producer, the
        // factory producer and the extras producer.
        Lazy fieldSerializer0 = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer$iv);
        KClass viewModelClass$iv$iv$iv = ReflectionHolder.getKotlinClass(SystemBatteryOptimizationGuideViewModel.class);
        ViewModelStoreProvider lazyProviderFactory0 = new ViewModelStoreProvider(fieldSerializer0, (byte) 22);
        ViewModelStoreProvider lazyProviderFactory1 = new ViewModelStoreProvider(fieldSerializer0, (byte) 23);
        FragmentFactory fragmentFactory0 = new FragmentFactory($this$viewModel_u24default$iv, fieldSerializer0, (byte) 26);
        // Arguments are the view model class, then the store, factory and extras producers. No
        // view model exists until onResume reads the delegate.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass$iv$iv$iv, lazyProviderFactory0, fragmentFactory0, lazyProviderFactory1);

        this.screenName = "SystemBatteryOptimizationGuide";
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reading the delegate here creates the view model on the first resume. The tracker is
        // queried again on every resume, so each resume can log a different value.
        String nextScreenToLog = ((SystemBatteryOptimizationGuideViewModel) this.viewModel$delegate.getValue()).visitTracker.current();
        // When current() returns null, this resume logs no screen view.
        if (nextScreenToLog != null) {
            GenericAnalytics.logScreenView(requireContext(), this.screenName, nextScreenToLog);
        }
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null, and the inner check keeps creation to
        // a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        KProperty property$iv = bindingProperties[0];
        BindingProperty $this$bindingObject$iv$iv = this.binding$delegate;

        // Resolves the binding for the current view, so it must be called while that view exists.
        Object binding = $this$bindingObject$iv$iv.getValue(this, property$iv);

        ButtonWrapper settingsButton = (ButtonWrapper) binding;

        // The one clickable control on this screen.
        Button settingsButton2 = settingsButton.button;
        LifecycleOwner flowOwner$iv = getViewLifecycleOwner();
        LifecycleOwner $this$flowWithLifecycle$iv$iv = flowOwner$iv;
        ClickEventFlow buttonClickState = ClickFlowKt.asClickState(ViewClickFlows.clicks(settingsButton2));
        // The fragment and the button are passed to the action together with the fixed argument 4.
        FragmentActionContinuation flowWithLifecycle$lambda$1$0 = new FragmentActionContinuation(settingsButton2, null, SystemBatteryOptimizationGuideFragment.this, (byte) 4);
        ClickEventFlow component0 = new ClickEventFlow(buttonClickState, flowWithLifecycle$lambda$1$0, (byte) 2);
        $this$flowWithLifecycle$iv$iv.getLifecycle();
        // Collects clicks only while the view lifecycle is at least STARTED. The job runs in the
        // view lifecycle scope, so it is cancelled when the view is destroyed and started again by
        // the next setupViews.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(component0, $this$flowWithLifecycle$iv$iv.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(flowOwner$iv));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and hands other classes to the factory returned
        // by super.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built once. The flag decides whether getContext still returns it once the
        // base context has gone null.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.contextWrapperReady = ContextAvailabilityHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the analytics logger from the Hilt component, once.
    public final void injectFragment() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            this.analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (SystemBatteryOptimizationGuideFragmentInjector) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless contextWrapperReady is set. Otherwise it returns the
        // lazily built wrapper.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if the existing wrapper's activity differs from the one
        // attaching now.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // Wraps and then injects, in the same order as the Activity overload. Both steps do
        // nothing on a second call.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }
}
