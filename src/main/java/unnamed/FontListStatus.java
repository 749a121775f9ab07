package unnamed;

/** Load status of the disk font list: a folder must be chosen, choosing failed, loading, or loaded. */
public enum FontListStatus {
    CHOOSE_DIRECTORY,
    ERROR_DIRECTORY_CHOOSE_AGAIN,
    LOADING,
    LOADED
}
