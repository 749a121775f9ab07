/*
 * Keeps a growable char array with a separate count of used slots. getItem returns a copy cut to
 * that count, and setIndex only ever enlarges the array.
 */
package unnamed;

import java.util.Arrays;

public final class CharBuffer extends Counter {
    public char[] buffer;
    public int length;

    @Override // unnamed.Counter
    public final Object getItem() {
        char[] bufferArray = this.buffer;
        int i = this.length;
        return Arrays.copyOf(bufferArray, i);
    }

    @Override // unnamed.Counter
    public final void setIndex(int index) {
        char[] currentBuffer = this.buffer;
        int currentSize = currentBuffer.length;
        if (currentSize < index) {
            // Growth doubles the capacity, or jumps straight to the requested size if doubling is
            // not enough. Capacity 8 asked for 20 becomes 20; asked for 10 it becomes 16.
            int newSize = currentSize << 1;
            char[] bufferArray = this.buffer;
            if (index >= newSize) {
                newSize = index;
            }
            this.buffer = Arrays.copyOf(bufferArray, newSize);
        }
    }

    @Override // unnamed.Counter
    public final int getIndex() {
        return this.length;
    }
}
