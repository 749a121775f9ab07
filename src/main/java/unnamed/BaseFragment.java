package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Base of the app's screens: inflates the content layout, sets the screen title, reports the
 * screen view, runs the setup hooks once the view exists and collects flows while it is started.
 */
public abstract class BaseFragment extends Fragment {
    public final int layoutId;
    public final Integer titleRes;
    public final boolean showUpButton;
    public View keptView;
    /** Injected by each screen's Hilt inject(). */
    public AnalyticsLogger analyticsLogger;
    /** Injected by the configuration screens' Hilt inject() (read by the main config screen's reliability check). */
    public WidgetHelperService widgetHelperService;
    /** Injected by the configuration screens' Hilt inject(). */
    public AppContext appContext;

    public BaseFragment(int layoutId) {
        this(layoutId, null, false);
    }

    public BaseFragment(int layoutId, Integer titleRes) {
        this(layoutId, titleRes, false);
    }

    public BaseFragment(int layoutId, Integer titleRes, boolean showUpButton) {
        super(layoutId);
        this.layoutId = layoutId;
        this.titleRes = titleRes;
        this.showUpButton = showUpButton;
    }

    /** Name reported to analytics when the screen is shown. */
    public String getScreenName() {
        return getTitle();
    }

    public String getTitle() {
        return getLogTag();
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    /** The analytics logger for this screen's events; the fragment's Hilt injection sets it on attach. */
    public final AnalyticsLogger getAnalyticsLogger() {
        AnalyticsLogger logger = this.analyticsLogger;
        if (logger == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
            throw null;
        }
        return logger;
    }

    /** When true the screen keeps its view while it is on the back stack, so its state survives. */
    public boolean shouldKeepState() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (shouldKeepState() && this.keptView != null) {
            ViewGroup parent = (ViewGroup) this.keptView.getParent();
            if (parent != null) {
                parent.removeView(this.keptView);
            }
            return this.keptView;
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (shouldKeepState()) {
            this.keptView = view;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        runSetupHooks(view, savedInstanceState);
    }

    /** Runs the setup hooks for screens whose final onViewCreated doesn't call this base's. */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (getView() != null) {
            runSetupHooks(getView(), savedInstanceState);
        }
    }

    private View setUpView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.setUpView = null;
    }

    private void runSetupHooks(View view, Bundle savedInstanceState) {
        if (this.setUpView == view) {
            return;
        }
        this.setUpView = view;
        if (this.titleRes != null && getActivity() != null) {
            getActivity().setTitle(this.titleRes.intValue());
        }
        setupViews(view, savedInstanceState);
        onSetupViews(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
        setupObservers(savedInstanceState);
        collectViewModelState(savedInstanceState);
        onInitialize(savedInstanceState);
        onSetupContent(savedInstanceState);
        onSetupViewModel(savedInstanceState);
        observeState(savedInstanceState);
        bindState(savedInstanceState);
        observeEvents(savedInstanceState);
        observeState();
        observeEvents();
        collectFlows();
        onSetupListeners();
        F();
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenName = getScreenName();
        if (screenName != null && getContext() != null) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
            FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        }
    }

    public void setupViews(View view, Bundle savedInstanceState) {
    }

    public void onSetupViews(View view, Bundle savedInstanceState) {
    }

    public void onViewReady(View view, Bundle savedInstanceState) {
    }

    public void setupObservers(Bundle savedInstanceState) {
    }

    public void collectViewModelState(Bundle savedInstanceState) {
    }

    public void onInitialize(Bundle savedInstanceState) {
    }

    public void onSetupContent(Bundle savedInstanceState) {
    }

    public void onSetupViewModel(Bundle savedInstanceState) {
    }

    public void observeState(Bundle savedInstanceState) {
    }

    public void bindState(Bundle savedInstanceState) {
    }

    public void observeEvents(Bundle savedInstanceState) {
    }

    public void observeState() {
    }

    public void observeEvents() {
    }

    public void collectFlows() {
    }

    public void onSetupListeners() {
    }

    public void F() {
    }

    /** The view's lifecycle owner (its short name in the flattened code). */
    public final LifecycleOwner p() {
        return getViewLifecycleOwner();
    }

    /**
     * Collects the flow while the view (or, before it exists, the screen) is at least started. A collector asked for
     * from onStart (the owner is then created, not yet started) ends at the next stop, as the next start asks again.
     */
    public final Job collectFlow(Flow flow, Function2 action) {
        LifecycleOwner owner = getView() != null ? getViewLifecycleOwner() : this;
        Flow started = FlowExtKt.flowWithLifecycle(flow, owner.getLifecycle(), Lifecycle.State.STARTED);
        Job job = FlowKt.launchIn(FlowKt.onEach(started, action), LifecycleOwnerKt.getLifecycleScope(owner));
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_STOP) {
                        job.cancel(null);
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
        return job;
    }

    public final Job collectEvents(Flow flow, Function2 action) {
        return collectFlow(flow, action);
    }

    public final Job collectWithLifecycle(Function2 action, Flow flow) {
        return collectFlow(flow, action);
    }

    /** Collects the view model's UI state while the screen is started. */
    public final Job collectState(OptionalUnwrapper viewModel, Function2 action) {
        return collectFlow(viewModel.getUiStateFlow(), action);
    }

    public final Job collectWhenStarted(OptionalUnwrapper viewModel, Function2 action) {
        return collectState(viewModel, action);
    }

    public final Job observeViewModel(OptionalUnwrapper viewModel, Function2 action) {
        return collectState(viewModel, action);
    }

    public final Job launchWithViewModel(OptionalUnwrapper viewModel, Function2 action) {
        return collectState(viewModel, action);
    }

    public final Job collectViewModel(OptionalUnwrapper viewModel, Function2 action) {
        return collectState(viewModel, action);
    }

    public final Job observeState(OptionalUnwrapper viewModel, Function2 action) {
        return collectState(viewModel, action);
    }
}
