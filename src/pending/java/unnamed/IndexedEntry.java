package unnamed;

/**
 * Pairs a payload with its index and owner.
 **/
public final class IndexedEntry {

    public final ReceiverState owner;
    public int index;
    public Object payload;

    public IndexedEntry(final ReceiverState owner, final int index, final Object payload) {
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }
}
