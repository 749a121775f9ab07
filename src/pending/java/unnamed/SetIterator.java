/*
 * Iterator over one of two set views, chosen by kind. Kind 0 walks a MapEntries' HashTable, using
 * each entry of its indexes array to pick a key. Any other kind walks a Window over a backing
 * ObjectArray, starting at the window's offset. index counts elements already returned in both
 * modes. remove is unsupported in either mode.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetIterator implements Iterator {
    public final byte kind;
    public int index;
    public final AbstractSet set;

    public SetIterator(AbstractSet abstractSet, byte b) {
        this.kind = b;
        this.set = abstractSet;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Requires the set to be a MapEntries backed by a HashTable, or ClassCastException
                // is thrown.
                HashTable table = (HashTable) ((MapEntries) this.set).map;
                return this.index < table.size;
            default:
                int i2 = this.index;
                Window window = (Window) this.set;
                // Remaining count is size minus offset; offset 2 and size 5 give three elements.
                return i2 < window.size() - window.offset();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object result;
        switch (this.kind) {
            case 0:
                // No bounds check here, so callers must check hasNext before each call.
                int slot = this.index++;
                HashTable table = (HashTable) ((MapEntries) this.set).map;
                // Each stored index selects its key directly.
                return table.keyAt(table.indexes[slot]);
            default:
                int i = this.index;
                Window window = (Window) this.set;
                if (i < window.size() - window.offset()) {
                    ObjectArray objectArray = ((Window) this.set).backing;
                    int i2 = this.index;
                    Window current = (Window) this.set;
                    // Reads from the backing array at offset plus index, so the first element
                    // returned is elements[offset].
                    int position = i2 + current.offset();
                    this.index = i2 + 1;
                    result = objectArray.elements[position];
                } else {
                    // On exhaustion it calls ErrorLog.fail and returns null if that call returns.
                    ErrorLog.fail();
                    result = null;
                }
                return result;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
