package unnamed;

/** Source of the locales offered by the locale picker; its work runs on the given dispatcher. */
public final class LocaleRepository {
    public final DefaultDispatcher dispatcher;

    public LocaleRepository(DefaultDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
