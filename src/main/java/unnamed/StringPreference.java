package unnamed;

import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.flow.Flow;

/** A text setting (or a colour int) kept in the settings DataStore. */
public final class StringPreference {
    public final BooleanPreference.Entry preference;
    public final BooleanPreference.Entry store;
    public final BooleanPreference.Entry state;
    public final Object defaultValue;

    public StringPreference(PreferenceScope scope, SettingsScope dataStore, Preferences.Key key, Object defaultValue) {
        this.defaultValue = defaultValue;
        this.preference = new BooleanPreference.Entry(scope, dataStore, key, defaultValue);
        this.store = preference;
        this.state = preference;
    }

    /** The default value, which a reset writes back. */
    public final Object get() {
        return defaultValue;
    }

    /** Name of the stored preference key. */
    public final String key() {
        return this.preference.setting.key.getName();
    }

    public final String getText() {
        return String.valueOf(defaultValue);
    }

    public final Flow asFlow() {
        return preference.flow;
    }

    public final Flow observe() {
        return preference.flow;
    }

    public final void set(Object value) {
        preference.write(value);
    }
}
