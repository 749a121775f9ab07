/*
 * Bridges a Choreographer frame callback to a waiting coroutine. On the next frame it runs the
 * stored function with the frame time in nanoseconds. It then resumes the continuation with the
 * function's return value, or with a Result failure holding any throwable the function threw.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result.Failure;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
   public final CancellableContinuationImpl future;
   public final Filter function;

   public FrameCallbackAdapter(CancellableContinuationImpl future, androidx.compose.runtime.MonotonicFrameClock clock, Filter function) {
      this.future = future;
      this.function = function;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      Filter function = this.function;

      Object result;
      try {
         result = function.invoke(frameTimeNanos);
      } catch (Throwable error) {
         result = new Failure(error);
      }

      this.future.resumeWith(result);
   }
}
