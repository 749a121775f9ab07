/*
 * Supplies the configuration name used for the network request sampling rate setting.
 */
package unnamed;

public final class NetworkSamplingRateFlag extends ResultUtils {
    public static NetworkSamplingRateFlag instance;

    @Override
    public final String getConfigName() {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }
}
