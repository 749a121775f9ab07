/*
 * Continuation state for the suspending CompatHelper.lockWithRetry. invokeSuspend stores the
 * resumed result and re-enters lockWithRetry with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.io.FileOutputStream;

public final class StreamWriteState extends ContinuationImpl {
    public FileOutputStream outputStream;
    public long position;
    public Object value;
    public int label;
    public final CompatHelper owner;

    public StreamWriteState(CompatHelper compatHelper, Continuation continuation) {
        super(continuation);
        this.owner = compatHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit in label tells lockWithRetry that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.lockWithRetry(null, this);
    }
}
