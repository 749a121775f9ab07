package unnamed;

import androidx.fragment.app.DialogFragment;


/** Helpers for view-model state flows and dialogs. */
public final class MeasureUtils {
    private MeasureUtils() {
    }

    /** Closes the dialog; after the host saved its state the dismissal is allowed to be lost. */
    public static void dismiss(DialogFragment fragment) {
        if (fragment.isStateSaved()) {
            fragment.dismissAllowingStateLoss();
        } else {
            fragment.dismiss();
        }
    }
}
