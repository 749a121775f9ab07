/*
 * Static failure helpers grouped by effect: the logging methods pass the message to
 * android.util.Log under one fixed tag, and the rest are declared void but always end by throwing,
 * so no code after a call to them runs. The varargs throwers build their message with join; the
 * class has no state and a private constructor.
 */
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/**
 * Reports failures: error, log, logError and logWarning only write to the log; the others throw
 * (null pointer for missing views and values, illegal state or argument otherwise).
 */
public final class DebugLogger {
    /**
     * Every log line from this class carries this tag, so filtering the log on it shows all of its
     * output.
     */
    private static final String TAG = "DigiClock";

    private DebugLogger() {
    }

    /**
     * Appends each part in order with no separator; StringBuilder writes a null part as "null", so
     * join("size ", 3, null) gives "size 3null".
     */
    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /**
     * Logs at error level (Log.e), exactly like error and logError(String).
     */
    public static void log(String message) {
        Log.e(TAG, message);
    }

    /**
     * The only method here that logs at warning level.
     */
    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    /**
     * fail, failNull, reportNull, reportError, throwNullPointer and s all throw a
     * NullPointerException carrying the message unchanged.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportError(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void failConcat(Object... parts) {
        throw new IllegalStateException(join(parts));
    }

    public static void failWithContext(Object... parts) {
        throw new IllegalStateException(join(parts));
    }

    public static void warn(Object... parts) {
        throw new IllegalStateException(join(parts));
    }

    public static void reportUnexpected(Object... parts) {
        throw new IllegalStateException(join(parts));
    }

    /**
     * The cause is kept on the thrown exception, so its stack trace stays attached.
     */
    public static void failWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void reportInvalid(Object... parts) {
        throw new IllegalArgumentException(join(parts));
    }

    /**
     * report and logFailure take no message and throw Kotlin's NoWhenBranchMatchedException, the
     * exception a Kotlin when with no matching branch raises.
     */
    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logFailure() {
        throw new NoWhenBranchMatchedException();
    }

    public static void s(String message) {
        throw new NullPointerException(message);
    }
}
