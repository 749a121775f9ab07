package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_reliability_tips: the CoordinatorLayout root and the toolbar set up as the activity's app bar.
 */
public final class ReliabilityTipsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar content;

    public ReliabilityTipsBinding(CoordinatorLayout root, MaterialToolbar content) {
        this.root = root;
        this.content = content;
    }
}
