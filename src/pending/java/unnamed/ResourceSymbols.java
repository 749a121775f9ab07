/*
 * Exposes um1.x as the DEFAULT constant to every implementing type.
 */
package unnamed;

public interface ResourceSymbols {
    um1 DEFAULT = um1.x;
}
