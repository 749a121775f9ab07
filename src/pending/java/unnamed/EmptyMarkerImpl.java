/*
 * Implements Marker with no members, so instances carry only their type.
 */
package unnamed;

public final class EmptyMarkerImpl implements Marker {}
