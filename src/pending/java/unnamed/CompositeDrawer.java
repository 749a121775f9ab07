package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * Composite drawer that chains multiple Drawer instances.
 */
public final class CompositeDrawer extends Drawer {
    public final ArrayList<Drawer> drawers;
    public final Matrix scaleMatrix;

    /**
     * Constructs a CompositeDrawer with a list of drawers and a matrix.
     *
     * @param drawers      the list of drawers to apply in sequence
     * @param scaleMatrix  the matrix passed to every drawer
     */
    public CompositeDrawer(ArrayList<Drawer> drawers, Matrix scaleMatrix) {
        // The list is kept by reference, so later changes by the caller affect drawing.
        this.drawers = drawers;
        this.scaleMatrix = scaleMatrix;
    }

    /**
     * Draws onto the canvas by applying each drawer in sequence with the stored matrix.
     *
     * @param initialMatrix  ignored; the stored matrix is used instead
     * @param canvas         the canvas to draw on
     * @param alpha          the alpha value passed to every drawer
     * @param drawContext    the context needed for rendering information
     */
    @Override
    public final void draw(Matrix initialMatrix, DrawContext drawContext, int alpha, Canvas canvas) {
        // Drawers paint in list order, so later ones cover earlier ones; an empty list draws
        // nothing.
        for (Drawer drawer : drawers) {
            drawer.draw(scaleMatrix, drawContext, alpha, canvas);
        }
    }
}
