package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import sk.quarofen.digiclock.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;
import sk.quarofen.digiclock.config.ui.features.rangedialog.system.PreferenceRangeDialogFragment;

/**
 * Buttons of the range and delimiter dialogs. Kind 0 (OK) hands the chosen value to the screen
 * that opened the dialog, as a fragment result under the dialog's result key ("result_value");
 * kind 1 (Cancel) only closes the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final String RESULT_VALUE = "result_value";
    public final Object dialogFragment;
    public final byte kind;

    public DialogButtonListener(Object dialogFragment, byte kind) {
        this.dialogFragment = dialogFragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            if (this.dialogFragment instanceof PreferenceRangeDialogFragment) {
                PreferenceRangeDialogFragment fragment = (PreferenceRangeDialogFragment) this.dialogFragment;
                Bundle result = new Bundle();
                result.putInt(RESULT_VALUE, fragment.currentValue);
                fragment.getParentFragmentManager().setFragmentResult(fragment.getViewModel().argResultKey, result);
            } else if (this.dialogFragment instanceof PreferenceDelimiterDialogFragment) {
                PreferenceDelimiterDialogFragment fragment = (PreferenceDelimiterDialogFragment) this.dialogFragment;
                Bundle result = new Bundle();
                result.putString(RESULT_VALUE, fragment.delimiter);
                fragment.getParentFragmentManager().setFragmentResult(fragment.getArgs().argResultKey, result);
            }
        }
        dialog.dismiss();
    }
}
