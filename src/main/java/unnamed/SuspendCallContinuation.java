/*
 * Holds the resume state of MultiFlowCombiner.collect across suspensions. On resumption it saves
 * the result in input, sets the top bit of label and calls collect again with itself and a null
 * first argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
   public Object input;
   public int label;
   public final MultiFlowCombiner owner;

   public SuspendCallContinuation(MultiFlowCombiner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
