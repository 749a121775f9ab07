/*
 * Static helpers for failed checks, each of which throws an unchecked exception:
 * IllegalStateException, IllegalArgumentException, UnsupportedOperationException,
 * IndexOutOfBoundsException or NoWhenBranchMatchedException. Many names are aliases that forward
 * to one of five throwing methods. Only warning returns normally; it logs under the tag
 * "DigiClock". Callers may treat every other method as one that never returns, even though each is
 * declared void.
 */
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/** Throws the exceptions of failed checks (state, argument, unsupported operation, unmatched branch); warning only logs. */
public final class ErrorReporter {

    /**
     * The private constructor means the class is only used through its static methods.
     */
    private ErrorReporter() {
    }

    /**
     * Parts are joined with no separator, so ("Bad ", "key") becomes "Bad key".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        illegalState(message);
    }

    public static void error(String message) {
        illegalState(message);
    }

    public static void fail(String message) {
        illegalState(message);
    }

    public static void report(String message) {
        illegalState(message);
    }

    /**
     * The joined parts become the message of an IllegalStateException.
     */
    public static void reportError(String... parts) {
        illegalState(join(parts));
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        illegalArgument(message);
    }

    /**
     * The value is converted with string concatenation, so ("Size ", 5, " too big") gives "Size 5
     * too big", and a null value prints as "null".
     */
    public static void illegalArgumentWithValue(String prefix, Object value, String suffix) {
        illegalArgument(prefix + value + suffix);
    }

    public static void invalid(String message) {
        illegalArgument(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void reportUnsupported(String message) {
        unsupported(message);
    }

    /** A when/switch met a value none of its branches handles. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        noWhenBranchMatched();
    }

    public static void throwNoWhenBranch() {
        noWhenBranchMatched();
    }

    public static void unexpectedBranch() {
        noWhenBranchMatched();
    }

    public static void unreachable() {
        noWhenBranchMatched();
    }

    public static void reportUnexpected() {
        noWhenBranchMatched();
    }

    public static void reportUnreachable() {
        noWhenBranchMatched();
    }

    /**
     * This no-argument overload throws NoWhenBranchMatchedException, unlike report(String), which
     * throws IllegalStateException.
     */
    public static void report() {
        noWhenBranchMatched();
    }

    public static void a() {
        noWhenBranchMatched();
    }

    public static void warning(String message) {
        Log.w("DigiClock", message);
    }

    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * This method throws IllegalArgumentException, not IllegalStateException.
     */
    public static void reportFailure(String message) {
        illegalArgument(message);
    }
}
