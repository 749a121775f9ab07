/*
 * Per-instance bundle of a datastore Serializer, a Filter and a Function0, alongside class-wide
 * state shared by every instance: an insertion-ordered key set and a lock object.
 */
package unnamed;
import androidx.datastore.core.Serializer;

import java.util.LinkedHashSet;

public final class SessionRegistry {
    public static final LinkedHashSet activeKeys = new LinkedHashSet<>();
    public static final Object lock = new Object();
    public final Serializer dispatcher;
    public final kotlin.jvm.functions.Function0 listener;
    public final Filter store;

    public SessionRegistry(Serializer sessionDispatcher, Filter filter, kotlin.jvm.functions.Function0 valueProvider) {
        this.dispatcher = sessionDispatcher;
        this.store = filter;
        this.listener = valueProvider;
    }
}
