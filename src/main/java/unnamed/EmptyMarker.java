/*
 * An empty final class whose only trait is implementing ViewBinding.
 */
package unnamed;

public final class EmptyMarker implements ViewBinding {
}
