package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of the app picker list: installed launcher apps from the loader. */
public final class InstalledAppsFilter extends ViewModel {
    public final InstalledAppsLoader loader;

    public InstalledAppsFilter(InstalledAppsLoader loader) {
        this.loader = loader;
    }
}
