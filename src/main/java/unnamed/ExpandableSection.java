/*
 * Contract for a collapsible section: selection lookup, expand state, animation, reset, visibility
 * and dismissal.
 */
package unnamed;

import android.animation.AnimatorSet;

import java.util.List;

public interface ExpandableSection {
    List getSelectedItems(boolean expanded);

    void setExpanded(boolean expanded);

    void reset();

    AnimatorSet createAnimator(boolean expanding);

    void setVisible(boolean visible);

    void dismiss();
}
