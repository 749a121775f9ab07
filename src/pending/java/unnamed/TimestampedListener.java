/*
 * Listener contract whose two callbacks both default to doing nothing, so an implementer overrides
 * only the one it needs.
 */
package unnamed;

public interface TimestampedListener extends BaseListener {
   default void onEvent(EventSource player) {
   }

   default void onTick(long playerPosition) {
   }
}
