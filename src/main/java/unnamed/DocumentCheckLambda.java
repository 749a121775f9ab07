/*
 * Suspend block that reports whether a document can still be found. It queries the document's uri
 * for its id column and treats at least one returned row as present. A null cursor or any
 * exception counts as absent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.database.Cursor;
import android.provider.DocumentsContract;

/** Suspend block that tells whether a document exists: a query for its id returns a row. */
public final class DocumentCheckLambda extends TypedRequestNode implements Function2 {
    public final byte kind;
    public final UriDocument document;

    public DocumentCheckLambda(UriDocument document, Continuation completion, int kind) {
        super(2, completion);
        // The kind is stored and copied into each new instance by create.
        this.kind = (byte) kind;
        this.document = document;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a fresh copy made by create, so one instance can be started more than
        // once.
        return ((DocumentCheckLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DocumentCheckLambda(document, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the block was resumed with a failure, this rethrows it before any query runs.
        kotlin.ResultKt.throwOnFailure(value);
        Cursor cursor = null;
        try {
            cursor = document.context.getContentResolver().query(document.documentUri(),
                    new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            // The boolean is boxed, so the coroutine result is Boolean.TRUE or Boolean.FALSE.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            // The cursor is closed on both the row-found path and the error path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
