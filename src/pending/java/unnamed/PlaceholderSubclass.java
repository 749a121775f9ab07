/*
 * Declares a final BaseEntry subclass with only an empty no-argument constructor.
 */
package unnamed;

public final class PlaceholderSubclass extends BaseEntry {
    public PlaceholderSubclass() {}
}
