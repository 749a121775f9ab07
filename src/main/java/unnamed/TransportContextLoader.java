package unnamed;

/**
 * The type of source depends on the call: loadTransportContexts casts it to RegexMatch, while
 * onComplete casts it to CountDownLatch.
 */
public final class TransportContextLoader {
    public final Object source;

    public TransportContextLoader(Object source) {
        this.source = source;
    }

    // The library parts (loadTransportContexts, onComplete) live in TransportContextLoaderLibraryCases.
}
