/*
 * Binds the HSV page layout: bind looks up the HSV picker and the two-circle preview by id under
 * the given root, fails fast if either is missing, then wraps both with the root.
 */
package unnamed;

import android.view.View;

import sk.quarofen.digiclock.colorpicker.view.ColorPickerHSVView;
import sk.quarofen.digiclock.colorpicker.view.TwoCirclePreviewView;

/**
 * View binding of color_picker_fragment_hsv2: the HSV picker and the two-circle preview (also read as colorPreview).
 */
public final class ColorPickerFragmentHsv2Binding implements ViewBinding {
    public final View root;
    public final ColorPickerHSVView hsvPicker;
    public final TwoCirclePreviewView previewCircles;
    public final TwoCirclePreviewView colorPreview;

    /**
     * colorPreview is assigned the same view as previewCircles, so both names always refer to one
     * preview object.
     */
    public ColorPickerFragmentHsv2Binding(View root, ColorPickerHSVView hsvPicker, TwoCirclePreviewView previewCircles) {
        this.root = root;
        this.hsvPicker = hsvPicker;
        this.previewCircles = previewCircles;
        this.colorPreview = previewCircles;
    }

    public static ColorPickerFragmentHsv2Binding bind(View view) {
        int id;
        id = ColorPickerViewIds.colorPickerHsv;
        // findViewById searches the root and its descendants; null means the inflated layout lacks
        // this id.
        ColorPickerHSVView hsvPicker = (ColorPickerHSVView) view.findViewById(id);
        if (hsvPicker == null) {
            // The message carries the resource name of the missing id, so the crash names the
            // absent view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ColorPickerViewIds.colorPickerTwoCirclePreview;
        TwoCirclePreviewView previewCircles = (TwoCirclePreviewView) view.findViewById(id);
        if (previewCircles == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ColorPickerFragmentHsv2Binding((View) view, hsvPicker, previewCircles);
    }
}
