/*
 * Wraps an inflated guide page view together with its required action button. bind looks the
 * button up by id and fails at once when the layout lacks it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

/**
 * View binding of the Xiaomi guide pages (fragment_xiaomi_app_autostart_guide, fragment_xiaomi_batt_opt_guide): the
 * button that opens the system settings screen.
 */
public final class AppAutostartGuideBinding implements ViewBinding {
    public final View root;
    public final Button actionButton;

    public AppAutostartGuideBinding(View root, Button actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    public static AppAutostartGuideBinding bind(View view) {
        int id = sk.quarofen.DigiClockWidgetPro.R.id.guideActionButton;
        Button actionButton = (Button) view.findViewById(id);
        // A layout without guideActionButton throws here, naming the missing resource, instead of
        // leaving a null field for callers to hit later.
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new AppAutostartGuideBinding(view, actionButton);
    }
}
