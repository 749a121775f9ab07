package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A setting stored under several keys or with a derived value (date locale, gradient positions,
 * read-aloud choice): config holds its key(s) and defaults, flow its current value. Also the
 * result of {@link RegexPattern#find}, holding the matcher and its lazily built group list.
 */
public final class RegexMatch {
    public PreferenceScope dataStore;
    public SettingsScope settingsScope;
    /** A Preferences.Key (locale), a RangePair (gradient positions) or ReadAloudDefaults. */
    public Object config;
    public Object flow;
    public Matcher matcher;
    public Object groupValues;

    public RegexMatch() {
    }

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }

    /** A read-aloud setting: key + "type" holds the constant name, key + "lang" the language tag. */
    public RegexMatch(PreferenceScope dataStore, SettingsScope settingsScope, String key, final ReadAloudDefaults defaults) {
        if (key.length() == 0) {
            throw new IllegalArgumentException("Key cannot be empty!");
        }
        this.dataStore = dataStore;
        this.settingsScope = settingsScope;
        this.config = defaults;
        final Flow data = (Flow) settingsScope.getData();
        this.flow = FlowKt.distinctUntilChanged(new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return data.collect((FlowCollector) (value, c) -> collector.emit(readAloud(defaults, (Preferences) value), c),
                        continuation);
            }
        });
    }

    static LaunchApp readAloud(ReadAloudDefaults defaults, Preferences preferences) {
        ReadAloudType type = (ReadAloudType) defaults.engine.defaultValue;
        Object stored = preferences.get(defaults.engine.key);
        if (stored instanceof String) {
            try {
                type = Enum.valueOf(ReadAloudType.class, (String) stored);
            } catch (IllegalArgumentException unknown) {
                // An unknown stored name keeps the default.
            }
        }
        return new LaunchApp(type, (String) defaults.language.read(preferences));
    }

    /** The default value: the read-aloud defaults, the default pair, or "default" for the locale. */
    public final Object current() {
        if (config instanceof ReadAloudDefaults) {
            ReadAloudDefaults defaults = (ReadAloudDefaults) config;
            return new LaunchApp((ReadAloudType) defaults.engine.defaultValue, (String) defaults.language.defaultValue);
        }
        if (config instanceof RangePair) {
            return config;
        }
        return "default";
    }

    /**
     * Stores value in the background: GradientPositions under the pair's keys, a Locale (stored as
     * "default" when it is the device locale), a LaunchApp under the read-aloud keys, or a String
     * under the locale key.
     */
    public final void set(final Object value) {
        byte kind;
        if (value instanceof GradientPositions) {
            kind = 11;
        } else if (value instanceof Locale) {
            kind = 12;
        } else if (value instanceof LaunchApp) {
            kind = 15;
        } else {
            final Preferences.Key key = (Preferences.Key) config;
            BooleanPreference.Entry.edit(dataStore, settingsScope, (Function2) (preferences, continuation) -> {
                ((MutablePreferences) preferences).set(key, value);
                return Unit.INSTANCE;
            });
            return;
        }
        BooleanPreference.Entry.edit(dataStore, settingsScope, new BackgroundTaskLambda(this, value, null, kind));
    }

    public final void update(Object value) {
        set(value);
    }

    public final void handle(Object value) {
        set(value);
    }

    /** Stores the first of the values (the locale list keeps a single entry). */
    public final void replace(List values) {
        set(values.isEmpty() ? "default" : values.get(0));
    }
}
