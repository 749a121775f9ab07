/*
 * Holds the views of a colour preference row with transparency: the shared title block, the swatch
 * background and the preview view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of the colour-with-transparency preference row (view_preference_color_transparency). */
public final class ColorTransparencyBinding {
    public final PreferenceCommonBinding common;
    public final ShapeableImageView background;
    public final View preview;

    /**
     * The order is background then preview, the reverse of ColorPreviewBinding's constructor.
     */
    public ColorTransparencyBinding(PreferenceCommonBinding common, ShapeableImageView background, View preview) {
        this.common = common;
        this.background = background;
        this.preview = preview;
    }
}
