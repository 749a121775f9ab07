/*
 * Keeps the flow collector, channel, iterator, consume flag and last result of FlowEmitter.emitAll
 * between suspensions. On resumption it stores the result, sets the top bit of label and calls
 * emitAll again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
   public kotlinx.coroutines.flow.FlowCollector collector;
   public ValueChannel channel;
   public ValueIterator iterator;
   public boolean consume;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowEmitter.emitAll(null, null, false, this);
   }

   public ResultContinuation(Continuation completion) {
      super(completion);
   }
}
