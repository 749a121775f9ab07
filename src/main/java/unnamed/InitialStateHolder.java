package unnamed;

/** UI state of the date preview screen; it starts with its data still loading. */
public final class InitialStateHolder extends UiState {
    public InitialStateHolder(DataState dataState) {
        super(dataState);
    }
}
