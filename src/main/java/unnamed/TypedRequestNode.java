/*
 * An abstract ContinuationImpl that also acts as a Kotlin function of fixed arity, reports it from
 * getType and getArity, and prints as a lambda when it has no completion.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class TypedRequestNode extends ContinuationImpl implements SuspendMarker, kotlin.jvm.internal.FunctionBase {
    public final byte type;

    public TypedRequestNode(int arity, Continuation completion) {
        super(completion);
        // The arity is stored as a byte, so values outside -128..127 wrap: 300 becomes 44.
        this.type = (byte) arity;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final int getArity() {
        return this.type;
    }

    @Override
    public final String toString() {
        if (this.getCompletion() == null) {
            return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
        } else {
            return super.toString();
        }
    }
}
