package unnamed;

import java.io.FileNotFoundException;

/**
 * Throw helpers: a missing required view (NullPointerException), an impossible state (IllegalStateException) and a
 * missing file (FileNotFoundException, thrown unchecked through the caller).
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void notFound(String message, Object path) {
        ErrorHelper.<RuntimeException>sneakyThrow(new FileNotFoundException(message + path));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
