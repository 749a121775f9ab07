package unnamed;

/** Data state of the simple launcher when no launcher app is installed. */
public final class LauncherItemsEmpty extends DataState {
    public static final LauncherItemsEmpty INSTANCE = new LauncherItemsEmpty();

    private LauncherItemsEmpty() {
    }

    @Override
    public String toString() {
        return "LauncherItemsEmpty";
    }
}
