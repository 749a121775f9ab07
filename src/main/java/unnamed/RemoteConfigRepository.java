/*
 * Sets up remote configuration at construction. The constructor gives the passed
 * FirebaseRemoteConfig a 12-hour minimum fetch interval and registers a fixed map of in-app
 * defaults. When that registration task finishes, logValues prints every key. Neither asynchronous
 * call is waited on, so the constructor returns before either has taken effect.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlin.Pair;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Wraps FirebaseRemoteConfig. Building one sets a 12-hour minimum fetch interval on it (applied on
 * its executor), then stores the in-app defaults listed below.
 */
public final class RemoteConfigRepository {

    /**
     * Public so callers read values from the same instance configured here; nothing in this class
     * fetches or activates remote values.
     */
    public final FirebaseRemoteConfig configSource;

    public RemoteConfigRepository(AppContext context, FirebaseRemoteConfig configSource) {
        this.configSource = configSource;

        // Twelve hours is 43200 seconds; the builder refuses a negative interval.
        long minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(12);
        FirebaseRemoteConfigSettings fetchSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds).build();
        // The returned task is ignored, so a failed settings update goes unreported.
        configSource.setConfigSettingsAsync(fetchSettings);

        // The complete listener on this map's task fires on failure as well as success, so logging
        // happens either way.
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
        // Store the in-app defaults (FirebaseRemoteConfig keeps them as strings), then log the values.
        configSource.setDefaultsAsync(remoteConfigDefaultsMap).addOnCompleteListener(task -> logValues());
    }

    /**
     * Reads the current state from getAll, so a call made after an activate shows fetched values
     * instead of defaults.
     */
    public final void logValues() {
        for (Map.Entry entry : configSource.getAll().entrySet()) {
            Logger logger = LoggerHolder.logger;
            logger.tag("AppRemoteConfigRepository:");
            // Re-applies the tag before every line, and asString prints each value as text
            // whatever type it was stored with.
            logger.log(entry.getKey() + ": " + ((FirebaseRemoteConfigValue) entry.getValue()).asString());
        }
    }
}
