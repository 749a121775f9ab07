/*
 * Builds the fragment's view in code rather than from a layout file: a vertical LinearLayout
 * padded by 16 dp, holding a rationale text and one button. onCreateView creates that layout, and
 * onViewReady then finds the button by its position. Its clicks become a flow, handled by a
 * SuspendActionLambda of kind 3 for as long as the view lifecycle lasts.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.DigiClockWidgetPro.R;

/**
 * Notification screen of the about menu (opened in DetailActivity): says why the clock update service shows a
 * notification, and its button opens the app's notification settings (SuspendActionLambda kind 3).
 */
public final class ConfigSuperActivity extends BaseFragment {

    public ConfigSuperActivity() {
        super(0, Integer.valueOf(R.string.notification_update_service_action_notification_settings));
    }

    @Override
    public String getScreenName() {
        return "Notification";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 16 dp is converted to pixels. For example, at density 2.75 this gives 44.0, which rounds
        // to 44.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText(R.string.notification_permission_permissions_rationale_message);
        layout.addView(message);
        Button button = new Button(context);
        button.setText(R.string.notification_update_service_action_notification_settings);
        layout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // Index 1 is the button because onCreateView adds the message first and the button second.
        // Changing that order breaks this lookup.
        View button = ((ViewGroup) view).getChildAt(1);
        // Collecting in the view lifecycle owner's scope cancels the click flow when the view is
        // destroyed, so the handler does not outlive the view it was given.
        FlowKt.launchIn(FlowKt.onEach(ViewClickFlows.clicks(button), new SuspendActionLambda(button, null, this, (byte) 3)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }
}
