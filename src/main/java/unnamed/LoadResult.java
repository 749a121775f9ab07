package unnamed;

/** Backup read for restoring: result is the boxed kotlin.Result of loading it (a BackupConfig or a Result.Failure). */
public final class LoadResult {
    public final Object result;

    public LoadResult(Object result) {
        this.result = result;
    }
}
