/*
 * Bundles several unrelated callbacks in one class. The kind byte picks the behaviour of
 * resolveValue and toString, and the other interface methods ignore it. Each static constant fixes
 * one kind, and resolveValue reads one boolean, long or string flag, with its default, from the
 * matching flag factory. getValue reads the flag again on every call and isInitialized is always
 * true, so as a lazy value nothing is cached. The remaining methods trim long stack traces, parse
 * report settings JSON, log profile install results, return a fixed scale and delegate registrar
 * creation.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigSource implements FlagSupplier, StackTraceTrimmer, SettingsJsonParser, ValueCallback, ComponentFactory, ValueSource, kotlin.Lazy, ConfigEntry {
    public static ConfigSource current;
    public final byte kind;

    /**
     * Constants cover kinds 14 to 29; a kind with no case of its own in resolveValue, such as 14,
     * falls to its default branch.
     */
    public static final ConfigSource FLAG_CONFIG = new ConfigSource((byte) 14);
    public static final ConfigSource FLAG_STORED = new ConfigSource((byte) 15);
    public static final ConfigSource FLAG_SNAPSHOT = new ConfigSource((byte) 16);
    public static final ConfigSource FLAG_REMOTE = new ConfigSource((byte) 17);
    public static final ConfigSource FLAG_ROLLOUT = new ConfigSource((byte) 18);
    public static final ConfigSource FLAG_ATTRIBUTION = new ConfigSource((byte) 19);
    public static final ConfigSource FLAG_SESSION = new ConfigSource((byte) 20);
    public static final ConfigSource COUNT_EVENTS = new ConfigSource((byte) 21);
    public static final ConfigSource FLAG_TRIGGER = new ConfigSource((byte) 22);
    public static final ConfigSource LIMIT_UPLOAD = new ConfigSource((byte) 23);
    public static final ConfigSource URL_UPLOAD = new ConfigSource((byte) 24);
    public static final ConfigSource CODES_BACKOFF = new ConfigSource((byte) 25);
    public static final ConfigSource INTERVAL_RETRY = new ConfigSource((byte) 26);
    public static final ConfigSource LIMIT_BATCHES = new ConfigSource((byte) 27);
    public static final ConfigSource TIME_CACHE = new ConfigSource((byte) 28);
    public static final ConfigSource LIST_APPS = new ConfigSource((byte) 29);

    /**
     * The no-argument form uses kind 10, which has no case in resolveValue or toString, so it
     * resolves through the default branch and prints with Object.toString.
     */
    public ConfigSource() {
        this.kind = (byte) 10;
        new BoundedCache(16);
    }

    @Override
    public final Object resolveValue() {
        switch (this.kind) {
            case 15: {
                SdkFlags flags = (SdkFlags) SdkFlagsHolder.instance.supplier.value;
                boolean enabled = (Boolean) SdkFlags.flag.get();
                return new Boolean(enabled);
            }
            // Kinds 16 to 19 each read one boolean experiment flag by index and id, defaulting to
            // false for 16 and 17 and to true for 18 and 19.
            case 16: {
                ExperimentFlagsHolder.instance.get();
                boolean enabled = (Boolean) ExperimentFlags.factory.booleanFlag(4, "45816274", false).get();
                return new Boolean(enabled);
            }
            case 17: {
                ExperimentFlagsHolder.instance.get();
                boolean enabled = (Boolean) ExperimentFlags.factory.booleanFlag(7, "45835040", false).get();
                return new Boolean(enabled);
            }
            case 18: {
                ExperimentFlagsHolder.instance.get();
                boolean enabled = (Boolean) ExperimentFlags.factory.booleanFlag(16, "45770413", true).get();
                return new Boolean(enabled);
            }
            case 19: {
                ExperimentFlagsHolder.instance.get();
                boolean enabled = (Boolean) ExperimentFlags.factory.booleanFlag(19, "45770416", true).get();
                return new Boolean(enabled);
            }
            case 20: {
                ServiceFlags flags = (ServiceFlags) ServiceFlagsHolder.instance.supplier.value;
                boolean enabled = (Boolean) ServiceFlags.flag.get();
                return new Boolean(enabled);
            }
            // Kinds 21 and 22 read attribution boolean flags that both default to true.
            case 21: {
                List allFlags = FlagRegistry.flags;
                AttributionFlagsHolder.instance.get();
                return (Boolean) AttributionFlags.factory.booleanFlag(6, "measurement.rb.attribution.uuid_generation", true).get();
            }
            case 22: {
                List allFlags = FlagRegistry.flags;
                AttributionFlagsHolder.instance.get();
                return (Boolean) AttributionFlags.factory.booleanFlag(1, "measurement.rb.attribution.service.trigger_uris_high_priority", true).get();
            }
            case 23: {
                List allFlags = FlagRegistry.flags;
                MeasurementConfigHolder.instance.get();
                // Long flags take index, default, then name, while string flags take name, index,
                // then default. This limit defaults to 50000 and is narrowed to int, keeping the
                // low 32 bits.
                Long limit = (Long) MeasurementConfig.factory.longFlag(77, 50000L, "measurement.upload.max_public_events_per_day").get();
                return (int) limit.longValue();
            }
            case 24: {
                List allFlags = FlagRegistry.flags;
                MeasurementConfigHolder.instance.get();
                return (String) MeasurementConfig.factory.stringFlag("measurement.upload.url", 83, "https://app-measurement.com/a").get();
            }
            case 25: {
                List allFlags = FlagRegistry.flags;
                MeasurementConfigHolder.instance.get();
                // The default comes back as one comma-separated string of codes; nothing here
                // splits it.
                return (String) MeasurementConfig.factory.stringFlag("measurement.sgtm.upload.backoff_http_codes", 49, "404,429,503,504").get();
            }
            case 26: {
                List allFlags = FlagRegistry.flags;
                MeasurementConfigHolder.instance.get();
                // Default retry interval is 120000 ms, that is 2 minutes.
                return (Long) MeasurementConfig.factory.longFlag(40, 120000L, "measurement.sgtm.batch.retry_interval").get();
            }
            case 27: {
                List allFlags = FlagRegistry.flags;
                MeasurementConfigHolder.instance.get();
                Long batches = (Long) MeasurementConfig.factory.longFlag(51, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get();
                return (int) batches.longValue();
            }
            case 28: {
                List allFlags = FlagRegistry.flags;
                MeasurementConfigHolder.instance.get();
                // Default cache time is 86400000 ms, that is 24 hours.
                return (Long) MeasurementConfig.factory.longFlag(5, 86400000L, "measurement.config.cache_time").get();
            }
            // Every kind without its own case, including 29, 14 and the 10 of the no-argument
            // constructor, returns this string flag.
            default: {
                List allFlags = FlagRegistry.flags;
                MeasurementConfigHolder.instance.get();
                return (String) MeasurementConfig.factory.stringFlag("45811201", 44, "com.example.fashion,com.example.outlet,com.example.bank,com.measurement.testapp,com.example.furniture,com.example.travel,com.example.drugstore").get();
            }
        }
    }

    @Override
    public final Object getValue() {
        // Resolves anew on each call and stores nothing, so a changed flag is seen on the next
        // read.
        return resolveValue();
    }

    @Override
    public final boolean isInitialized() {
        // Always true, because getValue has no pending first computation to wait for.
        return true;
    }

    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        // A trace of up to 1024 frames is returned as the same array.
        if (stackTrace.length <= 1024)
            return stackTrace;
        // Keep the first and the last 512 frames of an oversized trace.
        StackTraceElement[] elements = new StackTraceElement[1024];
        System.arraycopy(stackTrace, 0, elements, 0, 512);
        System.arraycopy(stackTrace, stackTrace.length - 512, elements, 512, 512);
        return elements;
    }

    @Override
    public final ReportSettings parseSettings(CompatHelper helper, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // cache_duration is in seconds, default 3600, and matters only when expires_at is absent.
        int durationSec = json.optInt("cache_duration", 3600);
        double onDemandRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double onDemandBackoff = json.optDouble("on_demand_backoff_base", 1.2);
        int onDemandBackoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);

        SessionConfig session;
        // A missing session object yields the default of 8 through an empty JSONObject, the same
        // as a session object without that key.
        if (json.has("session")) {
            JSONObject sessionJson = json.getJSONObject("session");
            session = new SessionConfig(sessionJson.optInt("max_custom_exception_events", 8));
        } else {
            session = new SessionConfig(new JSONObject().optInt("max_custom_exception_events", 8));
        }

        // features must be present: getJSONObject throws JSONException when it is missing, unlike
        // the optional session and profiling objects.
        JSONObject featuresJson = json.getJSONObject("features");
        FeatureConfig features = new FeatureConfig(
                featuresJson.optBoolean("collect_reports", true),
                featuresJson.optBoolean("collect_anrs", false),
                featuresJson.optBoolean("collect_build_ids", false));

        // Example: with no expires_at and the default duration, expiry is now plus 3600 * 1000 =
        // 3600000 ms. The long cast comes before the multiply, so a large duration doesn't
        // overflow int.
        long expiresAtMs = json.has("expires_at")
                ? json.optLong("expires_at")
                : (System.currentTimeMillis() + (long) durationSec * 1000L);

        ProfilingConfig profiling;
        if (json.has("profiling")) {
            JSONObject profilingJson = json.getJSONObject("profiling");
            profiling = new ProfilingConfig(profilingJson.optBoolean("heap_dump_collection_enabled", false));
        } else {
            profiling = new ProfilingConfig(new JSONObject().optBoolean("heap_dump_collection_enabled", false));
        }

        return new ReportSettings(expiresAtMs, session, features, onDemandRate, onDemandBackoff, onDemandBackoffStep, profiling);
    }

    /**
     * Maps a profile install result code to its name. Only codes 6, 7 and 8 log an error, casting
     * value to Throwable, so for those a non-null value must be a Throwable. Codes 1 to 5, 10 and
     * 11 are named but not logged, and any other code logs nothing.
     */
    @Override
    public final void onValueSet(int field, Serializable value) {
        String resultDesc = "";
        switch (field) {
            case 1:
                resultDesc = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultDesc = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultDesc = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultDesc = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultDesc = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultDesc = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultDesc = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultDesc = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultDesc = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultDesc = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        if (field == 6 || field == 7 || field == 8) {
            Log.e("ProfileInstaller", resultDesc, (Throwable) value);
        }
    }

    /**
     * Returns 1.0 whatever baseScale is, so this source never changes the scale.
     */
    public float getScale(float baseScale) {
        return 1.0f;
    }

    /**
     * Hands the resource to AnalyticsConnectorRegistrar and returns its result unchanged.
     */
    @Override
    public final Object getRegistrar(ResourceHook resource) {
        return AnalyticsConnectorRegistrar.zza(resource);
    }

    /**
     * Kinds 6 and 11 print a CreationExtras.Key name with the hash code in hex and the simple name
     * of StateOwner or Application. A hash of 305419896 prints as 12345678, and a negative hash
     * keeps its minus sign. All other kinds, including every constant declared here, use
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 6: {
                int hashCode = this.hashCode();
                ColorUtils.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return StringUtil.concat("CreationExtras.Key@", hex, "<", ReflectionHolder.getKotlinClass(StateOwner.class).getSimpleName(), ">");
            }
            case 11: {
                int hashCode = this.hashCode();
                ColorUtils.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return StringUtil.concat("CreationExtras.Key@", hex, "<", ReflectionHolder.getKotlinClass(Application.class).getSimpleName(), ">");
            }
            default:
                return super.toString();
        }
    }

    /**
     * Used by the static constants; any byte is accepted, and a kind without a case falls to the
     * defaults above.
     */
    public ConfigSource(byte kind) {
        this.kind = kind;
    }
}
