/*
 * Declares an interface that adds no members beyond those of MarkerBase.
 */
package unnamed;

public interface EmptyMarkerInterface extends MarkerBase {
}
