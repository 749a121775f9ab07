/*
 * Keeps the iterator, last result and label of ComposeContentCaptureManager.runEventLoop between
 * suspensions. On resumption it stores the result, sets the top bit of label and calls
 * runEventLoop again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {
   public ValueIterator iterator;
   public Object result;
   public int label;
   public final ComposeContentCaptureManager owner;

   public StateMachineContinuation2(ComposeContentCaptureManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runEventLoop(this);
   }
}
