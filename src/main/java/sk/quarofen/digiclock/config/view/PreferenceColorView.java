/*
 * Preference row showing a color swatch next to the common preference block. The constructor
 * inflates the layout and binds the block, the preview container and its background image, failing
 * with the missing id if one is absent. setColorPreview and setEnabled share the remembered color.
 * Disabling hides the preview and paints the swatch with a semi surface color; enabling shows the
 * preview again and repaints the stored color.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ColorIds;
import unnamed.ColorPreviewBinding;
import unnamed.PreferenceCommonBinding;
import unnamed.ExceptionUtils;
import unnamed.LayoutIds;
import unnamed.ViewBinder;
import unnamed.ViewIds;

public final class PreferenceColorView extends BasePreferenceView {

    /*
     * PROPS
     */

    public Integer colorPreview;
    /**
     * Holds the common block, the preview container and the swatch image whose background carries
     * the color.
     */
    public final ColorPreviewBinding binding;


    /*
     * CONSTRUCTORS
     */

    public PreferenceColorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(LayoutIds.view_preference_color, this);

        int id = ViewIds.includePreferenceCommon;
        View commonView = ViewBinder.findChildViewById(id, this);
        if (commonView != null) {
            PreferenceCommonBinding commonBinding = PreferenceCommonBinding.bind(commonView);
            id = ViewIds.preferenceColorPreview;
            View previewView = ViewBinder.findChildViewById(id, this);
            if (previewView != null) {
                id = ViewIds.preferenceColorPreviewBackground;
                ShapeableImageView previewBackground = (ShapeableImageView) ViewBinder.findChildViewById(id, this);
                if (previewBackground != null) {
                    this.binding = new ColorPreviewBinding(commonBinding, previewView, previewBackground);

                    setOrientation(LinearLayout.VERTICAL);

                    applyAttributes(attrs);
                    return;
                }
            }
        }
        ExceptionUtils.raise("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    public PreferenceColorView(Context context) {
        this(context, null);
    }


    /*
     * OVERRIDES
     */

    @Override
    public PreferenceCommonBinding getCommonBinding() {
        return binding.commonBinding;
    }

    public final void setColorPreview(Integer color) {

        // The color is stored even while disabled, so a later setEnabled(true) can show it.
        this.colorPreview = color;

        // When enabled, a null color leaves whatever background the swatch already had; when
        // disabled, color_onSurfaceSemi is always painted. Example: setColorPreview(red) while
        // disabled stores red but shows the semi color, and setEnabled(true) then shows red.
        if (isEnabled()) {
            if (colorPreview != null)
                this.binding.previewBackground.setBackgroundColor(colorPreview);
        } else {
            this.binding.previewBackground.setBackgroundColor(getContext().getColor(ColorIds.color_onSurfaceSemi));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // GONE hides the preview and also removes it from the layout.
        this.binding.preview.setVisibility(enabled ? VISIBLE : GONE);

        // Re-runs with the stored color so the swatch matches the new enabled state.
        setColorPreview(colorPreview);
    }
}
