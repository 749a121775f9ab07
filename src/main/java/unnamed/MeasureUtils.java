package unnamed;

import androidx.fragment.app.DialogFragment;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Helpers for view-model state flows and dialogs. */
public final class MeasureUtils {
    private MeasureUtils() {
    }

    /** A new state flow holding initial. */
    public static MutableStateFlow create(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    /** A new state flow holding initial. */
    public static MutableStateFlow stateOf(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    /** A new state flow holding initial. */
    public static MutableStateFlow newFlow(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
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
