/*
 * Keeps a growable list of primitive longs, with size counting the used slots of data and value
 * equality, hashing and text form based on those slots alone.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
  public int size;
  public long[] data;

  public LongList(int i) {
    // A capacity of zero shares the empty array, so the first add allocates.
    data = i == 0 ? EmptyArrays.EMPTY_LONG_ARRAY : new long[i];
  }

  public final void add(long j) {
    int oldSize = size;
    long[] values = data;
    int newSize = oldSize + 1;
    if (values.length < newSize) {
      // Capacity grows to the larger of the needed size and 1.5 times the old length: a full array
      // of length 4 becomes 6, and length 0 becomes 1.
      data = Arrays.copyOf(values, Math.max(newSize, (values.length * 3) / 2));
    }
    long[] grown = data;
    int index = size;
    size = index + 1;
    grown[index] = j;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof LongList)) {
      return false;
    }
    LongList longList = (LongList) obj;
    if (longList.size != size) {
      return false;
    }
    long[] values = data;
    long[] otherValues = longList.data;
    // Only the first size elements are compared, so lists with different spare capacity can be
    // equal.
    kotlin.ranges.IntRange range = RangeUtils.until(0, size);
    int index = range.first;
    int last = range.last;
    // Two empty lists give an empty range and are equal.
    if (index > last) {
      return true;
    }
    while (values[index] == otherValues[index]) {
      if (index != last) {
        index++;
      } else {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long[] values = data;
    int hash = 0;
    for (int index = 0; index < size; index++) {
      // Each element's hash is multiplied by 31 and added, so reordering the elements leaves the
      // hash unchanged.
      hash += Long.valueOf(values[index]).hashCode() * 31;
    }
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("[");
    long[] values = data;
    for (int i = 0; i < size; i++) {
      long value = values[i];
      if (i != 0) {
        sb.append((CharSequence) ", ");
      }
      if (i == -1) {
        sb.append((CharSequence) "...");
        break;
      }
      sb.append(value);
    }
    sb.append((CharSequence) "]");
    return sb.toString();
  }
}
