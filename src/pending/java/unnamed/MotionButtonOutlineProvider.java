/*
 * Supplies a rounded-rectangle outline covering the whole MotionButton, with the corner radius
 * chosen by kind. Kind 0 scales the button's shorter side by its r value; every other kind uses
 * its s value as the radius directly.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class MotionButtonOutlineProvider extends ViewOutlineProvider {
    public final byte kind;
    public final MotionButton button;

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                // Corner radius as a fraction of the shorter side.
                int width = this.button.getWidth();
                int height = this.button.getHeight();
                MotionButton motionButton = this.button;
                float min = Math.min(width, height) * motionButton.r;
                // Example: width 200, height 80 and r 1.0 give min 80 and radius 40, so the short
                // ends become semicircles; r 0.5 gives radius 20.
                outline.setRoundRect(0, 0, width, height, min / 2.0f);
                return;
            default:
                // Width and height are read on each call, so the outline follows the button's
                // current size.
                outline.setRoundRect(0, 0, this.button.getWidth(), this.button.getHeight(), this.button.s);
                return;
        }
    }

    public MotionButtonOutlineProvider(MotionButton motionButton, byte b) {
        this.kind = b;
        this.button = motionButton;
    }
}
