package unnamed;

import java.util.LinkedHashSet;

public final class SessionRegistry {
    /**
     * Static, so every instance shares it; LinkedHashSet keeps insertion order but is not
     * synchronized.
     */
    public static final LinkedHashSet activeKeys = new LinkedHashSet<>();
    public static final Object lock = new Object();
    public final SessionDispatcher dispatcher;
    public final ValueProvider listener;
    public final Filter store;

    public SessionRegistry(SessionDispatcher sessionDispatcher, Filter filter, ValueProvider valueProvider) {
        this.dispatcher = sessionDispatcher;
        this.store = filter;
        this.listener = valueProvider;
    }
}
