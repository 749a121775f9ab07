package unnamed;

/** Keeps the last screen orientation that a collected orientation flow reported (SuspendActionLambda kind 18). */
public final class OrientationTracker {
    /** Null until the first orientation is reported. */
    public volatile OrientationState current;
}
