/*
 * Wraps one DataStore key: flow is built once from BooleanPreference.Entry with the default value,
 * and set writes the key through BooleanPreference.Entry.edit in scope. The three-argument
 * constructor uses false as the default.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** An app setting (flag or timestamp) kept in the settings DataStore; without a default it reads false. */
public final class BooleanPref {
    public final PrefsStore scope;
    public final SettingsScope dataStore;
    public final Preferences.Key key;
    public final boolean defaultValue;
    public final Flow flow;

    public BooleanPref(PrefsStore scope, SettingsScope dataStore, Preferences.Key key, boolean defaultValue) {
        this.scope = scope;
        this.dataStore = dataStore;
        this.key = key;
        this.defaultValue = defaultValue;
        // Built once here, so every reader shares the same flow object.
        this.flow = new BooleanPreference.Entry(null, dataStore, key, Boolean.valueOf(defaultValue)).flow;
    }

    public BooleanPref(PrefsStore scope, SettingsScope dataStore, Preferences.Key key) {
        this(scope, dataStore, key, false);
    }

    /** Stores value under the key in the background. */
    public final void set(final Object value) {
        final Preferences.Key k = key;
        // set returns before the write completes; flow shows the new value once it has been
        // stored.
        BooleanPreference.Entry.edit(scope, dataStore, (Function2) (preferences, continuation) -> {
            ((MutablePreferences) preferences).set(k, value);
            // The edit block has to return Unit to fit its Function2 signature.
            return Unit.INSTANCE;
        });
    }
}
