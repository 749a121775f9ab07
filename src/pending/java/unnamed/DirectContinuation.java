/*
 * Adapts a coroutine so that its outcome resumes a given continuation. resumeWithResult resumes
 * that continuation directly. resumeWithValue resumes it through its interceptor with
 * DispatchUtils.resumeCancellableWith. Both paths first turn the state into a Result with
 * recoverResult. The coroutine reports itself as a transparent frame, and its caller frame is the
 * completion when that is a StackFrame.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public class DirectContinuation extends AbstractCoroutine implements StackFrame {
   public final Continuation completion;

   public DirectContinuation(Continuation completion, CoroutineContext context) {
      super(context, true);
      this.completion = completion;
   }

   @Override
   public final StackFrame getCallerFrame() {
      Continuation completion = this.completion;
      if (completion instanceof StackFrame) {
         return (StackFrame) completion;
      }
      return null;
   }

   @Override
   public final boolean isTransparent() {
      return true;
   }

   public void onCompleted() {
   }

   @Override
   public void resumeWithResult(Object state) {
      this.completion.resumeWith(CoroutineFlowKt.recoverResult(state));
   }

   @Override
   public void resumeWithValue(Object state) {
      DispatchUtils.resumeCancellableWith(ContinuationIntrinsics.intercepted(this.completion), CoroutineFlowKt.recoverResult(state));
   }
}
