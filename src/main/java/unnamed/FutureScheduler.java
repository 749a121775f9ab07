/*
 * Single-method contract that turns a FragmentHolder into a ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface FutureScheduler {
    ScheduledFuture schedule(FragmentHolder fragment);
}
