package unnamed;

/** State of the date parameters screen. */
public final class DateParametersUiState extends UiState {
    public DateParametersUiState(DataState dataState) {
        super(dataState);
    }
}
