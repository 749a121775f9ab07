package unnamed;

/** State of the time parameters screen. */
public final class TimeParametersUiState extends UiState {
    public TimeParametersUiState(DataState dataState) {
        super(dataState);
    }
}
