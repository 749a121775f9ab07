package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sk.quarofen.digiclock.simplelauncher.features.main.system.SimpleLauncherFragment;

/**
 * Tap on an app of the simple launcher grid: starts the app and closes the launcher screen.
 */
public final class LauncherItemClickListener implements AdapterView.OnItemClickListener {
    public final SimpleLauncherFragment fragment;

    public LauncherItemClickListener(SimpleLauncherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof AppInfoItem) {
            String packageName = ((AppInfoItem) item).packageName;
            Intent launch = this.fragment.requireContext().getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                try {
                    this.fragment.startActivity(launch);
                } catch (ActivityNotFoundException ignored) {
                    // The app was removed after the grid was loaded.
                }
            }
        }
        this.fragment.requireActivity().finish();
    }
}
