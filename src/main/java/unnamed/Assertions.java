/*
 * Throws a matching exception type for each kind of failed check, carrying the message it is
 * given.
 */
package unnamed;


/** Argument and state checks: each fail method throws. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failUnsupportedType(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The message names the property, in the form Kotlin uses for lateinit access.
     */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
