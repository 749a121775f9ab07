/*
 * Receives a typeface load outcome and hands the follow-up to a Handler, so that work runs on that
 * handler's thread and not on the caller's. The kind chosen at construction picks which task is
 * posted. The target is held only through a WeakReference.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Typeface;
import android.os.Handler;

import java.lang.ref.WeakReference;

public final class TypefaceCallback {

    public final byte kind;
    public final Handler handler;
    public final WeakReference reference;
    public final String name;

    public TypefaceCallback(Handler handler,
            WeakReference reference,
            String name, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.reference = reference;
        this.name = name;
    }

    /**
     * Always returns Unit after posting; the posted task, not this return value, carries the
     * outcome.
     */
    public final Object onResult(Object obj) {
        Unit unit = Unit.INSTANCE;
        final byte kind = this.kind;
        final String name = this.name;
        final WeakReference reference = this.reference;
        final Handler handler = this.handler;
        switch (kind) {

            case 0: {

                // Kind 0 is the success path, where obj must be the loaded Typeface, so the cast
                // fails for anything else.
                Typeface typeface = (Typeface) obj;

                handler.post(new DeferredTask(reference, name, typeface, (byte)4));
                return unit;
            }

            default: {

                // Any nonzero kind posts a task with no typeface, so obj is ignored here.
                handler.post(new TaskRunnable(reference, name, (byte)14));
                return unit;
            }
        }
    }
}
