package unnamed;

/** Whether the fonts of a picked folder are still being listed or are ready. */
public enum LoadingStatus {
    LOADING,
    LOADED
}
