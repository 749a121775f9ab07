package unnamed;

/** State of the background screen. */
public final class BackgroundUiState extends UiState {
    public BackgroundUiState(DataState dataState) {
        super(dataState);
    }
}
