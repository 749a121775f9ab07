/*
 * Gives a performance trace its name for foreground network event counts, with a static instance
 * slot.
 */
package unnamed;

public final class FirebaseForegroundTrace extends ResultUtils {
    public static FirebaseForegroundTrace instance;

    @Override
    public final String getTraceName() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
