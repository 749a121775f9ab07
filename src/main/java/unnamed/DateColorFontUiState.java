package unnamed;

/** State of the date colour and font screen. */
public final class DateColorFontUiState extends UiState {
    public DateColorFontUiState(DataState dataState) {
        super(dataState);
    }
}
