package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of the activity picker: the package named in its saved-state arguments and the source of that package's activities. */
public final class ResultInfo extends ViewModel {
    public final androidx.lifecycle.SavedStateHandle savedStateHandle;
    public final PackageInfoSource packageInfoSource;

    public ResultInfo(androidx.lifecycle.SavedStateHandle savedStateHandle, PackageInfoSource packageInfoSource) {
        this.savedStateHandle = savedStateHandle;
        this.packageInfoSource = packageInfoSource;
    }
}
