package unnamed;

/** State of the scale settings screen. */
public final class ScaleUiState extends UiState {
    public ScaleUiState(DataState dataState) {
        super(dataState);
    }
}
