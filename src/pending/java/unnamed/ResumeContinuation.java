/*
 * Resumes BackupService.applyRestoredBackup after a suspension: invokeSuspend stores the resumed
 * value, sets the sign bit of labelBits and calls the function again with this frame.
 */
package unnamed;

public final class ResumeContinuation extends ResumableFrame {
    public BackupConfig target;
    public Object result;
    public int labelBits;
    public final BackupService function;

    public ResumeContinuation(BackupService backupService, ResumableFrame continuationImpl) {
        super(continuationImpl);
        this.function = backupService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.function.applyRestoredBackup(null, this);
    }
}
