package unnamed;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

/** Dialog helpers. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Shows a title and message with a confirm and a cancel button. Bits of defaults mark the
     * arguments left at their defaults: 4 the confirm text (OK), 8 the cancel text (Cancel),
     * 32 the cancel action and 64 the dismiss action (none).
     */
    public static void showConfirmationDialog(Context context, int title, int message, int positiveText, int negativeText,
            final Function0 onPositive, final Function0 onNegative, final Function0 onDismiss, int defaults) {
        int positive = (defaults & 4) != 0 || positiveText == 0 ? android.R.string.ok : positiveText;
        int negative = (defaults & 8) != 0 || negativeText == 0 ? android.R.string.cancel : negativeText;
        final Function0 cancelAction = (defaults & 32) != 0 ? null : onNegative;
        final Function0 dismissAction = (defaults & 64) != 0 ? null : onDismiss;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> {
                    if (onPositive != null) {
                        onPositive.invoke();
                    }
                })
                .setNegativeButton(negative, (dialog, which) -> {
                    if (cancelAction != null) {
                        cancelAction.invoke();
                    }
                });
        if (dismissAction != null) {
            builder.setOnDismissListener(dialog -> dismissAction.invoke());
        }
        builder.show();
    }
}
