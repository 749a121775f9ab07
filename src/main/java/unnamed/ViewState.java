package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * View model of the about screen's app update card: checks for an update when created; updates holds the
 * available update (null when there is none), which the card's visibility follows.
 */
public final class ViewState extends ViewModel {
    public final ProductInfo productHolder;
    public final StateFlow updates;

    public ViewState(ProductInfo productHolder) {
        this.productHolder = productHolder;
        this.updates = productHolder.productStateFlow;
        productHolder.refresh();
    }
}
