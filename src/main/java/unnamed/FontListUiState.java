package unnamed;

/** UI state of the font list: loading, loaded (a FontList) or failed. */
public final class FontListUiState {
    public final DataState state;

    public FontListUiState(DataState state) {
        this.state = state;
    }
}
