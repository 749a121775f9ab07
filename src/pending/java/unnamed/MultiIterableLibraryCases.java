package unnamed;

import java.util.Iterator;

/** Library-internal cases of MultiIterable (renamed library copies that the app never reaches); left out of the build. */
final class MultiIterableLibraryCases implements Iterable {
    public final byte kind;
    public final Object source;

    public MultiIterableLibraryCases(final Object source, final byte type) {
        this.kind = type;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default:
                return new SizeIterator((IterableSource)this.source);
        }
    }
}
