/*
 * When the dropdown is dismissed, records on the controller that this happened and when it
 * happened, then unchecks the end icon.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final AutoCompleteController controller;

    public DropdownDismissListener(AutoCompleteController autoCompleteController) {
        this.controller = autoCompleteController;
    }

    @Override
    public final void onDismiss() {
        AutoCompleteController autoCompleteController = this.controller;
        autoCompleteController.dropdownDismissed = true;
        // Uptime milliseconds do not follow wall-clock changes, so this stamp is only meaningful
        // when compared with other uptime readings.
        autoCompleteController.dropdownDismissedAt = SystemClock.uptimeMillis();
        autoCompleteController.setEndIconChecked(false);
    }
}
