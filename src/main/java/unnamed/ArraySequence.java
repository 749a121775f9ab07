package unnamed;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Sequence over the elements of an array, in order (kind 0: object array). */
public final class ArraySequence implements Sequence {
    public final byte kind;
    public final Object[] array;

    public ArraySequence(Object[] array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(this.array).iterator();
    }
}
