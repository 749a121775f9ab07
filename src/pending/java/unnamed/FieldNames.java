/*
 * Holds a KeyOptions set built from three field names, in order.
 */
package unnamed;

public abstract class FieldNames {
    public static final KeyOptions FIELD_NAMES = KeyOptions.of("nm", "hd", "it");
}
