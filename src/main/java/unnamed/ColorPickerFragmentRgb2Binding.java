/*
 * Holds the RGB page views: a bar and a text input for each of red, green and blue, a hex input
 * and the two-circle preview, all stored as the constructor receives them.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;

import sk.quarofen.digiclock.colorpicker.view.ColorPickerRgbBarView;
import sk.quarofen.digiclock.colorpicker.view.TwoCirclePreviewView;

/**
 * View binding of color_picker_fragment_rgb2: the red, green and blue bars with their inputs, the hex input and the two-circle preview.
 */
public final class ColorPickerFragmentRgb2Binding implements ViewBinding {
    public final ColorPickerRgbBarView blueBar;
    public final TextInputEditText blueInput;
    public final ColorPickerRgbBarView greenBar;
    public final TextInputEditText greenInput;
    public final ColorPickerRgbBarView redBar;
    public final TextInputEditText redInput;
    public final TextInputEditText hexInput;
    public final TwoCirclePreviewView previewCircles;

    /**
     * Arguments come as blue, green, then red pairs (bar before input), then hex, then preview;
     * swapping two arguments of the same type compiles but binds the wrong channel.
     */
    public ColorPickerFragmentRgb2Binding(ColorPickerRgbBarView blueBar, TextInputEditText blueInput, ColorPickerRgbBarView greenBar, TextInputEditText greenInput, ColorPickerRgbBarView redBar, TextInputEditText redInput, TextInputEditText hexInput, TwoCirclePreviewView previewCircles) {
        this.blueBar = blueBar;
        this.blueInput = blueInput;
        this.greenBar = greenBar;
        this.greenInput = greenInput;
        this.redBar = redBar;
        this.redInput = redInput;
        this.hexInput = hexInput;
        this.previewCircles = previewCircles;
    }
}
