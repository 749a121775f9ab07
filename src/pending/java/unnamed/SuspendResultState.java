/*
 * Continuation frame for SuspendFunction.run. It records the value it is resumed with and
 * re-enters run, passing itself, so run can continue from the fields saved on this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

public final class SuspendResultState
		extends ContinuationImpl {

	public final SuspendFunction owner;
	public Object result;
	public int bits;
	public FlowCollector callerFrame;
	public Serializable savedState;

	public SuspendResultState(SuspendFunction sharingFlow, Continuation continuation) {
		super(continuation);
		this.owner = sharingFlow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of bits and keeps the lower bits; in the usual Kotlin state-machine
		// pattern, this bit tells run that the call is a resumption.
		this.bits |= Integer.MIN_VALUE;

		return this.owner.run(null, this);
	}
}
