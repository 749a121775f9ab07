package unnamed;

/**
 * UI state of the locale picker: holds its DataState through its base class and adds no behaviour.
 */
public final class WrappedContextHolder extends UiState {
    public WrappedContextHolder(DataState dataState) {
        super(dataState);
    }
}
