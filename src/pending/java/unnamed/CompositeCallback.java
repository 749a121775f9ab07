package unnamed;

/**
 * Joins BaseCallback and CallbackMarker into one type with no members of its own.
 */
public interface CompositeCallback extends BaseCallback, CallbackMarker {
}
