/*
 * Provides one shared zero-length int array for reuse.
 */
package unnamed;

public abstract class IntArrays {
    public static final int[] EMPTY_INT_ARRAY;

    static {
        new ExpandableIntList(0);
        EMPTY_INT_ARRAY = new int[0];
    }
}
