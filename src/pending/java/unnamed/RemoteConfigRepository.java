package unnamed;

import android.util.Log;

import java.util.HashMap;
import kotlin.Pair;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a remote config source. Building one starts a fetch on the source's executor with a
 * 12-hour minimum interval, then stores the in-app defaults listed below.
 */
public final class RemoteConfigRepository {

    public final RemoteConfigSource configSource;

    public RemoteConfigRepository(AppContext context, RemoteConfigSource configSource) {
        this.configSource = configSource;

        FetchSettings fetchSettingsBuilder = new FetchSettings();

        // Twelve hours is 43200 seconds, the same figure the error message quotes.
        long minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(12);
        if (minimumFetchIntervalInSeconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + 43200L + " is an invalid argument");
        }

        fetchSettingsBuilder.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        FetchSettings fetchSettings = new FetchSettings(fetchSettingsBuilder);
        TaskUtils.callAsync(configSource.executor, new FetchCallback(configSource, fetchSettings, (byte) 1));

        Map<String, Object> remoteConfigDefaultsMap = EventParamsKt.mapOf(
                new Pair("review_enable", true),
                new Pair("review_requiredMinimumLaunches", 20),
                new Pair("review_requiredMinimumDaysAfterFirstLaunch", 1),
                new Pair("review_requiredMinimumDaysForNextReview", 160),
                new Pair("review_ignoreUnreliablePhoneManufacturers", true),
                new Pair("review_unreliablePhoneManufacturers", "xiaomi,oppo,huawei,oneplus"),
                new Pair("support_mail", "support@mail.example"),
                new Pair("support_privacyPolicy", "https://www.iubenda.com/privacy-policy/PRIVACY_POLICY_ID/full-legal"),
                new Pair("support_developerHomepage", "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"),
                new Pair("reliabilityTips_enableDontKillMyApp", true),
                new Pair("appPromoVisibility", true)
        );
        // Defaults are stored as strings. Byte arrays are decoded with the platform charset, and
        // everything else goes through toString, so true becomes "true" and 20 becomes "20". A
        // null value would throw NullPointerException here.
        Map<String, String> remoteConfigDefaults = new HashMap<>();
        for (Map.Entry<String, Object> entry : remoteConfigDefaultsMap.entrySet()) {
            Object defaultValue = entry.getValue();
            if (defaultValue instanceof byte[]) {
                remoteConfigDefaults.put(entry.getKey(), new String((byte[]) defaultValue));
            } else {
                remoteConfigDefaults.put(entry.getKey(), defaultValue.toString());
            }
        }

        // Store the in-app defaults; if they can't be encoded, continue with an empty completed task.
        ConfigTask defaultsTask;
        // The labeled break skips the cache write. Both paths assign defaultsTask, so the listener
        // below is always attached.
        applyDefaults:
        {
            ConfigContainer defaultsContainer;
            try {
                ConfigContainerBuilder containerBuilder = ConfigContainer.newBuilder();
                containerBuilder.defaults = new JSONObject(remoteConfigDefaults);
                defaultsContainer = containerBuilder.build();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                defaultsTask = TaskUtils.forResult(null);
                break applyDefaults;
            }
            defaultsTask = configSource.defaultsCache.put(defaultsContainer)
                    .onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation((byte) 16));
        }
        defaultsTask.addListener(new DefaultsListener(this, (byte) 1));
    }

    /**
     * Writes one log line per config key, as "key: value", setting the tag before each line.
     */
    public final void logValues() {
        for (Map.Entry entry : (Set<Map.Entry>) configSource.getAll().entrySet()) {
            Logger logger = LoggerHolder.logger;
            logger.tag("AppRemoteConfigRepository:");
            logger.log(entry.getKey() + ": " + ((RemoteConfigValue) entry.getValue()).asString());
        }
    }
}
