package unnamed;

/** State of the AM/PM settings screen. */
public final class AmPmUiState extends UiState {
    public AmPmUiState(DataState dataState) {
        super(dataState);
    }
}
