package unnamed;

/** State of the app picker screen. */
public final class AppPickerUiState extends UiState {
    public AppPickerUiState(DataState dataState) {
        super(dataState);
    }
}
