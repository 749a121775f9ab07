/*
 * Adds nothing to UiState: constructing it hands the DataState straight to UiState's constructor.
 */
package unnamed;

public final class ForwardingWrapper extends UiState {

    public ForwardingWrapper(DataState args) {
        super(args);
    }

}
