/*
 * Wraps another ExecutorService so that lifecycle calls and execute go straight to the delegate,
 * while this class creates the tasks. AbstractExecutorService's submit methods build tasks through
 * newTaskFor, which here returns ListeningFutureTask instances, and run them with execute on the
 * delegate. The submit results are cast to ListeningFuture. close shuts the delegate down and
 * blocks until it has terminated.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
   public final ExecutorService delegate;

   public DelegatingExecutorService(ExecutorService delegate) {
      // A null delegate is rejected here with NullPointerException, so every forwarding method can
      // use it directly.
      this.delegate = Objects.requireNonNull(delegate);
   }

   public final ListeningFuture submitTask(SubmittableTask task) {
      // Goes through the inherited submit, so newTaskFor wraps the task and execute runs it on the
      // delegate.
      return (ListeningFuture)super.submit(task);
   }

   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
   }

   @Override
   public void close() {
      if ((Object)this != ForkJoinPool.commonPool()) {
         boolean terminated = this.isTerminated();
         if (!terminated) {
            this.shutdown();
            // Records whether an interrupt arrived, so shutdownNow runs at most once and the
            // interrupt can be restored after the wait.
            boolean interrupted = false;
            // keep waiting until terminated; the first interrupt forces shutdownNow
            while (!terminated) {
               try {
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }
            if (interrupted) {
               // Sets the interrupt flag again after the catch cleared it, so callers still see
               // the interrupt once close returns.
               Thread.currentThread().interrupt();
            }
         }
      }
   }

   @Override
   public final void execute(Runnable command) {
      this.delegate.execute(command);
   }

   @Override
   public final boolean isShutdown() {
      return this.delegate.isShutdown();
   }

   @Override
   public final boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   @Override
   public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
      // The Runnable is turned into a Callable that returns the given value, so both newTaskFor
      // overloads produce the same task type.
      return new ListeningFutureTask(Executors.callable(runnable, value));
   }

   @Override
   public final void shutdown() {
      this.delegate.shutdown();
   }

   @Override
   public final List shutdownNow() {
      return this.delegate.shutdownNow();
   }

   @Override
   public final Future submit(Runnable task) {
      return (ListeningFuture)super.submit(task);
   }

   @Override
   public final String toString() {
      String description = super.toString();
      ExecutorService delegate = this.delegate;
      // The starting capacity covers the base text and the two brackets; the builder grows for the
      // delegate's text. A base of "X" gives "X[", then the delegate text, then "]".
      StringBuilder builder = new StringBuilder(description.length() + 2);
      builder.append(description);
      builder.append("[");
      builder.append(delegate);
      builder.append("]");
      return builder.toString();
   }

   @Override
   public final Future submit(Runnable task, Object result) {
      return (ListeningFuture)super.submit(task, result);
   }

   @Override
   public final Future submit(Callable task) {
      return (ListeningFuture)super.submit(task);
   }

   @Override
   public final RunnableFuture newTaskFor(Callable callable) {
      return new ListeningFutureTask(callable);
   }
}
