package unnamed;

/** Raises the failure of a view binding: a required child view is missing from the layout. */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
