package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import sk.quarofen.digiclock.config.ui.features.activitypickerdialog.system.ActivityPickerDialogFragment;

/**
 * Buttons of the activity picker dialog: kind 0 a listed activity was chosen (sent to the caller as the fragment result
 * under the dialog's result key), kind 1 cancel.
 */
public final class ActivityPickerListener implements DialogInterface.OnClickListener {
    public final ActivityPickerDialogFragment fragment;
    public final byte kind;

    public ActivityPickerListener(ActivityPickerDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            ActivityPickerViewModel args = (ActivityPickerViewModel) this.fragment.viewModel.getValue();
            if (which >= 0 && which < args.activities.length) {
                Bundle result = new Bundle();
                result.putParcelable(DialogButtonListener.RESULT_VALUE, args.activities[which]);
                this.fragment.getParentFragmentManager().setFragmentResult(args.resultKey, result);
            }
        }
        dialog.dismiss();
    }
}
