package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import sk.quarofen.digiclock.config.ui.features.enumdialog.system.PreferenceEnumDialogFragment;

/**
 * List and cancel taps of the choice dialogs. Kind 0 on the enum dialog hands the tapped index to
 * the screen that opened it, as a fragment result under the dialog's result key ("result_value");
 * every tap then closes the dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object dialogFragment;
    public final byte kind;

    public DialogClickListener(Object dialogFragment, byte kind) {
        this.dialogFragment = dialogFragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0 && this.dialogFragment instanceof PreferenceEnumDialogFragment && which >= 0) {
            PreferenceEnumDialogFragment fragment = (PreferenceEnumDialogFragment) this.dialogFragment;
            EnumDialogFragmentArgs args = (EnumDialogFragmentArgs) fragment.viewModel.getValue();
            Bundle result = new Bundle();
            result.putInt(DialogButtonListener.RESULT_VALUE, which);
            fragment.getParentFragmentManager().setFragmentResult(args.argResultKey, result);
        }
        dialog.dismiss();
    }
}
