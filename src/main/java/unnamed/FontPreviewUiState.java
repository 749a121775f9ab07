package unnamed;

/** State of the font preview screen. */
public final class FontPreviewUiState extends UiState {
    public FontPreviewUiState(DataState dataState) {
        super(dataState);
    }
}
