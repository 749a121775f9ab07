/*
 * Lazily supplies either the argument Bundle of an app theme picker dialog or the dialog itself,
 * as a no-argument Kotlin function whose result is picked by a kind byte.
 */
package unnamed;

import android.os.Bundle;

import sk.quarofen.digiclock.config.ui.features.appthemedialog.system.AppThemePickerDialog;

public final class AppThemeArgsProvider implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final AppThemePickerDialog dialog;

    public AppThemeArgsProvider(AppThemePickerDialog dialog, byte switchId) {
        kind = switchId;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {

        androidx.fragment.app.Fragment dialog = this.dialog;
        // Kind 0 yields the dialog's arguments Bundle; every other kind yields the dialog object
        // itself.
        switch (kind) {
            case 0:
                Bundle arguments = dialog.getArguments();
                // Null arguments go to failWithContext together with the dialog; if that call
                // returns, null is returned.
                if (arguments == null) {
                    DebugLogger.failWithContext("Fragment ", dialog, " has null arguments");
                    return null;
                }
                return arguments;
            default:
                return dialog;
        }
    }
}
