package unnamed;

import android.content.DialogInterface;

/** Closes the dialog; the app theme dialog applies its choices as they are tapped. */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
