package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of a page that keeps no state of its own. */
public final class EmptyAdapter extends ViewModel {
    public EmptyAdapter() {
    }
}
