/*
 * Holds the suspended state of FileLockRunner.run. Each resume stores the result, sets the top bit
 * of label, and calls run again, passing this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class FileLockContinuation extends ContinuationImpl {

    public final FileLockRunner runner;

    public FileLockContinuation(FileLockRunner runner, Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    public Object result;
    public FileInputStream inputStream;
    public FileLock fileLock;
    public boolean completed;
    public LockState lockState;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label is changed with a bitwise OR, so its lower bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        // The null first argument goes to run; this continuation carries the stored result.
        return this.runner.run(null, this);
    }
}
