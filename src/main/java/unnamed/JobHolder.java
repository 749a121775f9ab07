package unnamed;

import kotlinx.coroutines.Job;

/** The job of the child that is collecting now; null before the first one starts. */
public final class JobHolder {
    public Job job;
}
