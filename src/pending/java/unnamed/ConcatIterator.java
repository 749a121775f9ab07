/*
 * Iterates all of `one` and then all of `two`, wrapping each element in a StringValue. Integers
 * from `one` are converted with toString, and Strings from `two` are used as they are.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterator implements Iterator {
    public final Iterator one;
    public final Iterator two;

    public ConcatIterator(KeyedCollection source, Iterator one, Iterator two) {
        this.one = one;
        this.two = two;
    }

    @Override
    public final boolean hasNext() {
        if (this.one.hasNext()) {
            return true;
        }
        return this.two.hasNext();
    }

    @Override
    public final Object next() {
        if (this.one.hasNext()) {
            return new StringValue(((Integer) this.one.next()).toString());
        }
        if (this.two.hasNext()) {
            return new StringValue((String) this.two.next());
        }
        // Both iterators are exhausted at this point; ErrorLog.noMoreElements is called, and null
        // is returned only if that call comes back.
        ErrorLog.noMoreElements();
        return null;
    }
}
