package unnamed;

/** State of the simple launcher screen: the load state of its app list. */
public final class LauncherState extends UiState {
    public LauncherState(DataState dataState) {
        super(dataState);
    }
}
