/*
 * Wraps a b12 and forwards each overridden call to delegate with its arguments unchanged: listener
 * registration, cancel, both forms of get, the two status checks and toString. All results and
 * exceptions therefore come straight from delegate.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureDelegate extends q91 {
	/**
	 * Every override below reads only this reference, which is set once in the constructor.
	 */
	public final b12 delegate;

	public ListenableFutureDelegate(b12 delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void a(Runnable listener, Executor executor) {
		delegate.a(listener, executor);
	}

	@Override
	public final boolean cancel(boolean mayInterruptIfRunning) {
		return delegate.cancel(mayInterruptIfRunning);
	}

	@Override
	public final Object get() throws InterruptedException, ExecutionException {
		return delegate.get();
	}

	@Override
	public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return delegate.get(timeout, unit);
	}

	@Override
	public final boolean isCancelled() {
		return delegate.isCancelled();
	}

	@Override
	public final boolean isDone() {
		return delegate.isDone();
	}

	@Override
	public final String toString() {
		return delegate.toString();
	}
}
