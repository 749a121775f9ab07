/*
 * Animates one entry of a shape holder's corner array, chosen by index, as a float property.
 * Writing a changed value refreshes the holder. If a size listener is attached, it also resizes
 * the related MaterialButton from the holder's corner size.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class ButtonCornerProperty extends LazyFactory {

    public final int index;

    public ButtonCornerProperty(int index) {
        this.index = index;
    }

    @Override
    public void setValue(Object shapeStateHolder, float f) {
        ShapeStateHolder holder = (ShapeStateHolder) shapeStateHolder;
        float[] values = holder.cornerValues;
        if (values != null) {
            int position = this.index;
            // An equal value returns early, so a no-op write triggers no invalidation; an index
            // outside the array throws ArrayIndexOutOfBoundsException.
            if (values[position] != f) {
                values[position] = f;
                ButtonSizeListener sizeListener = holder.sizeListener;
                if (sizeListener != null) {
                    float j = holder.getCornerSize();
                    MaterialButton materialButtonHelper = (MaterialButton) sizeListener.button;
                    int[] stateSet = MaterialButton.e0;
                    // The product is truncated: a corner size of 50 gives 5.5, which is stored as
                    // 5.
                    int newSize = (int) (j * 0.11f);
                    if (materialButtonHelper.S != newSize) {
                        materialButtonHelper.S = newSize;
                        // The button is refreshed and redrawn only when the computed size actually
                        // changes.
                        materialButtonHelper.w();
                        materialButtonHelper.invalidate();
                    }
                }
                holder.invalidateSelf();
            }
        }
    }

    @Override
    public float getValue(Object shapeStateHolder) {
        float[] values = ((ShapeStateHolder) shapeStateHolder).cornerValues;
        if (values != null) {
            return values[this.index];
        }
        // A holder without a corner array reads as 0.
        return 0f;
    }
}
