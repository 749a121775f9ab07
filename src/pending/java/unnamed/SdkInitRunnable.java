/*
 * A Runnable that logs start-up events through the owner's EventLogger, tagged with the stored
 * start timestamp. The constructor used picks the mode: the three-argument one gives mode 0, which
 * logs only as the owner's config flags allow, and the two-argument one gives mode 1, which always
 * logs sdk_init.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class SdkInitRunnable implements Runnable {
    public final Context2 owner;

    public final long startTime;

    public final byte mode;

    public SdkInitRunnable(AppMeasurementDynamiteService dynamiteService, Context2 sdk, long timestamp) {
        this.owner = sdk;
        this.startTime = timestamp;
        this.mode = 0;
    }

    public SdkInitRunnable(Context2 clientCache, long builder) {
        this.owner = clientCache;
        this.startTime = builder;
        this.mode = 1;
    }


    @Override
    public final void run() {

        byte oldStrategy = mode;
        long oldPort = startTime;
        Context2 oldCache = owner;
        switch (oldStrategy) {
            case 0:
                AppMeasurementConfig config0 = oldCache.config;
                EventLogger logger0 = oldCache.logger;
                // Each flag is checked through config.isFlagEnabled with a null first argument;
                // legacy_initialize and sdk_init are decided independently, so both, one or
                // neither may be logged.
                boolean enabled0 = config0.isFlagEnabled(null, MeasurementFlags.legacyInitializeFlag);
                if (enabled0) {
                    Context2.ensureInitialized(logger0);
                    logger0.logEvent("legacy_initialize");
                }

                boolean enabled1 = config0.isFlagEnabled(null, MeasurementFlags.sdkInitFlag);
                if (enabled1) {
                    // sdk_init needs both sdkInitFlag and sdkInitGateFlag to be enabled.
                    boolean enabled2 = config0.isFlagEnabled(null, MeasurementFlags.sdkInitGateFlag);
                    if (enabled2) {
                        Context2.ensureInitialized(logger0);
                        logger0.logEventWithTime("sdk_init", oldPort);
                    }
                }
                return;

            default:
                // Any mode other than 0, which here means mode 1, skips the flag checks and logs
                // sdk_init with startTime.
                EventLogger scheduledFuture = oldCache.logger;
                Context2.ensureInitialized(scheduledFuture);
                scheduledFuture.logEventWithTime("sdk_init", oldPort);
        }


    }
}
