package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * Cancel button of a dialog fragment (kind 2: the font preview): closes the dialog.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final DialogFragment fragment;
    public final byte kind;

    public CancelClickListener(DialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.dismiss();
    }
}
