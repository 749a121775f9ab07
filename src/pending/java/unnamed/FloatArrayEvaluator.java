/*
 * Animator evaluator that blends two float arrays element by element over the first eight
 * positions, returning a new array each frame.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator {

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float[] start = (float[]) startValue;
        float[] end = (float[]) endValue;
        // Inputs shorter than eight elements throw ArrayIndexOutOfBoundsException; any elements
        // past the eighth are left out of the result.
        return new float[]{
                Interpolation.lerp(start[0], end[0], fraction),
                Interpolation.lerp(start[1], end[1], fraction),
                Interpolation.lerp(start[2], end[2], fraction),
                Interpolation.lerp(start[3], end[3], fraction),
                Interpolation.lerp(start[4], end[4], fraction),
                Interpolation.lerp(start[5], end[5], fraction),
                Interpolation.lerp(start[6], end[6], fraction),
                Interpolation.lerp(start[7], end[7], fraction)
        };
    }
}
