/*
 * Clickable preference row, laid out vertically, with the shared title and subtitle block and an
 * arrow icon. The constructor inflates its layout, binds the common block and the arrow, then
 * applies the base class's XML attributes. setEnabled also tints the arrow to match the new state.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import unnamed.ThemeAttrs;
import unnamed.Layouts;
import unnamed.DebugLogger;
import unnamed.ColorIds;
import unnamed.ViewBinder;
import unnamed.PreferenceCommonBinding;
import unnamed.PreferenceViewIds;
import unnamed.SettingsViewBinding;

public final class PreferenceClickView extends BasePreferenceView {

    public final SettingsViewBinding arrowBinding;

    public PreferenceClickView(Context context) {
        this(context, (AttributeSet) null);
    }

    @Override // sk.quarofen.digiclock.config.view.BasePreferenceView
    public PreferenceCommonBinding getCommonBinding() {
        return (PreferenceCommonBinding) this.arrowBinding.content;
    }

    @Override // sk.quarofen.digiclock.config.view.BasePreferenceView, android.view.View
    public void setEnabled(boolean enabled) {
        // The base call first enables or disables every descendant. The arrow tint then uses the
        // theme's colorOnSurfaceVariant when enabled, resolved through references so tv.data holds
        // the final colour, and the color_onSurfaceSemi resource when disabled.
        super.setEnabled(enabled);
        int color;
        if (enabled) {
            TypedValue tv = new TypedValue();
            Resources.Theme theme = getContext().getTheme();
            theme.resolveAttribute(ThemeAttrs.colorOnSurfaceVariant, tv, true);
            color = tv.data;
        } else {
            color = getContext().getColor(ColorIds.color_onSurfaceSemi);
        }
        ImageView imageView = (ImageView) this.arrowBinding.anchor;
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }

    public PreferenceClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(Layouts.view_preference_click, this);
        // i follows the id being looked up, so the error names the missing view. applyAttributes
        // runs only after arrowBinding exists, because it goes through getCommonBinding.
        int i = PreferenceViewIds.includePreferenceCommon;

        View view = (View) ViewBinder.findChildViewById(i, this);
        if (view != null) {
            PreferenceCommonBinding common = PreferenceCommonBinding.bind(view);
            int i2 = PreferenceViewIds.preferenceClickArrow;
            View view2 = (View) ViewBinder.findChildViewById(i2, this);
            if (view2 != null) {
                this.arrowBinding = new SettingsViewBinding((ImageView) view2, common);
                setOrientation(1);
                applyAttributes(attrs);
                return;
            }
            i = i2;
        }
        DebugLogger.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }
}
