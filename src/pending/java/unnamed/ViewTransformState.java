/*
 * Captures a View's eight transform values (translation on three axes, scale on two, rotation
 * about X and Y and in the plane) once, at construction, as an immutable snapshot. Later changes
 * to the view do not affect it. Two snapshots are equal when all eight floats compare equal with
 * ==, and hashCode folds the same eight values with the usual multiply-by-31 pattern, so two
 * snapshots can be compared to see whether a view's transform differs.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewTransformState {

    public final float translationX;

    public final float translationY;

    public final float translationZ;

    public final float scaleX;

    public final float scaleY;

    public final float rotationX;

    public final float rotationY;

    public final float rotation;

    public ViewTransformState(View view) {
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        WeakHashMap ignored = ViewCompatHolder.viewMap;
        this.translationZ = view.getTranslationZ();
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.rotation = view.getRotation();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ViewTransformState)) {
            return false;
        }
        ViewTransformState that = (ViewTransformState) obj;
        // Float == treats 0.0f and -0.0f as equal, which is why hashCode has to map both zeros
        // alike.
        return that.translationX == translationX
                && that.translationY == translationY
                && that.translationZ == translationZ
                && that.scaleX == scaleX
                && that.scaleY == scaleY
                && that.rotationX == rotationX
                && that.rotationY == rotationY
                && that.rotation == rotation;
    }

    @Override
    public final int hashCode() {
        // Testing != 0f sends both 0.0f and -0.0f to 0; their bit patterns differ, so hashing raw
        // bits would give equal snapshots different hashes.
        int result = translationX != 0f ? Float.floatToIntBits(translationX) : 0;
        result = result * 31 + (translationY != 0f ? Float.floatToIntBits(translationY) : 0);
        result = result * 31 + (translationZ != 0f ? Float.floatToIntBits(translationZ) : 0);
        result = result * 31 + (scaleX != 0f ? Float.floatToIntBits(scaleX) : 0);
        result = result * 31 + (scaleY != 0f ? Float.floatToIntBits(scaleY) : 0);
        result = result * 31 + (rotationX != 0f ? Float.floatToIntBits(rotationX) : 0);
        result = result * 31 + (rotationY != 0f ? Float.floatToIntBits(rotationY) : 0);
        return result * 31 + (rotation != 0f ? Float.floatToIntBits(rotation) : 0);
    }

}
