/*
 * TypeEvaluator that blends two Matrix values entry by entry across all nine values, records the
 * current fraction in the shared state, and returns one reused Matrix.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final float[] endValues;
    public final AnimatedMatrixState holder;
    public final float[] startValues;
    public final Matrix tempMatrix;

    public MatrixEvaluator(AnimatedMatrixState state) {
        this.holder = state;
        float[] values = new float[9];
        this.startValues = values;
        this.endValues = new float[9];
        this.tempMatrix = new Matrix();
    }

    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        Matrix matrix = (Matrix) startValue;
        Matrix matrix2 = (Matrix) endValue;
        this.holder.fraction = f;
        float[] start = this.startValues;
        matrix.getValues(start);
        float[] end = this.endValues;
        matrix2.getValues(end);
        for (int i = 0; i < 9; i++) {
            float f2 = end[i];
            float f3 = start[i];
            // The blended value overwrites the end buffer, which is refilled from the end matrix
            // on each call.
            end[i] = StringUtils2.interpolate(f2, f3, f, f3);
        }
        Matrix matrix3 = this.tempMatrix;
        matrix3.setValues(end);
        return matrix3;
    }
}
