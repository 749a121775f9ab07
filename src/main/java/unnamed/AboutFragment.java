/*
 * Builds an about screen on the fragment_config_about layout: it sets a title from the FlowState
 * view model, shows or hides two views, and attaches throttled click handlers to three cards, a
 * menu item and seven preference rows. Hilt wiring happens on attach: ensureComponentContext wraps
 * the base context once, and injectOnce pulls two dependencies from the singleton component. Both
 * must run before getContext, the view models or onViewReady are used. Two lazily created view
 * models feed the screen: collectFlows and bindState start collectors on their flows, and every
 * click lambda is handed this fragment.
 */
package unnamed;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import sk.quarofen.digiclock.config.view.MainMenuItemView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;
import kotlinx.coroutines.flow.FlowKt;

public final class AboutFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Property reference used only as the key that getBinding passes to bindingDelegate; it is the
     * array's single entry.
     */
    public static final kotlin.reflect.KProperty[] DELEGATES = {new BindingPropertyReference(AboutFragment.class,  "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigAboutBinding;")};
    public AppContext setupRepository;
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile ComponentManager componentManager;
    /**
     * Read from the base context in ensureComponentContext; getContext returns null only while the
     * base context is null and this flag is false.
     */
    public boolean contextAvailable = false;
    public final Object lock = new Object();
    /**
     * Set on the first injectOnce call, so the two onAttach overloads, which may both run, inject
     * only once.
     */
    public boolean injected = false;
    public final BindingProperty bindingDelegate = FragmentDelegates.viewBinding(this, AboutBindingInflater.INSTANCE);
    /**
     * Holds the FlowState view model. Its store and creation extras come from the owner that
     * AboutFragmentLambda variant 3 produces lazily, and FragmentFactory supplies its factory.
     */
    public final ViewModelLazy viewState;
    /**
     * Holds the ViewState view model, whose store, extras and factory come from
     * AboutFragmentLambda variants 0, 1 and 2 on this fragment.
     */
    public final ViewModelLazy viewModel;
    public final String title;

    /**
     * Registered in the constructor, before the fragment is created, as registerForActivityResult
     * requires; AboutResultCallback variant 0 receives the grant result.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;

    public AboutFragment() {
        super(LayoutIds.fragment_config_about, Integer.valueOf(StringIds.pref_081));
        AboutFragmentLambda ownerLambda = new AboutFragmentLambda(this, (byte) 3);
        kotlin.jvm.functions.Function0 ownerProducer = ownerLambda;
        // NONE skips locking, so the owner must first be read from a single thread.
        kotlin.Lazy owner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ownerProducer);
        kotlin.reflect.KClass stateClass = ReflectionHolder.getKotlinClass(FlowState.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, (byte) 0);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, (byte) 1);
        FragmentFactory factoryProducer = new FragmentFactory(this, owner, (byte) 0);
        // ViewModelLazy builds nothing here; the instance is fetched from the store on the first
        // getValue.
        viewState = new ViewModelLazy(stateClass, storeProducer, factoryProducer, extrasProducer);
        kotlin.reflect.KClass modelClass = ReflectionHolder.getKotlinClass(ViewState.class);
        AboutFragmentLambda modelStore = new AboutFragmentLambda(this, (byte) 0);
        AboutFragmentLambda modelExtras = new AboutFragmentLambda(this, (byte) 1);
        AboutFragmentLambda modelFactory = new AboutFragmentLambda(this, (byte) 2);
        viewModel = new ViewModelLazy(modelClass, modelStore, modelFactory, modelExtras);
        // Reported as the screen name by getScreenName.
        title = "About";
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission contract = new androidx.activity.result.contract.ActivityResultContracts.RequestPermission();
        this.permissionLauncher = (androidx.activity.result.ActivityResultLauncher) this.registerForActivityResult(contract, new AboutResultCallback(this, (byte) 0));
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag unset, this returns null; otherwise callers get the Hilt
        // wrapper, created on demand, rather than the base context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext is set before ensureComponentContext wraps it.
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet; a later attach must reach the
        // same activity through the existing wrapper or this throws.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Created only once, so later attaches keep the first wrapper, which
            // onAttach(Activity) compares against the new activity.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextAvailable = ContextAvailabilityHelper.readContextFlag(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager is
        // built, and the second read under the lock stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, with the superclass default passed as the delegate for view
        // models Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // Needs a component backed by the context, so this runs only after
            // ensureComponentContext; analyticsLogger is a field inherited from the superclass.
            AppComponent component = ((FragmentComponentImpl) ((ComponentEntryPoint) this.generatedComponent())).singletonComponent;
            this.analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
            this.setupRepository = (AppContext) component.appContextProvider.get();
        }
    }

    @Override
    public final String getScreenName() {
        return title;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a fresh wrapper around the inflater's context, so
        // they see this fragment's component context.
        return result.cloneInContext(new ComponentContextWrapper(result, this));
    }

    @Override
    public final void collectFlows() {
        ViewModelLazy flowState = this.viewModel;
        // The first read of viewModel creates it. Its updates flow goes to collector variant 0,
        // and the FlowState events flow goes to variant 1.
        collectFlow(
                ((ViewState) flowState.getValue()).updates,
                new AboutFlowCollector(this, null, (byte) 0));
        collectFlow(
                getViewState().events,
                new AboutFlowCollector(this, null, (byte) 1));
    }

    @Override
    public final void bindState(Bundle s) {
        // The saved-state bundle is not read; only the supportInfo flow is collected, by collector
        // variant 2.
        collectFlow(getViewState().supportInfo,
                new AboutFlowCollector(this, null, (byte) 2));
    }

    public final FlowState getViewState() {
        // Resolves and caches the FlowState view model on the first call, so it must run while the
        // fragment is attached.
        return (FlowState) this.viewState.getValue();
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        ViewBindingBinding binding = getBinding();
        ItemFontPickerBinding itemBinding = binding.cards;
        binding.titleText.setText(getViewState().titleText);
        View setup = binding.setupView;
        boolean promoVisible = false;
        // Throws if injectOnce has not run, so onViewReady must follow onAttach; the value itself
        // is not read further here.
        if (setupRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productSetupConfigRepository");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE; the condition is constant, so the setup view is
        // hidden on every call.
        setup.setVisibility(!false ? 8 : 0);
        View promo = binding.promoView;
        // The promo view is shown only when the remote config flag appPromoVisibility reads true;
        // otherwise it stays GONE.
        if (getViewState().remoteConfig.configSource.getBoolean("appPromoVisibility")) {
            promoVisible = true;
        }
        promo.setVisibility(!promoVisible ? 8 : 0);
        // Each block below repeats one pattern: clicks on a view are throttled, then wrapped with
        // an AboutScreenActionLambda that carries the view, this fragment and a variant byte
        // choosing the action. The result is collected only while the view lifecycle is at least
        // STARTED, and it is cancelled with that lifecycle's scope. This third card uses variant
        // 2.
        View materialCardView = itemBinding.thirdCard;
        androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
        ClickEventFlow lazy = ClickFlowKt.throttle(ViewClickFlows.clicks(materialCardView));
        AboutScreenActionLambda actionLambda = new AboutScreenActionLambda(materialCardView, null, this, (byte) 2);
        final ClickEventFlow flow = new ClickEventFlow(
                lazy,
                actionLambda, (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        // Second card: action variant 3.
        materialCardView = itemBinding.secondCard;
        owner = this.getViewLifecycleOwner();
        lazy = ClickFlowKt.throttle(ViewClickFlows.clicks(materialCardView));
        actionLambda = new AboutScreenActionLambda(materialCardView, null, this, (byte) 3);
        final ClickEventFlow flow1 = new ClickEventFlow(
                lazy,
                actionLambda, (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow1, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        // First card: action variant 4.
        materialCardView = itemBinding.firstCard;
        owner = this.getViewLifecycleOwner();
        lazy = ClickFlowKt.throttle(ViewClickFlows.clicks(materialCardView));
        actionLambda = new AboutScreenActionLambda(materialCardView, null, this, (byte) 4);
        final ClickEventFlow flow2 = new ClickEventFlow(
                lazy,
                actionLambda, (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow2, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        // Menu item: action variant 5.
        MainMenuItemView menuItem = binding.menuItem;
        owner = this.getViewLifecycleOwner();
        lazy = ClickFlowKt.throttle(ViewClickFlows.clicks(menuItem));
        actionLambda = new AboutScreenActionLambda(menuItem, null, this, (byte) 5);
        final ClickEventFlow flow3 = new ClickEventFlow(
                lazy,
                actionLambda, (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow3, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        // Sixth preference row: action variant 6.
        PreferenceClickView sixth = binding.sixthPreference;
        owner = this.getViewLifecycleOwner();
        lazy = ClickFlowKt.throttle(ViewClickFlows.clicks(sixth));
        actionLambda = new AboutScreenActionLambda(sixth, null, this, (byte) 6);
        final ClickEventFlow flow4 = new ClickEventFlow(
                lazy,
                actionLambda, (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow4, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        // Fourth preference row: action variant 7.
        PreferenceClickView fourth = binding.fourthPreference;
        owner = this.getViewLifecycleOwner();
        lazy = ClickFlowKt.throttle(ViewClickFlows.clicks(fourth));
        actionLambda = new AboutScreenActionLambda(fourth, null, this, (byte) 7);
        final ClickEventFlow flow5 = new ClickEventFlow(
                lazy,
                actionLambda, (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow5, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        // Second preference row: action variant 8.
        PreferenceClickView second = binding.secondPreference;
        owner = this.getViewLifecycleOwner();
        lazy = ClickFlowKt.throttle(ViewClickFlows.clicks(second));
        actionLambda = new AboutScreenActionLambda(second, null, this, (byte) 8);
        final ClickEventFlow flow6 = new ClickEventFlow(
                lazy,
                actionLambda, (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow6, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        // Third preference row: action variant 9.
        PreferenceClickView third = binding.thirdPreference;
        owner = this.getViewLifecycleOwner();
        lazy = ClickFlowKt.throttle(ViewClickFlows.clicks(third));
        actionLambda = new AboutScreenActionLambda(third, null, this, (byte) 9);
        final ClickEventFlow flow7 = new ClickEventFlow(
                lazy,
                actionLambda, (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow7, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        // Seventh preference row: action variant 10.
        PreferenceClickView seventh = binding.seventhPreference;
        owner = this.getViewLifecycleOwner();
        lazy = ClickFlowKt.throttle(ViewClickFlows.clicks(seventh));
        actionLambda = new AboutScreenActionLambda(seventh, null, this, (byte) 10);
        final ClickEventFlow flow8 = new ClickEventFlow(
                lazy,
                actionLambda, (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow8, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        // Fifth preference row: action variant 0.
        PreferenceClickView fifth = binding.fifthPreference;
        owner = this.getViewLifecycleOwner();
        lazy = ClickFlowKt.throttle(ViewClickFlows.clicks(fifth));
        actionLambda = new AboutScreenActionLambda(fifth, null, this, (byte) 0);
        final ClickEventFlow flow9 = new ClickEventFlow(
                lazy,
                actionLambda, (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow9, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        // First preference row: action variant 1.
        PreferenceClickView first = binding.firstPreference;
        owner = this.getViewLifecycleOwner();
        lazy = ClickFlowKt.throttle(ViewClickFlows.clicks(first));
        actionLambda = new AboutScreenActionLambda(first, null, this, (byte) 1);
        final ClickEventFlow flow10 = new ClickEventFlow(
                lazy,
                actionLambda, (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow10, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public final ViewBindingBinding getBinding() {
        // The delegate is keyed by the single DELEGATES entry, and the cast expects it to return
        // the about-layout binding.
        kotlin.reflect.KProperty property = DELEGATES[0];
        Object binding = this.bindingDelegate.getValue((PickerFragment) this, property);
        return (ViewBindingBinding) binding;
    }

    public final void setContentVisible(boolean visible) {
        ViewBindingBinding binding = getBinding();
        View view = binding.contentView;
        // The mapping is opposite between the views: true gives contentView GONE (8) and gives the
        // alternate and optional views VISIBLE (0); false swaps them.
        int visibility = visible ? 8 : 0;
        view.setVisibility(visibility);
        view = binding.alternateContentView;
        visibility = !visible ? 8 : 0;
        view.setVisibility(visibility);
        view = binding.optionalContentView;
        // The binding may hold null for this view, in which case it is skipped.
        if (view != null) {
            visibility = !visible ? 8 : 0;
            view.setVisibility(visibility);
        }
    }
}
