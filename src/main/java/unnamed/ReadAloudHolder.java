package unnamed;

/** State of the read-aloud settings screen. */
public final class ReadAloudHolder extends UiState {
    public ReadAloudHolder(DataState dataState) {
        super(dataState);
    }
}
