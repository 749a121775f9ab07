package unnamed;

/** UI state of the backup list screen: the load state of the list (loading, loaded list or error). */
public final class BackupResult {
    public final DataState loadState;

    public BackupResult(DataState loadState) {
        this.loadState = loadState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackupResult && java.util.Objects.equals(loadState, ((BackupResult) other).loadState);
    }

    @Override
    public int hashCode() {
        return loadState == null ? 0 : loadState.hashCode();
    }
}
