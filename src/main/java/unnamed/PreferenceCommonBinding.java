/*
 * Binds the shared title and subtitle block. It looks up both text views inside the given view and
 * fails fast when either is missing.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of the title and subtitle block that every preference row includes (includePreferenceCommon). */
public final class PreferenceCommonBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView subtitleText;

    public PreferenceCommonBinding(LinearLayout root, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static PreferenceCommonBinding bind(View view) {
        // id is reassigned before each lookup, so the exception names whichever view was not found
        // first.
        int id = PreferenceViewIds.preferenceTitleTxt;
        TextView titleText = ViewBinder.findChildViewById(id, view);
        if (titleText != null) {
            id = PreferenceViewIds.preferenceSubtitleTxt;
            TextView subtitleText = ViewBinder.findChildViewById(id, view);
            if (subtitleText != null) {
                // Casts the given view itself to LinearLayout, so a root of another type throws
                // ClassCastException.
                return new PreferenceCommonBinding((LinearLayout) view, titleText, subtitleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
