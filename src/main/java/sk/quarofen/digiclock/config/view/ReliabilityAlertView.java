/*
 * A horizontal LinearLayout that inflates the reliability alert preference layout into itself. Its
 * constructor checks that the animation view, the description text and the title text are all
 * present. If one is missing, it logs that view's resource name and fails.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.ConfigLayouts;
import unnamed.ConfigViewIds;
import unnamed.DebugLogger;
import unnamed.ViewBinder;

public final class ReliabilityAlertView extends LinearLayout {

    public ReliabilityAlertView(Context context) {
        this(context, null);
    }

    public ReliabilityAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(ConfigLayouts.view_preference_reliability_alert, this);
        // Every child view of the inflated layout is required
        int viewId = ConfigViewIds.reliabilityAlertAnimation;
        // viewId is reassigned before each lookup, and the checks stop at the first miss. So when
        // a check fails, viewId still holds the ID of the missing view, and the log message below
        // reports that resource name.
        if ((LottieAnimationView) ViewBinder.b(viewId, this) != null) {
            viewId = ConfigViewIds.reliabilityAlertDescTxt;
            if ((TextView) ViewBinder.b(viewId, this) != null) {
                viewId = ConfigViewIds.reliabilityAlertTitleTxt;
                if ((TextView) ViewBinder.b(viewId, this) != null) {
                    return;
                }
            }
        }
        DebugLogger.s("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
        throw null;
    }
}
