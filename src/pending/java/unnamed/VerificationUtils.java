/*
 * Holds one shared ClipHolder, created with a fixed tag string.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final ClipHolder LOGGER = new ClipHolder("PhoneskyVerificationUtils");
}
