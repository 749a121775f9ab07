package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding of the reliability views: view_reliability_guide (description and step number) and
 * view_reliability_tip (action button, description, title and warning icon). primaryView is the description of a
 * guide step and the action button of a tip.
 */
public final class ReliabilityBinding implements ViewBinding {
    public final TextView primaryView;
    public final TextView secondaryView;
    public final TextView titleView;
    public final AppCompatImageView iconView;

    public ReliabilityBinding(TextView primaryView, TextView secondaryView) {
        this(primaryView, secondaryView, null, null);
    }

    public ReliabilityBinding(TextView primaryView, TextView secondaryView, TextView titleView, AppCompatImageView iconView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
