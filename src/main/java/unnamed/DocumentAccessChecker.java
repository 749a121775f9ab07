package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Tells whether a stored document-tree uri (e.g. the backup folder) can still be written to. */
public final class DocumentAccessChecker {
    public final Context context;

    public DocumentAccessChecker(Context context) {
        this.context = context;
    }

    /** Boolean.TRUE when the uri string is not empty and its document is writable; runs on the IO dispatcher. */
    public final Object isWritable(String uri, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SuspendActionLambda(uri, this, null, (byte) 7), continuation);
    }
}
