/*
 * Transition helper that writes one View property per frame, chosen by kind: 0 alpha, 1 elevation,
 * 2 rotation, 3 and 4 rotation X and Y, 5 and 6 scale X and Y, 7 and 8 translation X and Y, and
 * any other kind translation Z. The value comes from the inherited calculateValue, and each branch
 * returns the inherited consumed flag.
 */
package unnamed;

import android.view.View;

public final class ViewPropertySetter extends ViewPropertyBase {
    public final byte kind;

    public ViewPropertySetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean applyValue(float durationFraction, long totalDuration, TransitionValues values, View view) {
        // The frame value is computed the same way for every kind and only the target property
        // differs, so supporting another property means adding a case here.
        switch (kind) {
            case 0:
                view.setAlpha(calculateValue(durationFraction, totalDuration, values, view));
                return consumed;
            case 1:
                view.setElevation(calculateValue(durationFraction, totalDuration, values, view));
                return consumed;
            case 2:
                view.setRotation(calculateValue(durationFraction, totalDuration, values, view));
                return consumed;
            case 3:
                view.setRotationX(calculateValue(durationFraction, totalDuration, values, view));
                return consumed;
            case 4:
                view.setRotationY(calculateValue(durationFraction, totalDuration, values, view));
                return consumed;
            case 5:
                view.setScaleX(calculateValue(durationFraction, totalDuration, values, view));
                return consumed;
            case 6:
                view.setScaleY(calculateValue(durationFraction, totalDuration, values, view));
                return consumed;
            case 7:
                view.setTranslationX(calculateValue(durationFraction, totalDuration, values, view));
                return consumed;
            case 8:
                view.setTranslationY(calculateValue(durationFraction, totalDuration, values, view));
                return consumed;
            // Any kind above 8, and any negative byte, falls through to translation Z.
            default:
                view.setTranslationZ(calculateValue(durationFraction, totalDuration, values, view));
                return consumed;
        }
    }
}
