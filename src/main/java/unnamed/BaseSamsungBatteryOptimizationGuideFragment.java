/*
 * Builds the guide screen in code, without a layout: onCreateView makes a scroll view holding one
 * numbered ReliabilityGuideView per step text and a centred button, and keeps the button in
 * actionButton. onViewCreated then turns taps on that button into a throttled click flow that runs
 * the settings action while the view is started. Subclasses supply only the three string ids. The
 * view model is created lazily by a factory that gives it an IntentResolver over the application
 * context.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;

import sk.quarofen.digiclock.reliabilitytips.view.ReliabilityGuideView;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Shared screen of the Samsung battery optimization guides: three numbered steps (texts given by the subclass for its
 * Android version) and a button that opens the Samsung battery settings (SuspendActionLambda kind 8).
 */
public abstract class BaseSamsungBatteryOptimizationGuideFragment extends PickerFragment {
    /** No delegated properties: the views are built in code and kept in fields. */
    public static final KProperty[] PROPERTIES = new KProperty[0];
    /**
     * Step texts in display order; entry i is shown with the number i + 1.
     */
    public final int[] stepTexts;
    public final Lazy viewModel;
    public Button actionButton;

    public BaseSamsungBatteryOptimizationGuideFragment(int step1, int step2, int step3) {
        super(0, (Integer) null);
        this.stepTexts = new int[]{step1, step2, step3};
        // Resolved on first access from the click action, on the main thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The factory builds a SamsungBatteryViewModel for any request, and
                // modelClass.cast checks it against the requested class; the resolver gets the
                // application context, which outlives this fragment.
                return modelClass.cast(new SamsungBatteryViewModel(new IntentResolver(requireContext().getApplicationContext())));
            }
        }).get(SamsungBatteryViewModel.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView root = new ScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels: at density 2.0 this is 32 px, at 1.5 it is 24 px.
        int padding = Math.round(16 * inflater.getContext().getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        // One step view per entry, so three steps.
        for (int i = 0; i < this.stepTexts.length; i++) {
            ReliabilityGuideView step = new ReliabilityGuideView(inflater.getContext());
            // The step's number label: i = 0 shows "1".
            step.binding.secondaryView.setText(String.valueOf(i + 1));
            step.setDescription(this.stepTexts[i]);
            content.addView(step);
        }
        Button button = new Button(inflater.getContext());
        // The same id that BatteryGuideBindingFactory looks for on the generic guide page.
        button.setId(sk.quarofen.DigiClockWidgetPro.R.id.guideActionButton);
        button.setText(StringIds.pref_reliability_tip_open_settings);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        content.addView(button, buttonParams);
        root.addView(content);
        // Kept for onViewCreated, which wires up the button's clicks, so onCreateView has to run
        // first.
        this.actionButton = button;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base setup hooks run before the clicks are wired.
        super.onViewCreated(view, savedInstanceState);
        Button button = this.actionButton;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The first tap of a burst runs the action; collection stops with the view.
        ClickEventFlow clicks = CoroutineFlowKt.throttleFirst(ClickFlowKt.clicks(button));
        ClickEventFlow flow = new ClickEventFlow(clicks, new SuspendActionLambda(button, null, this, (byte) 8), (byte) 2);
        // Collection pauses whenever the view falls below STARTED and resumes on the next start;
        // it runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(flow, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }
}
