/*
 * Immutable record of a completed continuation: its result, an optional cancel handler, an
 * optional onCancellation callback, an idempotent-resume token and the cancellation cause.
 * Equality covers all five fields, the hash is built with a multiplier of 31, and toString prints
 * the record as CompletedContinuation. Besides the full constructor, a mask constructor and the
 * static copy let callers drop or keep fields by setting bits in an int.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ContinuationResult {
    public final Throwable cancelCause;
    public final CancelHandler cancelHandler;
    public final Object idempotentResume;
    public final kotlin.jvm.functions.Function3 onCancellation;
    public final Object result;

    public ContinuationResult(Object result2, CancelHandler cancelHandler2, kotlin.jvm.functions.Function3 onCancellation2, CancellationException cancelCause2, int i) {
        // Bits 2, 4 and 16 of i replace cancelHandler, onCancellation and cancelCause with null,
        // and idempotentResume is always null through this constructor. With i = 6, only result
        // and the given cancelCause are kept; with i = 0, every argument is used.
        this(result2, (i & 2) != 0 ? null : cancelHandler2, (i & 4) != 0 ? null : onCancellation2, null, (i & 16) != 0 ? null : cancelCause2);
    }

    /**
     * Result, onCancellation and idempotentResume are always carried over. Bit 2 of i keeps the
     * source's cancelHandler instead of the argument, and bit 16 keeps the source's cancelCause.
     * For example, copy(r, h, c, 2) yields r's handler with cause c, and copy(r, h, c, 16) yields
     * handler h with r's cause.
     */
    public static ContinuationResult copy(ContinuationResult continuationResult, CancelHandler cancelHandler2, CancellationException cancelCause2, int i) {
        Object result2 = continuationResult.result;
        if ((i & 2) != 0) {
            cancelHandler2 = continuationResult.cancelHandler;
        }
        CancelHandler cancelHandler3 = cancelHandler2;
        kotlin.jvm.functions.Function3 cancelAction = continuationResult.onCancellation;
        Object idempotentResume2 = continuationResult.idempotentResume;
        Throwable cause = (i & 16) != 0 ? continuationResult.cancelCause : cancelCause2;
        return new ContinuationResult(result2, cancelHandler3, cancelAction, idempotentResume2, cause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinuationResult)) {
            return false;
        }
        ContinuationResult continuationResult = (ContinuationResult) obj;
        // All five fields must match through ValueUtils.equal; the first mismatch returns false.
        if (!ValueUtils.equal(this.result, continuationResult.result) || !ValueUtils.equal(this.cancelHandler, continuationResult.cancelHandler) || !ValueUtils.equal(this.onCancellation, continuationResult.onCancellation) || !ValueUtils.equal(this.idempotentResume, continuationResult.idempotentResume) || !ValueUtils.equal(this.cancelCause, continuationResult.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        int i = 0;
        // Hashes the fields in the order result, cancelHandler, onCancellation, idempotentResume,
        // cancelCause, multiplying by 31 between steps. A null field contributes 0, so a record
        // with every field null hashes to 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler cancelHandler2 = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler2 == null ? 0 : cancelHandler2.hashCode())) * 31;
        kotlin.jvm.functions.Function3 cancelAction = this.onCancellation;
        int hashCode3 = (hashCode2 + (cancelAction == null ? 0 : cancelAction.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        Object obj = this.result;
        CancelHandler cancelHandler2 = this.cancelHandler;
        kotlin.jvm.functions.Function3 cancelAction = this.onCancellation;
        Object obj2 = this.idempotentResume;
        Throwable th = this.cancelCause;
        StringBuilder sb = new StringBuilder();
        // The printed label is CompletedContinuation rather than the class name.
        sb.append("CompletedContinuation(result=");
        sb.append(obj);
        sb.append(", cancelHandler=");
        sb.append(cancelHandler2);
        sb.append(", onCancellation=");
        sb.append(cancelAction);
        sb.append(", idempotentResume=");
        sb.append(obj2);
        sb.append(", cancelCause=");
        sb.append(th);
        sb.append(")");
        return sb.toString();
    }

    public ContinuationResult(Object result2, CancelHandler cancelHandler2, kotlin.jvm.functions.Function3 onCancellation2, Object idempotentResume2, Throwable cancelCause2) {
        this.result = result2;
        this.cancelHandler = cancelHandler2;
        this.onCancellation = onCancellation2;
        this.idempotentResume = idempotentResume2;
        this.cancelCause = cancelCause2;
    }
}
