package unnamed;

import kotlinx.coroutines.Job;

/** Job helpers callable from state-machine code. */
public final class Jobs {
    private Jobs() {
    }

    public static void cancel(Job job) {
        job.cancel(null);
    }
}
