package unnamed;

/** Data state while the screen's data is still being loaded. */
public final class LoadingState extends DataState {
    public static final LoadingState INSTANCE = new LoadingState();
    public static final LoadingState DEFAULT = INSTANCE;

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
