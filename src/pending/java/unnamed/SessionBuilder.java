/*
 * Holds a ClipHolder and an Executor that are fixed at construction; session and listener start
 * null and stay public and mutable for later assignment.
 */
package unnamed;

public final class SessionBuilder {
    public final ClipHolder repository;
    public final java.util.concurrent.Executor executor;
    public ListenerSet session;
    public ConfigSource2 listener;

    public SessionBuilder(ClipHolder repository, java.util.concurrent.Executor executor) {
        this.repository = repository;
        this.executor = executor;
    }
}
