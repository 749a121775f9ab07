/*
 * Marker interface that extends BaseContract and declares nothing of its own.
 */
package unnamed;

public interface ExtendedCallback extends BaseContract {
}
