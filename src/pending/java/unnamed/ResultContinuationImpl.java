/*
 * Resume state for BackupService.readBackupFile. On resumption invokeSuspend stores the incoming
 * result, sets the label's high bit and calls readBackupFile again with null and itself. A
 * suspension marker is passed back unchanged, so the caller stays suspended; any other value is
 * wrapped in a Result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationImpl extends ContinuationImpl {
    public BackupSource source;
    public String name;
    public BackupEntry entry;
    public Object result;
    public int label;
    public final BackupService service;

    public ResultContinuationImpl(BackupService instance, ContinuationImpl completion) {
        super(completion);
        this.service = instance;
    }

    @Override
    public final Object invokeSuspend(Object objObtainResult) {
        this.result = objObtainResult;
        // Mark the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        Object objReadBackupFile = this.service.readBackupFile(null, this);
        if (objReadBackupFile == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return objReadBackupFile;
        }
        return new Result(objReadBackupFile);
    }
}
