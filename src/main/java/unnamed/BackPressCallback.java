package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Back press of the settings activity: returns from a sub-screen or dialog to the previous
 * destination; on the main menu it lets the activity close.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final FragmentActivity activity;
    public final byte kind;

    public BackPressCallback(FragmentActivity activity, byte kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        Fragment host = this.activity.getSupportFragmentManager().findFragmentById(ViewIds.activityConfigFragmentContainer);
        if (host instanceof NavHostFragment && ((NavHostFragment) host).getNavController().popBackStack()) {
            return;
        }
        setEnabled(false);
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
