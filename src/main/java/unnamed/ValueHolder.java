/*
 * Adds one mutable long field to ValueBase.
 */
package unnamed;

public final class ValueHolder extends ValueBase {
    public long value;
}
