package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;

/** Base of the settings dialogs: the subclass builds its dialog in onCreateDialog() or createDialog(). */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {
    /** The inflater a subclass keeps once it has asked for one while building its dialog. */
    public LayoutInflater layoutInflater;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = onCreateDialog();
        return dialog != null ? dialog : super.onCreateDialog(savedInstanceState);
    }

    public Dialog onCreateDialog() {
        return createDialog();
    }

    public Dialog createDialog() {
        return null;
    }
}
