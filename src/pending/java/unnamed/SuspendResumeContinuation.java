/*
 * Continuation whose q stores the resumed value in result and re-enters the
 * ContinuationDispatcher, passing this object so it can read result and state.
 */
package unnamed;

public final class SuspendResumeContinuation extends dj0 {
      public Object result;
      public int state;
      public final ContinuationDispatcher stateMachine;

      public SuspendResumeContinuation(ContinuationDispatcher continuationDispatcher, kotlin.coroutines.Continuation continuation) {
         super(continuation);
         this.stateMachine = continuationDispatcher;
      }

      @Override
      public final Object q(Object result) {
         this.result = result;
         // Sets only the sign bit; the lower bits of state stay as they were.
         this.state |= Integer.MIN_VALUE;
         return this.stateMachine.invoke((Object)null, this);
      }
   }
