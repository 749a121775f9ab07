/*
 * Screen where the user picks one of five read-aloud formats, each shown as a radio row with its
 * own play button, backed by a TtsViewModel. On attach, the host context is wrapped and an
 * analytics logger is injected once from the generated component. onViewCreated pairs each row
 * with its ReadAloudType, and selectReadFormat later checks the row matching a type. bindState and
 * observeState feed the view model and its state flow into the PickerFragment collectors, and the
 * two footer buttons run throttled click flows that only collect while the view lifecycle is at
 * least STARTED.
 */
package unnamed;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import android.util.Pair;
import kotlin.reflect.KClass;

import unnamed.ClickEventFlow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import java.util.List;

import sk.quarofen.digiclock.config.view.PreferenceRadioButtonWithPlayView;
import kotlinx.coroutines.flow.FlowKt;

public final class ReadAloudConfigFragment extends PickerFragment implements OnPreferenceCheckedListener, dagger.hilt.internal.GeneratedComponentManager {
    /**
     * getBinding passes this single property reference, at index 0, to the binding delegate.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {new BindingPropertyReference(ReadAloudConfigFragment.class,
            "getBinding()Lsk/quarofen/digiclock/readaloud/databinding/FragmentConfigReadAloudBinding;")};
    public static final CompanionHolder Companion = new CompanionHolder((byte) 21);
    public ComponentContextWrapper baseContext;
    public volatile ComponentManager componentManager;
    public boolean isContextInitChecked = false;
    public final Object componentManagerLock = new Object();
    public boolean componentInjected = false;
    public final String logTag;
    public final BindingProperty binding$delegate;
    public final ViewModelLazy viewModel$delegate;
    public final androidx.activity.result.ActivityResultLauncher sharedViewModelDelegate;

    public ReadAloudConfigFragment() {
        super(LayoutIds.fragment_config_read_aloud, Integer.valueOf(StringIds.pref_datetime_read_aloud_configure));
        logTag = "ReadAloudConfig";
        // Creates FragmentConfigReadAloudBinding through ReadAloudBindingFactory; getBinding reads
        // it through this delegate.
        binding$delegate = FragmentDelegates.viewBinding(this, ReadAloudBindingFactory.INSTANCE);
        ViewBindingProvider ownerProvider = new ViewBindingProvider(this, (byte) 25);
        ViewBindingProvider storeOwnerProvider = new ViewBindingProvider(ownerProvider, (byte) 26);
        // The owner is resolved lazily with no locking, so the three providers and the factory
        // producer below all share one owner instance.
        kotlin.Lazy storeOwner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = ReflectionHolder.getKotlinClass(TtsViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(storeOwner, (byte) 24);
        ViewModelStoreProvider extrasProvider = new ViewModelStoreProvider(storeOwner, (byte) 25);
        ViewModelFactoryProducer factoryProvider = new ViewModelFactoryProducer(this, storeOwner, (byte) 12);
        // TtsViewModel is not created here; ViewModelLazy builds it on the first getViewModel
        // call, using the store, factory and extras providers above.
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
        // Opens the Play Store page of the Google TTS engine (MultiTaskCallable kind 4); on return the engine is
        // created again with the next state.
        sharedViewModelDelegate = FragmentDelegates.registerLauncher(this, result -> { });
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with ComponentContextWrapper makes views inflated for this fragment
        // get the wrapped context instead of the raw host context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    public final FragmentConfigReadAloudBinding getBinding() {
        kotlin.reflect.KProperty property = delegatedProperties[0];
        Object binding = this.binding$delegate.getValue(this, property);
        return (FragmentConfigReadAloudBinding) binding;
    }

    /**
     * Walks all five pairs and checks only the row whose type is the same enum constant as
     * template, unchecking the rest; a null template unchecks every row.
     */
    public final void selectReadFormat(ReadAloudType template) {
        for (Pair pair : (List<Pair>) getPreferenceViews()) {
            ((PreferenceRadioButtonWithPlayView) pair.first).setChecked(template == (ReadAloudType) pair.second);
        }
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final void bindState(Bundle savedInstanceState) {
        // savedInstanceState is handed to the collector lambda, so restored state is available
        // when the view model is first collected.
        collectViewModel(getViewModel(), new BackgroundTaskLambda(this, savedInstanceState, null, (byte) 4));
    }

    @Override
    public final void observeState() {
        // Subscribes to the view model's state flow; the lambda gets this fragment to update the
        // rows as the state changes.
        collectFlow(getViewModel().state, new SuspendActionLambda(this, null, (byte) 14));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Passing the view lifecycle owner ties the menu provider to the view, so it is removed
        // when the view is destroyed.
        requireActivity().addMenuProvider(new MenuActionHandler(this, (byte) 1), getViewLifecycleOwner());
        // Each row registers this fragment together with its own ReadAloudType, so a check
        // callback can tell which format was picked.
        for (Pair pair : (List<Pair>) getPreferenceViews()) {
            ((PreferenceRadioButtonWithPlayView) pair.first).setOnCheckedChangeListener((ReadAloudType) pair.second, this);
        }
        FragmentConfigReadAloudBinding binding = getBinding();
        // Each play listener gets a distinct byte tag, 0 to 4, in the same row order that
        // getPreferenceViews uses.
        binding.readTime12.setOnPlayBtnClickListener(new PlayClickListener(this, (byte) 0));
        binding.readTime12WithMarker.setOnPlayBtnClickListener(new PlayClickListener(this, (byte) 1));
        binding.readTime24.setOnPlayBtnClickListener(new PlayClickListener(this, (byte) 2));
        binding.readDateDayMonth.setOnPlayBtnClickListener(new PlayClickListener(this, (byte) 3));
        binding.readDateWeekdayDayMonth.setOnPlayBtnClickListener(new PlayClickListener(this, (byte) 4));
        FragmentConfigReadAloudBinding buttonsBinding = getBinding();
        Button primaryButton = buttonsBinding.primaryButton;
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        // throttleFirst drops rapid repeat taps on the primary button; ButtonClickAction is tagged
        // 0 here and 1 for the secondary button.
        ClickEventFlow clicks = CoroutineFlowKt.throttleFirst(ViewClickFlows.clicks(primaryButton));
        ButtonClickAction action = new ButtonClickAction(primaryButton, null, this, (byte) 0);
        ClickEventFlow flow = new ClickEventFlow(clicks, action, (byte) 2);
        owner.getLifecycle();
        // flowWithLifecycle collects only while the view is at least STARTED, and launching in the
        // view's lifecycle scope cancels the collection when the view is destroyed.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));
        Button secondaryButton = buttonsBinding.secondaryButton;
        androidx.lifecycle.LifecycleOwner owner2 = getViewLifecycleOwner();
        ClickEventFlow clicks2 = CoroutineFlowKt.throttleFirst(ViewClickFlows.clicks(secondaryButton));
        ButtonClickAction action2 = new ButtonClickAction(secondaryButton, null, this, (byte) 1);
        ClickEventFlow flow2 = new ClickEventFlow(clicks2, action2, (byte) 2);
        owner2.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow2, owner2.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner2));
    }

    /**
     * Builds a new list from the current binding on every call, in fixed order: 12-hour, 12-hour
     * with marker, 24-hour, day-month date, weekday-day-month date.
     */
    public final List getPreferenceViews() {
        Pair[] pairs = new Pair[5];
        FragmentConfigReadAloudBinding binding = getBinding();
        PreferenceRadioButtonWithPlayView readTime12 = binding.readTime12;
        ReadAloudType type1 = ReadAloudType.READ_TIME_12;
        pairs[0] = new Pair(readTime12, type1);
        PreferenceRadioButtonWithPlayView readTime12WithMarker = binding.readTime12WithMarker;
        ReadAloudType type2 = ReadAloudType.READ_TIME_12_WITH_MARKER;
        pairs[1] = new Pair(readTime12WithMarker, type2);
        PreferenceRadioButtonWithPlayView readTime24 = binding.readTime24;
        ReadAloudType type3 = ReadAloudType.READ_TIME_24;
        pairs[2] = new Pair(readTime24, type3);
        PreferenceRadioButtonWithPlayView readDateDayMonth = binding.readDateDayMonth;
        ReadAloudType type4 = ReadAloudType.READ_DATE_DAY_MONTH;
        pairs[3] = new Pair(readDateDayMonth, type4);
        PreferenceRadioButtonWithPlayView readDateWeekdayDayMonth = binding.readDateWeekdayDayMonth;
        ReadAloudType type5 = ReadAloudType.READ_DATE_WEEKDAY_DAY_MONTH;
        pairs[4] = new Pair(readDateWeekdayDayMonth, type5);
        return kotlin.collections.CollectionsKt.listOf(pairs);
    }

    public final TtsViewModel getViewModel() {
        return (TtsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with the Hilt fragment factory so the view model delegate can
        // build injected view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs its body only while baseContext is null; it also records whether the host context has
     * an override, which getContext checks later.
     */
    public final void initContextWrapper() {
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = new ComponentContextWrapper(context, this);
            this.isContextInitChecked = ContextAvailabilityHelper.hasContextOverride(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures that concurrent first calls create
        // only one ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The componentInjected flag makes repeated onAttach calls inject the logger only once.
     */
    public final void injectFragment() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            this.analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) ((ReadAloudConfigFragmentInjector) generatedComponent())).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper activityContext = this.baseContext;
        // If a wrapper already exists from an earlier attach, the activity behind it must be this
        // same activity; otherwise checkState throws.
        dagger.hilt.internal.Preconditions.checkState(activityContext == null || ComponentManager.findActivity(activityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context wrapper is set up before injection runs.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and no override was recorded;
        // otherwise it returns the wrapper, not the raw host context.
        if (super.getContext() == null && !this.isContextInitChecked) {
            return null;
        }
        initContextWrapper();
        return this.baseContext;
    }
}
