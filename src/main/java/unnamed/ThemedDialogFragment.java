package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Base of dialogs built from an alert dialog with a custom view: the subclass builds the dialog, may return the same
 * content view from onCreateView (which gives the dialog a view lifecycle), and starts observing once that view exists.
 */
public abstract class ThemedDialogFragment extends AppCompatDialogFragment {
    /** Builds the dialog. */
    public abstract Dialog onCreateDialog();

    /** The dialog's content view, or null for a dialog without one. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Starts collecting the view model's state, once the view exists. */
    public void setupObservers(Bundle savedInstanceState) {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return onCreateDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupObservers(savedInstanceState);
    }
}
