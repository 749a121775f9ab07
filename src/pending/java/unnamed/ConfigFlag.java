/*
 * Byte-tagged flag handle: each constant carries a value that readValue switches on to read one
 * configuration flag from the matching static factory and return it boxed. The class also serves
 * as an int-flag source whose reads go to IntFlags. resolveFlagValue combines a local and a remote
 * int read into one FlagResolution. Since it implements five interfaces, one constant can be
 * passed wherever any of those roles is expected.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ConfigFlag
        implements FlagReader, FlagResolver, IntFlagSource, BiAction, ClientAction {
    /**
     * Selects the branch in readValue; no two constants share a value, and values 10 and 20 have
     * no constant.
     */
    public final byte value;

    public ConfigFlag(byte value) {
        this.value = value;
    }

    /**
     * Each constant is a singleton instance; a new ConfigFlag with an unlisted value reaches the
     * default branch of readValue.
     */
    public static final ConfigFlag BOOLEAN_FLAG = new ConfigFlag((byte) 0b0);

    public static final ConfigFlag SGTM_LONG_QUEUING_THRESHOLD = new ConfigFlag((byte) 0b00000001);

    public static final ConfigFlag UPLOAD_INTERVAL = new ConfigFlag((byte) 0b00000010);

    public static final ConfigFlag ALARM_MIN_INTERVAL = new ConfigFlag((byte) 0b00000011);

    public static final ConfigFlag CONFIG_URL_AUTHORITY = new ConfigFlag((byte) 0b00000100);

    public static final ConfigFlag GOOGLE_SIGNAL_MAX_QUEUE_TIME = new ConfigFlag((byte) 0b00000101);

    public static final ConfigFlag RECONNECT_MILLIS = new ConfigFlag((byte) 0b00000110);

    public static final ConfigFlag TEST_LONG_FLAG = new ConfigFlag((byte) 0b00000111);

    public static final ConfigFlag EXPERIMENT_MAX_IDS = new ConfigFlag((byte) 0b00001000);

    public static final ConfigFlag ATTRIBUTION_CACHE_TTL = new ConfigFlag((byte) 0b00001001);

    /**
     * Value 10 is skipped, so this constant is 11.
     */
    public static final ConfigFlag ATTRIBUTION_URI_PATH = new ConfigFlag((byte) 0b00001011);

    public static final ConfigFlag ATTRIBUTION_EVENT_PARAMS = new ConfigFlag((byte) 0b00001100);

    public static final ConfigFlag ATTRIBUTION_MAX_RETRY_DELAY = new ConfigFlag((byte) 0b00001101);

    public static final ConfigFlag NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED = new ConfigFlag((byte) 0b00001110);

    public static final ConfigFlag BOOLEAN_FLAG_15 = new ConfigFlag((byte) 0b00001111);

    public static final ConfigFlag BOOLEAN_FLAG_16 = new ConfigFlag((byte) 0b00010000);

    public static final ConfigFlag BOOLEAN_FLAG_17 = new ConfigFlag((byte) 0b00010001);

    public static final ConfigFlag BOOLEAN_FLAG_18 = new ConfigFlag((byte) 0b00010010);

    public static final ConfigFlag BOOLEAN_FLAG_19 = new ConfigFlag((byte) 0b00010011);

    /**
     * Value 20 is skipped; 21 has no case of its own.
     */
    public static final ConfigFlag FLAG_21 = new ConfigFlag((byte) 0b00010101);

    /**
     * Returns Boolean, Long, String or Integer depending on the case, so callers must know which
     * type each constant yields.
     */
    @Override
    public final Object readValue() {
        switch (this.value) {
            case 0b0: {
                // Reading this static field first makes the JVM initialize MeasurementFlags before
                // the flag is fetched; every case except the default does this.
                List list = MeasurementFlags.all;
                ExperimentFlags flags = (ExperimentFlags) ExperimentFlagsSupplier.INSTANCE.delegate.value;
                // Unlike the other cases, this one fetches the ExperimentFlags instance from its
                // supplier's delegate, then reads through the static ExperimentFlags.FACTORY,
                // passing false.
                return (Boolean) ExperimentFlags.FACTORY.booleanFlag(4, "45845613", false).get();
            }
            case 0b00000001: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                // Long flags pass an int, the Long literal and the flag name, in that order; the
                // result is cast to Long.
                return (Long) ConfigFlags.FACTORY.longFlag(39, 14400000L, "measurement.sgtm.batch.long_queuing_threshold").get();
            }
            case 0b00000010: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag(70, 3600000L, "measurement.upload.interval").get();
            }
            case 0b00000011: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag(26, 60000L, "measurement.alarm_manager.minimum_interval").get();
            }
            case 0b00000100: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                // String flags take the name first, then an int, then the literal.
                return (String) ConfigFlags.FACTORY.stringFlag("measurement.config.url_authority", 7, "app-measurement.com").get();
            }
            case 0b00000101: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag(15, 605000L, "measurement.upload.google_signal_max_queue_time").get();
            }
            case 0b00000110: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag(37, 1000L, "measurement.service_client.reconnect_millis").get();
            }
            case 0b00000111: {
                List list = MeasurementFlags.all;
                TestFlagsSupplier.INSTANCE.get();
                // This case reads through TestFlags rather than ConfigFlags, passing -1.
                return (Long) TestFlags.FACTORY.longFlag(4, -1L, "measurement.test.long_flag").get();
            }
            case 0b00001000: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                // The Long is narrowed to int, so the caller gets an Integer; 50 stays 50, but
                // bits above 32 are dropped.
                return (int) ((Long) ConfigFlags.FACTORY.longFlag(21, 50L, "measurement.experiment.max_ids").get()).longValue();
            }
            case 0b00001001: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag(66, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
            }
            case 0b00001011: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                return (String) ConfigFlags.FACTORY.stringFlag("measurement.rb.attribution.uri_path", 63, "privacy-sandbox/register-app-conversion").get();
            }
            case 0b00001100: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                return (String) ConfigFlags.FACTORY.stringFlag("measurement.rb.attribution.event_params", 14, "value|currency").get();
            }
            case 0b00001101: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                // Also narrowed to int, so this case returns an Integer.
                return (int) ((Long) ConfigFlags.FACTORY.longFlag(59, 16L, "measurement.rb.attribution.max_retry_delay_seconds").get()).longValue();
            }
            case 0b00001110: {
                List list = MeasurementFlags.all;
                ConfigFlagsSupplier.INSTANCE.get();
                // Boolean flags put the name before the literal, here true.
                return (Boolean) ConfigFlags.FACTORY.booleanFlag(30, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
            }
            case 0b00001111: {
                List list = MeasurementFlags.all;
                // Flags 15 to 18 fetch their instance from a supplier delegate but read the value
                // from the class's static flag field.
                BooleanFlag15 flags = (BooleanFlag15) BooleanFlag15Supplier.INSTANCE.delegate.value;
                return (Boolean) BooleanFlag15.flag.get();
            }
            case 0b00010000: {
                List list = MeasurementFlags.all;
                BooleanFlag16 flags = (BooleanFlag16) BooleanFlag16Supplier.INSTANCE.delegate.value;
                return (Boolean) BooleanFlag16.flag.get();
            }
            case 0b00010001: {
                List list = MeasurementFlags.all;
                BooleanFlag17 flags = (BooleanFlag17) BooleanFlag17Supplier.INSTANCE.delegate.value;
                return (Boolean) BooleanFlag17.flag.get();
            }
            case 0b00010010: {
                List list = MeasurementFlags.all;
                BooleanFlag18 flags = (BooleanFlag18) BooleanFlag18Supplier.INSTANCE.delegate.value;
                return (Boolean) BooleanFlag18.flag.get();
            }
            // Every value without a case, such as 10 or 20, ends up here too.
            default: {
                // Flags 19 and 21 both read the same value.
                BooleanFlag19 flags = (BooleanFlag19) BooleanFlag19Supplier.INSTANCE.delegate.value;
                boolean booleanValue = (Boolean) BooleanFlag19.flag.get();
                // Unboxed and reboxed with new Boolean, so the result is a fresh object; compare
                // it with equals, not ==.
                return new Boolean(booleanValue);
            }
        }
    }

    /**
     * Casts its arguments to ServiceClient and TaskCompletion and reads RemoteClientInfo.version;
     * a wrong argument type throws ClassCastException.
     */
    public final void accept(Object obj, Object obj2) {
        TaskCompletion completion = (TaskCompletion) obj2;
        ServiceClient client = (ServiceClient) obj;
        int i = RemoteClientInfo.version;
    }

    /**
     * Calls go to the passed source, not to this. A non-zero local read sets source to -1 and
     * skips the remote read. Otherwise the remote read runs with remote allowed, and a non-zero
     * result sets source to 1. E.g. local 3 gives source -1; local 0 and remote 5 give remoteValue
     * 5 and source 1; both zero leave source at FlagResolution's initial value.
     */
    public final FlagResolution resolveFlagValue(Context context, String str, IntFlagSource source) {
        FlagResolution resolution = new FlagResolution();
        int localValue = source.readIntFlag(context, str);
        resolution.localValue = localValue;
        if (localValue != 0) {
            resolution.source = -1;
        } else {
            int remoteValue = source.readIntFlagAllowingRemote(context, str, true);
            resolution.remoteValue = remoteValue;
            if (remoteValue != 0) {
                resolution.source = 1;
            }
        }
        return resolution;
    }

    /**
     * Both int reads delegate to IntFlags with the arguments unchanged.
     */
    public final int readIntFlag(Context context, String str) {
        return IntFlags.read(context, str);
    }

    public final int readIntFlagAllowingRemote(Context context, String str, boolean z) {
        return IntFlags.readAllowingRemote(context, str, z);
    }
}
