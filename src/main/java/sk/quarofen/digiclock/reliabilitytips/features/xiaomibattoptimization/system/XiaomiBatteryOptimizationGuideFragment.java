/*
 * Shows the battery optimization guide screen with one action button. It takes its view model and
 * analytics logger from Hilt and runs a throttled click action only while the view is at least
 * started. The constructor sets up view-model creation that is deferred until first use. Both
 * attach callbacks build the context wrapper once and inject once. onViewCreated reads the binding
 * and launches the click flow on the view lifecycle. A lazily built, lock-guarded component
 * manager supplies injection, and getContext hands out the wrapper from
 * initializeComponentContext.
 */
package sk.quarofen.digiclock.reliabilitytips.features.xiaomibattoptimization.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import unnamed.AnalyticsLogger;
import unnamed.BatteryOptimizationBindingFactory;
import unnamed.AppAutostartGuideBinding;
import unnamed.BatteryOptimizationViewModel;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.ClickEventFlow;
import unnamed.ClickFlowKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.CoroutineFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FragmentActionContinuation;
import unnamed.FragmentComponentImpl;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.reflect.KClass;
import unnamed.Layouts;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.OwnerSupplier;
import unnamed.PickerFragment;
import unnamed.ReflectionHolder;
import unnamed.FragmentDelegates;
import unnamed.ViewModelFactoryProducer;
import unnamed.ViewModelOwnerLambda;
import unnamed.XiaomiBatteryOptimizationGuideFragmentInjector;

public final class XiaomiBatteryOptimizationGuideFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public final String screenName = "XiaomiBatteryOptimizationGuide";
    public final BindingProperty binding$delegate = FragmentDelegates.viewBinding(this, BatteryOptimizationBindingFactory.INSTANCE);
    public final ViewModelLazy viewModel$delegate;
    /**
     * Property reference passed to the binding delegate in onViewCreated; it is the only entry, at
     * index 0.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {new BindingPropertyReference(XiaomiBatteryOptimizationGuideFragment.class,
            "getBinding()Lsk/quarofen/digiclock/reliabilitytips/databinding/FragmentXiaomiBattOptGuideBinding;")};
    /**
     * Built on first need by initializeComponentContext and kept for the fragment's lifetime,
     * since nothing here clears it.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so that threads reading it without the lock see a fully built manager once another
     * thread has assigned it inside the lock.
     */
    public volatile ComponentManager componentManager;
    // True when the context fix is disabled, so getContext() keeps returning the wrapper after detach
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public XiaomiBatteryOptimizationGuideFragment() {
        super(Layouts.fragment_xiaomi_batt_opt_guide, null);
        OwnerSupplier fragmentSupplier = new OwnerSupplier(this, (byte) 4);
        OwnerSupplier ownerSupplier = new OwnerSupplier(fragmentSupplier, (byte) 5);
        // LazyThreadSafetyMode.NONE takes no lock. The owner is built on first access, which must not be raced
        // across threads.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        // ViewModelLazy defers creation: the store, extras and factory producers, all backed by
        // the same lazy owner, run only on the first read of its value.
        KClass viewModelClass = ReflectionHolder.getKotlinClass(BatteryOptimizationViewModel.class);
        ViewModelOwnerLambda storeProducer = new ViewModelOwnerLambda(owner, (byte) 26);
        ViewModelOwnerLambda extrasProducer = new ViewModelOwnerLambda(owner, (byte) 27);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner, (byte) 28);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views the component wrapper as their context rather
        // than the bare host context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking after creation, and the inner check, under the lock,
        // keeps two racing threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.reflect.KProperty property = $$delegatedProperties[0];
        Object binding = this.binding$delegate.getValue(this, property);
        Button actionButton = ((AppAutostartGuideBinding) binding).actionButton;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ClickEventFlow clicks = CoroutineFlowKt.throttle(ClickFlowKt.clicks(actionButton));
        FragmentActionContinuation action = new FragmentActionContinuation(actionButton, null, this, (byte) 9);
        ClickEventFlow onEach = new ClickEventFlow(clicks, action, (byte) 2);
        lifecycleOwner.getLifecycle();
        // Collection runs only while the view lifecycle is at least STARTED and is cancelled below
        // that; the job lives in the view lifecycle scope, so it ends when the view is destroyed.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(onEach, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only once; after that, the existing wrapper and flag stay as they are.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Setting the flag first means that a second attach callback skips the provider lookup.
        if (!this.injected) {
            this.injected = true;
            this.analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (XiaomiBatteryOptimizationGuideFragmentInjector) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Detached fragments get null here unless the fix is disabled; in that case the wrapper is
        // returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the lifecycle callback as handled without delegating to the superclass
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Throws with this message if a wrapper already exists for another activity than the one
        // now attaching, so a context from an earlier host is not carried over.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Because androidx Fragment.onAttach(Context) also invokes onAttach(Activity) when an
        // activity hosts it, both paths may run; the wrapper null check and the injected flag make
        // the second pass a no-op.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
