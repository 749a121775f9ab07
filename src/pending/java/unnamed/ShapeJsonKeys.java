/*
 * Two NameOptions key lists: six names, and the single name shapes.
 */
package unnamed;

public abstract class ShapeJsonKeys {
    public static final NameOptions TEXT_KEYS = NameOptions.of("ch", "size", "w", "style", "fFamily", "data");

    public static final NameOptions SHAPES_KEY = NameOptions.of("shapes");
}
