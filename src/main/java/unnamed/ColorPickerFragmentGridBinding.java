/*
 * Binds the grid page layout: bind looks up the colour grid and the two-circle preview by id under
 * the given root, fails fast if either is missing, then wraps both with the root.
 */
package unnamed;

import android.view.View;

import sk.quarofen.digiclock.colorpicker.view.ColorPickerGridView;
import sk.quarofen.digiclock.colorpicker.view.TwoCirclePreviewView;

/**
 * View binding of color_picker_fragment_grid: the colour grid and the two-circle preview (also read as colorPreview).
 */
public final class ColorPickerFragmentGridBinding implements ViewBinding {
    public final View root;
    public final ColorPickerGridView colorGrid;
    public final TwoCirclePreviewView previewCircles;
    public final TwoCirclePreviewView colorPreview;

    /**
     * colorPreview is assigned the same view as previewCircles, so both names always refer to one
     * preview object.
     */
    public ColorPickerFragmentGridBinding(View root, ColorPickerGridView colorGrid, TwoCirclePreviewView previewCircles) {
        this.root = root;
        this.colorGrid = colorGrid;
        this.previewCircles = previewCircles;
        this.colorPreview = previewCircles;
    }

    public static ColorPickerFragmentGridBinding bind(View view) {
        int id;
        id = ColorPickerViewIds.colorPickerGrid;
        // findViewById searches the root and its descendants; null means the inflated layout lacks
        // this id.
        ColorPickerGridView colorGrid = (ColorPickerGridView) view.findViewById(id);
        if (colorGrid == null) {
            // The message carries the resource name of the missing id, so the crash names the
            // absent view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ColorPickerViewIds.colorPickerTwoCirclePreview;
        TwoCirclePreviewView previewCircles = (TwoCirclePreviewView) view.findViewById(id);
        if (previewCircles == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ColorPickerFragmentGridBinding((View) view, colorGrid, previewCircles);
    }
}
