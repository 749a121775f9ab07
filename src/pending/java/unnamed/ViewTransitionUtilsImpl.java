/*
 * Transition helpers that call View and ViewGroup platform methods directly; only visibility goes
 * through ViewVisibility.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionUtilsImpl extends ViewTransitionUtils {
    @Override
    public final void transformToLocal(ViewGroup parent, Matrix matrix) {
        // Modifies the matrix in place so it maps screen coordinates into the parent's local
        // coordinates.
        parent.transformMatrixToLocal(matrix);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        // Modifies the matrix in place so it maps the view's local coordinates to screen
        // coordinates.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void setTransitionVisibility(int visibility, View view) {
        ViewVisibility.setTransitionVisibility(visibility, view);
    }

    @Override
    public final void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four bounds in one call.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
