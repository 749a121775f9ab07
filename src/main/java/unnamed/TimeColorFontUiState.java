package unnamed;

/** State of the time colour and font screen. */
public final class TimeColorFontUiState extends UiState {
    public TimeColorFontUiState(DataState dataState) {
        super(dataState);
    }
}
