package unnamed;

/** UI state of the date parameters screen; it starts with its data still loading. */
public final class SourceFactory extends UiState {
    public SourceFactory(DataState dataState) {
        super(dataState);
    }
}
