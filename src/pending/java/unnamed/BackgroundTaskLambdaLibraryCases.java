/*
 * A suspend lambda with one working kind. For kind 0, invoke builds a fresh copy through create
 * and runs its body at once, and the body registers start and end callbacks on an animated
 * drawable. arg0 holds the drawable, arg1 the start callback and arg2 the end callback. Any other
 * kind makes invoke and invokeSuspend return Unit and create return null.
 */
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Library-internal cases of BackgroundTaskLambda (renamed library copies that the app never reaches); left out of the build. */
final class BackgroundTaskLambdaLibraryCases extends TypedRequestNode implements Function2 {
    public final byte variant;
    public final Object arg1;
    public final Object arg2;
    public Object arg0;

    public BackgroundTaskLambdaLibraryCases(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        variant = kind;
        arg0 = first;
        arg1 = second;
        arg2 = third;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        byte kind = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) value;
                ((BackgroundTaskLambdaLibraryCases) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
        }
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.variant;
        Object third = this.arg2;
        Object second = this.arg1;
        switch (kind) {
            // Kind 0: coil's animated-image decoder registers its start/end callbacks on the drawable.
            case 0:
                // Copies the three captured values into a new instance bound to the given
                // continuation; the value argument, the scope, is not kept.
                return new BackgroundTaskLambdaLibraryCases((Drawable) arg0, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, continuation, (byte) 0);
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.variant;
        Unit unit = Unit.INSTANCE;
        Object third = this.arg2;
        Object second = this.arg1;
        switch (kind) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any callback is
                // registered.
                ResultUtils.throwOnFailure(result);
                // The drawable must really be an AnimatedImageDrawable, which Android offers from
                // API 28; any other drawable fails this cast.
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) (Drawable) arg0;
                kotlin.jvm.functions.Function0 onAnimationStart = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 onAnimationEnd = (kotlin.jvm.functions.Function0) third;
                // The adapter forwards the drawable's animation start and end to the two
                // functions.
                drawable.registerAnimationCallback(new AnimationCallbackAdapter(onAnimationStart, onAnimationEnd));
                return unit;
            }
        }
        return unit;
    }
}
