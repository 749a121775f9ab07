package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the third-party libraries screen; the list is fixed, so it holds no state.
 */
public final class AboutLibsViewModel extends ViewModel {
}
