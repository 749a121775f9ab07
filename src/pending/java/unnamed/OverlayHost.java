/*
 * Creates a hidden overlay view that does not draw for a ViewGroup, records the group's background
 * color, and attaches window-insets and insets-animation callbacks to the overlay. The overlay is
 * added to the group at index 0 right away, unless some child's attach state differs from the
 * group's. In that case the adding is left to an attach-state listener on the topmost such child.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class OverlayHost {
    public final ArrayList entries = new ArrayList<>();
    public InsetsValues currentInsets;
    /**
     * Both insets start as InsetsValues.EMPTY.
     */
    public InsetsValues appliedInsets = currentInsets = InsetsValues.EMPTY;
    public int backgroundColor;
    public final BackgroundColorWatcher overlayView;

    public OverlayHost(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        // Only a plain ColorDrawable background yields a color; any other drawable, or no
        // background, gives 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        this.overlayView = new BackgroundColorWatcher(this, viewGroup.getContext(), viewGroup);
        this.overlayView.setVisibility(8);
        this.overlayView.setWillNotDraw(true);
        CallbackAdapter insetsListener = new CallbackAdapter(this, (byte) 27);
        ViewInsetsCompat.setOnApplyWindowInsetsListener(this.overlayView, insetsListener);
        InsetsAnimationCompat.setCallback(this.overlayView, new OverlayInsetsCallback(this));
        // Look for the topmost child whose attach state differs from the parent's
        int childIndex = viewGroup.getChildCount() - 1;
        View childAt;
        while (true) {
            if (childIndex < 0) {
                childAt = null;
                break;
            }
            childAt = viewGroup.getChildAt(childIndex);
            if (childAt.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                break;
            }
            childIndex--;
        }
        if (childAt == null) {
            viewGroup.addView(this.overlayView, 0);
            return;
        }
        childAt.addOnAttachStateChangeListener(new AttachStateListener(viewGroup, this.overlayView, (byte) 2));
    }
}
