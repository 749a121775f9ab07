/*
 * Lazy mapping sequence: elements are pulled from the source and passed through the transformer
 * only as iteration asks for them.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Sequence that maps each element of another sequence through a function, lazily (kind 1). */
public final class TransformingSequence implements Sequence {
    public final byte kind;
    public final Sequence source;
    public final Function1 transformer;

    public TransformingSequence(Sequence source, Function1 transformer, byte kind) {
        this.source = source;
        this.transformer = transformer;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Each call opens a fresh source iterator, so the sequence can be walked again when the
        // source allows, and transformer runs once per next().
        final Iterator iterator = this.source.iterator();
        final Function1 transformer = this.transformer;
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                return transformer.invoke(iterator.next());
            }
        };
    }
}
