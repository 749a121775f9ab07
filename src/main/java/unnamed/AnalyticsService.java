package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Keeps the Firebase Analytics user properties in step with the settings and the placed widgets:
 * the application combines the setting flows and the widget properties read on each refresh
 * signal, and hands every combined map to setChangedProperties, which sends only changed values.
 */
public final class AnalyticsService {
    public final Context context;
    public final FirebaseAnalytics analytics;
    public final SignalFlow refreshSignal = new SignalFlow();
    public final PreferenceChanges preferences;
    public final Storage storage;
    public final CoroutineScope scope;
    public final DeviceStateReader deviceStateReader;
    public final Map<String, String> sentProperties = new HashMap<>();

    public AnalyticsService(Context context, FirebaseAnalytics analytics, ChangeStream preferenceChanges, Flow settingsData, CoroutineScope scope, DeviceStateReader deviceStateReader) {
        this.context = context;
        this.analytics = analytics;
        this.preferences = new PreferenceChanges(preferenceChanges);
        this.storage = new Storage(new Store(settingsData));
        this.scope = scope;
        this.deviceStateReader = deviceStateReader;
    }

    /** Number of this app's widgets on the home screens, as user properties. */
    public final Map<String, String> readWidgetProperties() {
        Map<String, String> properties = new LinkedHashMap<>();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int total = 0;
        if (manager != null) {
            String packageName = context.getPackageName();
            for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
                if (info.provider != null && packageName.equals(info.provider.getPackageName())) {
                    total += manager.getAppWidgetIds(info.provider).length;
                }
            }
        }
        properties.put("widget_count", String.valueOf(total));
        return properties;
    }

    /** Sends each property whose value differs from the one sent last; values longer than 36 characters are cut. */
    public final synchronized void setChangedProperties(Map properties) {
        for (Object o : properties.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String name = String.valueOf(entry.getKey());
            String value = entry.getValue() == null ? null : String.valueOf(entry.getValue());
            if (value != null && value.length() > 36) {
                value = value.substring(0, 36);
            }
            if (sentProperties.containsKey(name) && java.util.Objects.equals(sentProperties.get(name), value)) {
                continue;
            }
            analytics.setUserProperty(name, value);
            sentProperties.put(name, value);
        }
    }

    /** The stream of SharedPreferences changes read for user properties. */
    public static final class PreferenceChanges {
        public final ChangeStream changes;

        public PreferenceChanges(ChangeStream changes) {
            this.changes = changes;
        }
    }

    /** The settings DataStore read for user properties. */
    public static final class Storage {
        public final Store store;

        public Storage(Store store) {
            this.store = store;
        }
    }

    /** Flow of the settings DataStore's Preferences. */
    public static final class Store {
        public final Flow data;

        public Store(Flow data) {
            this.data = data;
        }
    }
}
