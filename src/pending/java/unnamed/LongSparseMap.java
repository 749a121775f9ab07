package unnamed;

import java.util.Arrays;

/**
 * Map from long keys to objects, kept as sorted parallel arrays. Removed entries are
 * marked as deleted and compacted lazily.
 */
public final class LongSparseMap implements Cloneable {
    public boolean mGarbage;
    public int mSize;

    public long[] mKeys;
    public Object[] mValues;

    /**
     * Creates a map with room for the given number of mappings. A capacity of 0
     * uses the shared empty arrays instead of allocating new ones.
     */
    public LongSparseMap(int initialCapacity) {
        if (initialCapacity == 0) {
            mKeys = SparseArrayHelpers.EMPTY_LONGS;
            mValues = SparseArrayHelpers.EMPTY_OBJECTS;
            return;
        }

        // Rounds n*8 bytes up to the next value of 2^k - 12, then divides by 8. Example: 10 gives
        // 80 bytes, then 116, then 14 slots.
        int bytes = initialCapacity << 3;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (bytes <= candidate) {
                bytes = candidate;
                break;
            }
        }
        int capacity = bytes / 8;
        mKeys = new long[capacity];
        mValues = new Object[capacity];
    }

    /**
     * Capacity is kept. Values are nulled to drop references, and keys past size are ignored.
     */
    public final void clear() {
        int n = mSize;
        Object[] values = mValues;

        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        mSize = 0;
        mGarbage = false;
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public final Object get(long key) {
        // Reads without compacting; deleted slots still occupy positions and are filtered by the
        // marker.
        int i = SparseArrayHelpers.binarySearch(mKeys, mSize, key);

        if (i < 0 || mValues[i] == Preconditions.DELETED) {
            return null;
        } else {
            return mValues[i];
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        LongSparseMap clone = (LongSparseMap) super.clone();
        // Copying the arrays keeps the clone's structure independent. The stored values themselves
        // are shared.
        clone.mKeys = (long[]) mKeys.clone();
        clone.mValues = (Object[]) mValues.clone();
        return clone;
    }

    /**
     * Returns the index for which {@link #keyAt} would return the
     * specified key, or a negative number if the specified
     * key is not mapped.
     */
    public final int indexOfKey(long key) {
        // Compacting first makes the returned index match positions used by keyAt and valueAt.
        if (mGarbage) {
            gc();
        }

        return SparseArrayHelpers.binarySearch(mKeys, mSize, key);
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping.
     */
    public final long keyAt(int index) {
        if (index >= 0 && index < mSize) {
            if (mGarbage) {
                gc();
            }

            return mKeys[index];
        }

        // An out-of-range index is reported; if reporting returns, 0 is the result.
        ErrorReporter.indexError(ValueUtils.buildStringIntSuffix(index, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public final void put(long key, Object value) {
        int i = SparseArrayHelpers.binarySearch(mKeys, mSize, key);
        if (i >= 0) {
            mValues[i] = value;
            return;
        }

        i = ~i;
        // A deleted slot exactly at the insertion point is reused, keeping keys sorted without
        // shifting.
        if (i < mSize && mValues[i] == Preconditions.DELETED) {
            mKeys[i] = key;
            mValues[i] = value;
            return;
        }

        // Compaction runs only when the arrays are full, which may free room and avoid growing.
        if (mGarbage && mSize >= mKeys.length) {
            gc();
            // Search again because indices may have changed.
            i = ~SparseArrayHelpers.binarySearch(mKeys, mSize, key);
        }

        if (mSize >= mKeys.length) {
            // Growth uses the same rounding as the constructor. Example: 14 entries gives 120
            // bytes, then 244, then 30 slots.
            int bytes = (mSize + 1) << 3;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int capacity = bytes / 8;
            mKeys = Arrays.copyOf(mKeys, capacity);
            mValues = Arrays.copyOf(mValues, capacity);
        }

        // Shifting the tail right by one opens slot i and keeps keys sorted.
        if (mSize - i != 0) {
            ArrayUtil.copyLongRange(mKeys, mKeys, i + 1, i, mSize);
            ArrayUtil.copyObjectRange(i + 1, i, mSize, mValues, mValues);
        }

        mKeys[i] = key;
        mValues[i] = value;
        mSize++;
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public final void delete(long key) {
        int i = SparseArrayHelpers.binarySearch(mKeys, mSize, key);
        if (i >= 0) {
            if (mValues[i] != Preconditions.DELETED) {
                // Deleting only marks the slot; size drops at the next compaction. Deleting an
                // absent or already deleted key changes nothing.
                mValues[i] = Preconditions.DELETED;
                mGarbage = true;
            }
        }
    }

    /**
     * Returns the number of key-value mappings currently stored.
     */
    public final int size() {
        if (mGarbage) {
            gc();
        }

        return mSize;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping.
     */
    public final Object valueAt(int index) {
        if (index >= 0 && index < mSize) {
            if (mGarbage) {
                gc();
            }

            return mValues[index];
        }

        ErrorReporter.indexError(ValueUtils.buildStringIntSuffix(index, "Expected index to be within 0..size()-1, but was "));

        return null;
    }

    /**
     * Stable compaction: live entries keep their order, and vacated value slots are nulled.
     */
    private void gc() {
        int n = mSize;
        int o = 0;
        long[] keys = mKeys;
        Object[] values = mValues;

        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != Preconditions.DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        mGarbage = false;
        mSize = o;
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }

        // Presizes for about 28 characters per entry.
        StringBuilder buffer = new StringBuilder(mSize * 28);

        buffer.append('{');
        for (int i = 0; i < mSize; i++) {
            if (i > 0) {
                buffer.append(", ");
            }

            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');

            Object value = valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');

        return buffer.toString();
    }

    /**
     * The argument is ignored; capacity 10 yields 14 slots.
     */
    public LongSparseMap(Object ignored) {
        this(10);
    }
}
