/*
 * Preference row whose swatch previews a colour at a chosen transparency.
 * setColorTransparencyPreview stores the nullable colour and transparency and repaints the
 * preview. setEnabled shows or hides the background image and repaints from the stored pair, so
 * values set while disabled appear once the row is enabled again. While disabled, the preview
 * shows the color_onSurfaceSemi colour instead.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.Layouts;
import unnamed.DebugLogger;
import unnamed.DensityUtils;
import unnamed.ColorIds;
import unnamed.ViewBinder;
import unnamed.PreferenceCommonBinding;
import unnamed.PreferenceViewIds;
import unnamed.ColorTransparencyBinding;

public final class PreferenceColorTransparencyView extends BasePreferenceView {
    public Integer color;
    public Integer transparency;
    
    public final ColorTransparencyBinding binding;

    public PreferenceColorTransparencyView(Context context) {
        this(context, (AttributeSet) null);
    }

    @Override // sk.quarofen.digiclock.config.view.BasePreferenceView
    public PreferenceCommonBinding getCommonBinding() {
        return this.binding.common;
    }

    public final void setColorTransparencyPreview(Integer color, Integer transparency) {
        this.color = color;
        this.transparency = transparency;

        if (isEnabled()) {
            // If either value is null while enabled, the preview keeps whatever background it
            // already had.
            Number backgroundColor = this.color;
            Number alpha = this.transparency;
            if (backgroundColor != null && alpha != null) {
                int intValue = alpha.intValue();
                int intValue2 = backgroundColor.intValue();
                // The colour's own alpha is dropped and replaced by
                // transparencyToAlpha(transparency). For example, colour 0xFF336699 gives red
                // 0x33, green 0x66 and blue 0x99 under the derived alpha.
                this.binding.preview.setBackgroundColor(Color.argb(
                        DensityUtils.transparencyToAlpha(intValue),
                        Color.red(intValue2),
                        Color.green(intValue2),
                        Color.blue(intValue2)
                ));
            }
        } else {
            this.binding.preview.setBackgroundColor(getContext().getColor(ColorIds.color_onSurfaceSemi));
        }
    }

    @Override // sk.quarofen.digiclock.config.view.BasePreferenceView, android.view.View
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // 8 is GONE and 0 is VISIBLE. The repaint must come after the super call so that isEnabled
        // already reports the new state.
        this.binding.background.setVisibility(enabled ? 0 : 8);
        setColorTransparencyPreview(this.color, this.transparency);
    }

    public PreferenceColorTransparencyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(Layouts.view_preference_color_transparency, this);
        // i is reassigned before each lookup, so the error names the first missing view.
        // applyAttributes comes last because it needs the binding.
        int i = PreferenceViewIds.includePreferenceCommon;
        View view = (View) ViewBinder.findChildViewById(i, this);
        if (view != null) {
            PreferenceCommonBinding common = PreferenceCommonBinding.bind(view);
            i = PreferenceViewIds.preferenceColorTransparencyBackground;
            View view2 = (View) ViewBinder.findChildViewById(i, this);
            if (view2 != null) {
                ShapeableImageView shapeableImageView = (ShapeableImageView) view2;
                i = PreferenceViewIds.preferenceColorTransparencyPreview;
                View view3 = (View) ViewBinder.findChildViewById(i, this);
                if (view3 != null) {
                    this.binding = new ColorTransparencyBinding(common, shapeableImageView, view3);
                    setOrientation(1);
                    applyAttributes(attrs);
                    return;
                }
            }
        }
        DebugLogger.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }
}
