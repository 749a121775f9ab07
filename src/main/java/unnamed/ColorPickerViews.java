/*
 * Holds the HSV color picker view and the two-circle preview view together as one view binding,
 * both set once at construction.
 */
package unnamed;

import sk.quarofen.digiclock.colorpicker.view.ColorPickerHSVView;
import sk.quarofen.digiclock.colorpicker.view.TwoCirclePreviewView;

public final class ColorPickerViews implements ViewBinding {
   public final ColorPickerHSVView colorPicker;
   public final TwoCirclePreviewView previewView;

   public ColorPickerViews(ColorPickerHSVView colorPicker, TwoCirclePreviewView previewView) {
      this.colorPicker = colorPicker;
      this.previewView = previewView;
   }
}
