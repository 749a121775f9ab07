/*
 * ScheduledFuture that wraps the future returned by scheduler.schedule, which is given a
 * FragmentHolder referring back to this object. Delay queries and ordering are both delegated to
 * that inner future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CancelableScheduledFuture extends c2 implements ScheduledFuture {
    public final ScheduledFuture future;

    public CancelableScheduledFuture(final FutureScheduler scheduler) {
        this.future = scheduler.schedule(new FragmentHolder(this, (byte) 18));
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }

    @Override
    public final void c() {
        Future future = this.future;
        Object o = this.n;
        // The inner future is cancelled with interruption only when n is a w1 whose a is true.
        future.cancel(o instanceof w1 && ((w1) o).a);
    }

    @Override
    public final int compareTo(Object o) {
        final Delayed delayed = (Delayed) o;
        return this.future.compareTo(delayed);
    }
}
