/*
 * Four constants that name which axis, if any, overflow applies to.
 */
package unnamed;

public enum OverflowAxis {
    NONE,
    ALL,
    HORIZONTAL,
    VERTICAL
}
