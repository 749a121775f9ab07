package unnamed;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of the colour preference row (view_preference_color): title block, preview frame and colour swatch. */
public final class ColorPreviewBinding {
    public final PreferenceCommonBinding commonBinding;
    public final View preview;
    public final ShapeableImageView previewBackground;

    public ColorPreviewBinding(PreferenceCommonBinding commonBinding, View preview, ShapeableImageView previewBackground) {
        this.commonBinding = commonBinding;
        this.preview = preview;
        this.previewBackground = previewBackground;
    }
}
