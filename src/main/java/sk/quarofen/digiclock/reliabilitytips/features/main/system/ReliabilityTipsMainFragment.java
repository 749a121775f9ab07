/*
 * Shows a screen of seven reliability tip views and wires each tip's clicks to its own settings
 * action for as long as the view is at least STARTED. Hilt injection is set up on attach: the host
 * context is wrapped once in ComponentContextWrapper, and the analytics logger is then pulled from
 * a component that is created lazily under a lock. The view model is built lazily through
 * ViewModelLazy using Hilt's default factory and is first touched in onSetupViewModel. The view
 * binding comes from a delegate that setupViews reads through the single stored property
 * reference.
 */
package sk.quarofen.digiclock.reliabilitytips.features.main.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import sk.quarofen.digiclock.reliabilitytips.view.ReliabilityTipView;

import unnamed.AnalyticsLogger;
import unnamed.BindingProperty;
import unnamed.FragmentDelegates;
import unnamed.BindingPropertyReference;
import unnamed.ClickEventFlow;
import unnamed.ClickFlowKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import kotlin.reflect.KProperty;
import unnamed.ContextAvailabilityHelper;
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
import unnamed.PickerFragment;
import unnamed.ReflectionHolder;
import unnamed.ReliabilityTipsMainBinding;
import unnamed.ReliabilityTipsMainBindingFactory;
import unnamed.ReliabilityTipsMainFragmentInjector;
import unnamed.ReliabilityTipsMainViewModel;
import unnamed.ReliabilityTipsOpenSettingsAction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.StringIds;
import unnamed.ViewClickFlows;
import unnamed.ViewFactory;

