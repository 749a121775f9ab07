/*
 * Shows a guide screen with one action button, gets its view model and an analytics logger through
 * Hilt, and handles throttled button clicks while the view is at least started. The constructor
 * only prepares lazy view-model creation. The attach callbacks build one context wrapper and
 * inject once. onViewCreated binds the button and starts the click flow. The component manager is
 * created lazily under a lock and supplies injection, and getContext returns the wrapper made by
 * initializeComponentContext.
 */
package sk.quarofen.digiclock.reliabilitytips.features.xiaomiappautostart.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import unnamed.AnalyticsLogger;
import unnamed.AppAutostartBindingFactory;
import unnamed.AppAutostartGuideBinding;
import unnamed.AppAutostartViewModel;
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
import unnamed.XiaomiAppAutostartGuideFragmentInjector;

public final class XiaomiAppAutostartGuideFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public final String screenName = "XiaomiAppAutostartGuide";
    public final BindingProperty binding$delegate = FragmentDelegates.viewBinding(this, AppAutostartBindingFactory.INSTANCE);
    public final ViewModelLazy viewModel$delegate;
    /**
     * Single property reference that onViewCreated hands to the binding delegate, read at index 0.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {new BindingPropertyReference(XiaomiAppAutostartGuideFragment.class,
            "getBinding()Lsk/quarofen/digiclock/reliabilitytips/databinding/FragmentXiaomiAppAutostartGuideBinding;")};
    /**
     * Created once by initializeComponentContext and returned by getContext from then on; nothing
     * here resets it.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so that a manager published inside the lock in generatedComponent is seen fully
     * built by threads that skip the lock.
     */
    public volatile ComponentManager componentManager;
    // True when the context fix is disabled, so getContext() keeps returning the wrapper after detach
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public XiaomiAppAutostartGuideFragment() {
        super(Layouts.fragment_xiaomi_app_autostart_guide, null);
        OwnerSupplier fragmentSupplier = new OwnerSupplier(this, (byte) 2);
        OwnerSupplier ownerSupplier = new OwnerSupplier(fragmentSupplier, (byte) 3);
        // LazyThreadSafetyMode.NONE takes no lock. The owner is built on first access, so that first access
        // must not happen from two threads at once.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        // Nothing is built yet: ViewModelLazy calls the store, factory and extras producers only
        // when its value is first read, and all three share the one lazy owner.
        KClass viewModelClass = ReflectionHolder.getKotlinClass(AppAutostartViewModel.class);
        ViewModelOwnerLambda storeProducer = new ViewModelOwnerLambda(owner, (byte) 24);
        ViewModelOwnerLambda extrasProducer = new ViewModelOwnerLambda(owner, (byte) 25);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner, (byte) 27);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the component wrapper as their context instead of
        // the plain host context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once a manager exists, and the second check inside the
        // lock stops two threads that both saw null from making two managers.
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
        FragmentActionContinuation action = new FragmentActionContinuation(actionButton, null, this, (byte) 8);
        ClickEventFlow onEach = new ClickEventFlow(clicks, action, (byte) 2);
        lifecycleOwner.getLifecycle();
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and the
        // view lifecycle scope cancels the job when the view is destroyed, so a stopped or
        // destroyed view handles no clicks.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(onEach, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call does anything; later calls keep the old wrapper and flag even if the
        // host context has changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before the lookup, so a repeated call does not inject a second time.
        if (!this.injected) {
            this.injected = true;
            this.analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (XiaomiAppAutostartGuideFragmentInjector) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the fix is disabled, in which case it
        // falls through and returns the wrapper.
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
        // Fails with the given message when the existing wrapper belongs to a different activity
        // from the one attaching, so a re-attached fragment does not keep a context from its old
        // host.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when the host has an
        // activity, so both overloads can run in one attach; the null check and the injected flag
        // make the repeat do nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
