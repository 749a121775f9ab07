/*
 * Builds view outlines from one of three sources, chosen by kind at construction: kind 0 uses a
 * Chip's drawable, kind 1 a RoundedOutline's rounded rectangle, and any other value a
 * PathOutline's path. getOutline casts source without checking, so it must be the type that
 * matches its kind.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final byte kind;
    public final Object source;

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.source;
                ChipShapeDrawable chipDrawable = chip.r;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // With no drawable, the outline alpha is set to 0 so the view casts no visible
                    // shadow.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundedOutline roundedOutline = (RoundedOutline) this.source;
                if (roundedOutline.target != null) {
                    RectF rectF = roundedOutline.bounds;
                    if (!rectF.isEmpty()) {
                        // The float bounds are truncated to ints; a null target or empty bounds
                        // leaves the outline as it was.
                        outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, roundedOutline.cornerRadius);
                        return;
                    }
                    return;
                }
                return;
            default:
                Path path = ((PathOutline) this.source).path;
                // An empty path leaves the outline untouched.
                if (!path.isEmpty()) {
                    outline.setPath(path);
                    return;
                }
                return;
        }
    }

    public ChipOutlineProvider(Object obj, byte b2) {
        this.kind = b2;
        this.source = obj;
    }
}
