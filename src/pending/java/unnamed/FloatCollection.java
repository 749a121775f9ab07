/*
 * Collection of primitive floats: cursor iteration, add, remove, first, last, emptiness.
 */
package unnamed;

public interface FloatCollection {
    FloatCursor iterator();

    boolean remove(final float value);

    float getFirst();

    float getLast();

    boolean isEmpty();

    boolean add(final float value);
}
