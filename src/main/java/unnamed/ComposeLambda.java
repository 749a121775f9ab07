package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * onEach action without captured state; kind 0 logs each theme UI state the settings activity
 * receives.
 */
public final class ComposeLambda implements Function2 {
    public final int arity;
    public final byte kind;

    public ComposeLambda(int arity, Continuation completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Log.d("BaseConfigActivity", "theme ui state: " + value);
        return Unit.INSTANCE;
    }
}