public final class ReliabilityTipsMainFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Holds the one property reference that setupViews hands to the binding delegate's getValue.
     * Index 0 is its only entry.
     */
    public static final KProperty[] bindingProperties = new KProperty[]{new BindingPropertyReference(ReliabilityTipsMainFragment.class, "getBinding()Lsk/quarofen/digiclock/reliabilitytips/databinding/FragmentReliabilityTipsMainBinding;")};
    /**
     * Created at most once, by initContextWrapper. After that, getContext returns this wrapper
     * instead of the base context.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile, so the double-checked read in generatedComponent never sees a half-built manager
     * from another thread.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set from ContextAvailabilityHelper when the wrapper is first built. While it is true,
     * getContext returns the wrapper even after the base context has gone null.
     */
    public boolean contextWrapperReady = false;
    /**
     * Monitor used only by generatedComponent while it creates componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * During one attach, the framework's onAttach(Context) can also call onAttach(Activity), so
     * both overloads reach injectFragment. This flag makes the second call do nothing.
     */
    public boolean injectionDone = false;

    /**
     * Built with the binding factory singleton and read in setupViews through
     * bindingProperties[0].
     */
    public final BindingProperty binding$delegate = FragmentDelegates.viewBinding(this, ReliabilityTipsMainBindingFactory.INSTANCE);
    /**
     * Nothing is resolved until getValue is called. The first call fetches the view model from its
     * store, or creates it.
     */
    public final ViewModelLazy viewModel$delegate;
    public final String screenName;

    public ReliabilityTipsMainFragment() {
        // Passes the layout to inflate and a string id, boxed as Integer, to the base fragment.
        // The system battery guide passes null in this slot.
        super(LayoutRes.fragment_reliability_tips_main, Integer.valueOf(StringIds.pref_reliability_recommendations_title));
        ReliabilityTipsMainFragment $this$viewModel_u24default$iv = this;
        ViewFactory ownerProducer$iv$iv = new ViewFactory(this, (byte) 21);
        ViewFactory ownerProducer$iv = new ViewFactory(ownerProducer$iv$iv, (byte) 22);

        // Mode NONE takes no lock, so the first read of this owner lazy must happen on one thread.
        // The same lazy instance feeds the store producer, the factory producer and the extras
        // producer, so all three see one owner.
        Lazy fieldSerializer0 = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer$iv);
        KClass viewModelClass$iv$iv$iv = ReflectionHolder.getKotlinClass(ReliabilityTipsMainViewModel.class);
        ViewModelStoreProvider lazyProviderFactory0 = new ViewModelStoreProvider(fieldSerializer0, (byte) 16);
        ViewModelStoreProvider lazyProviderFactory1 = new ViewModelStoreProvider(fieldSerializer0, (byte) 17);
        FragmentFactory fragmentFactory0 = new FragmentFactory($this$viewModel_u24default$iv, fieldSerializer0, (byte) 23);
        // Arguments are, in order: the view model class, a store producer, a factory producer and
        // an extras producer. No view model exists until onSetupViewModel reads the delegate.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass$iv$iv$iv, lazyProviderFactory0, fragmentFactory0, lazyProviderFactory1);

        // Fixed name that getScreenName returns.
        this.screenName = "ReliabilityTips";
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates this fragment's views with the component-wrapped context, so views created here
        // can reach the fragment's Hilt component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onSetupViewModel(Bundle savedInstanceState) {
        // This is the first getValue on the delegate, so the view model is created here. It must
        // run after attach, once injection and the Hilt factory are available.
        observeState((ReliabilityTipsMainViewModel) this.viewModel$delegate.getValue(), new FragmentActionContinuation(this, null, (byte) 0));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check skips synchronization on later calls, and the
        // second check under the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        // Every caller gets its component from the single manager, so injectFragment and any other
        // caller share one component.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        KProperty property$iv = bindingProperties[0];
        BindingProperty $this$bindingObject$iv$iv = this.binding$delegate;

        // Resolves the binding for the current view. It has to run inside setupViews, while that
        // view exists.
        Object binding = $this$bindingObject$iv$iv.getValue(this, property$iv);

        ReliabilityTipsMainBinding it = (ReliabilityTipsMainBinding) binding;

        // Each tip view opens its own settings screen when clicked, while the view lifecycle is active.
        ReliabilityTipView first = it.firstTip;
        LifecycleOwner flowOwner$iv = getViewLifecycleOwner();
        LifecycleOwner $this$flowWithLifecycle$iv$iv = flowOwner$iv;
        // Turns raw clicks on the first tip into the click-state flow that the wrapping
        // ClickEventFlow below consumes.
        ClickEventFlow buttonClickState = ClickFlowKt.asClickState(ViewClickFlows.clicks(first));
        // The last argument is what tells the seven actions apart: 0 for the first tip, rising by
        // one up to 6 for the seventh.
        ReliabilityTipsOpenSettingsAction flowWithLifecycle$lambda$2$0 = new ReliabilityTipsOpenSettingsAction(first, null, ReliabilityTipsMainFragment.this, (byte) 0);
        ClickEventFlow component0 = new ClickEventFlow(buttonClickState, flowWithLifecycle$lambda$2$0, (byte) 2);
        $this$flowWithLifecycle$iv$iv.getLifecycle();
        // Collects only while the view lifecycle is at least STARTED, and stops when it falls
        // below. The job runs in the view lifecycle scope, so it ends when the view is destroyed
        // and a new one starts on each setupViews. The six blocks below repeat this pattern, each
        // with its own tip and index.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(component0, $this$flowWithLifecycle$iv$iv.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(flowOwner$iv));
        ReliabilityTipView second = it.secondTip;
        LifecycleOwner flowOwner$iv2 = getViewLifecycleOwner();
        LifecycleOwner $this$flowWithLifecycle$iv$iv2 = flowOwner$iv2;
        ClickEventFlow buttonClickState2 = ClickFlowKt.asClickState(ViewClickFlows.clicks(second));
        ReliabilityTipsOpenSettingsAction flowWithLifecycle$lambda$2$1 = new ReliabilityTipsOpenSettingsAction(second, null, ReliabilityTipsMainFragment.this, (byte) 1);
        ClickEventFlow component2 = new ClickEventFlow(buttonClickState2, flowWithLifecycle$lambda$2$1, (byte) 2);
        $this$flowWithLifecycle$iv$iv2.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(component2, $this$flowWithLifecycle$iv$iv2.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(flowOwner$iv2));
        ReliabilityTipView third = it.thirdTip;
        LifecycleOwner flowOwner$iv3 = getViewLifecycleOwner();
        LifecycleOwner $this$flowWithLifecycle$iv$iv3 = flowOwner$iv3;
        ClickEventFlow buttonClickState3 = ClickFlowKt.asClickState(ViewClickFlows.clicks(third));
        ReliabilityTipsOpenSettingsAction flowWithLifecycle$lambda$2$2 = new ReliabilityTipsOpenSettingsAction(third, null, ReliabilityTipsMainFragment.this, (byte) 2);
        ClickEventFlow component4 = new ClickEventFlow(buttonClickState3, flowWithLifecycle$lambda$2$2, (byte) 2);
        $this$flowWithLifecycle$iv$iv3.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(component4, $this$flowWithLifecycle$iv$iv3.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(flowOwner$iv3));
        ReliabilityTipView fourth = it.fourthTip;
        LifecycleOwner flowOwner$iv4 = getViewLifecycleOwner();
        LifecycleOwner $this$flowWithLifecycle$iv$iv4 = flowOwner$iv4;
        ClickEventFlow buttonClickState4 = ClickFlowKt.asClickState(ViewClickFlows.clicks(fourth));
        ReliabilityTipsOpenSettingsAction flowWithLifecycle$lambda$2$3 = new ReliabilityTipsOpenSettingsAction(fourth, null, ReliabilityTipsMainFragment.this, (byte) 3);
        ClickEventFlow component6 = new ClickEventFlow(buttonClickState4, flowWithLifecycle$lambda$2$3, (byte) 2);
        $this$flowWithLifecycle$iv$iv4.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(component6, $this$flowWithLifecycle$iv$iv4.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(flowOwner$iv4));
        ReliabilityTipView fifth = it.fifthTip;
        LifecycleOwner flowOwner$iv5 = getViewLifecycleOwner();
        LifecycleOwner $this$flowWithLifecycle$iv$iv5 = flowOwner$iv5;
        ClickEventFlow buttonClickState5 = ClickFlowKt.asClickState(ViewClickFlows.clicks(fifth));
        ReliabilityTipsOpenSettingsAction flowWithLifecycle$lambda$2$4 = new ReliabilityTipsOpenSettingsAction(fifth, null, ReliabilityTipsMainFragment.this, (byte) 4);
        ClickEventFlow component8 = new ClickEventFlow(buttonClickState5, flowWithLifecycle$lambda$2$4, (byte) 2);
        $this$flowWithLifecycle$iv$iv5.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(component8, $this$flowWithLifecycle$iv$iv5.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(flowOwner$iv5));
        ReliabilityTipView sixth = it.sixthTip;
        LifecycleOwner flowOwner$iv6 = getViewLifecycleOwner();
        LifecycleOwner $this$flowWithLifecycle$iv$iv6 = flowOwner$iv6;
        ClickEventFlow buttonClickState6 = ClickFlowKt.asClickState(ViewClickFlows.clicks(sixth));
        ReliabilityTipsOpenSettingsAction flowWithLifecycle$lambda$2$5 = new ReliabilityTipsOpenSettingsAction(sixth, null, ReliabilityTipsMainFragment.this, (byte) 5);
        ClickEventFlow component10 = new ClickEventFlow(buttonClickState6, flowWithLifecycle$lambda$2$5, (byte) 2);
        $this$flowWithLifecycle$iv$iv6.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(component10, $this$flowWithLifecycle$iv$iv6.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(flowOwner$iv6));
        ReliabilityTipView seventh = it.seventhTip;
        LifecycleOwner flowOwner$iv7 = getViewLifecycleOwner();
        LifecycleOwner $this$flowWithLifecycle$iv$iv7 = flowOwner$iv7;
        ClickEventFlow buttonClickState7 = ClickFlowKt.asClickState(ViewClickFlows.clicks(seventh));
        ReliabilityTipsOpenSettingsAction flowWithLifecycle$lambda$2$6 = new ReliabilityTipsOpenSettingsAction(seventh, null, ReliabilityTipsMainFragment.this, (byte) 6);
        ClickEventFlow component12 = new ClickEventFlow(buttonClickState7, flowWithLifecycle$lambda$2$6, (byte) 2);
        $this$flowWithLifecycle$iv$iv7.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(component12, $this$flowWithLifecycle$iv$iv7.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(flowOwner$iv7));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and hands any other class to the factory returned
        // by super. ViewModelLazy uses this when no other factory is given.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Guarded so the wrapper is built once. Later calls keep the first wrapper even if
        // super.getContext changes.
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
            this.analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (ReliabilityTipsMainFragmentInjector) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, this returns null unless contextWrapperReady was set.
        // Otherwise it builds the wrapper on demand and returns it in place of the raw context.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // super sets the framework's super-called flag.
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one attaching now. This happens when a retained fragment is reattached, because the
        // wrapper and the injected component were tied to the first activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapping comes before injection because injectFragment reaches the component through
        // generatedComponent, which is built for this fragment.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // Modern attach path. It makes the same two calls in the same order, and both are
        // idempotent, so running both overloads during one attach leaves one wrapper and one
        // injection.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }
}
