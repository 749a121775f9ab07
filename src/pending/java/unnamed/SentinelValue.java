/*
 * Int value type with one shared INVALID instance that holds -1.
 */
package unnamed;

public final class SentinelValue extends IntValueBase {
    public static final SentinelValue INVALID = new SentinelValue(-1);

    public SentinelValue(int i) {
        super(i);
    }
}
