package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Sequence over the elements of an Iterable such as a List (kind 1); each iteration starts anew. */
public final class IterableSequence implements Sequence {
    public final byte kind;
    public final Iterable source;

    public IterableSequence(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
