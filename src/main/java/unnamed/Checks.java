/*
 * Helpers that always throw IllegalArgumentException or IllegalStateException with the given
 * message, never returning normally.
 */
package unnamed;

public abstract class Checks {
    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failStateVoid(String message) {
        throw new IllegalStateException(message);
    }
}
