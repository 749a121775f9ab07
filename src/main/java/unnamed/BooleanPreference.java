package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A true/false setting kept in the settings DataStore. */
public final class BooleanPreference {
    public final Entry preference;
    public final Entry store;
    public final boolean defaultValue;

    public BooleanPreference(PreferenceScope scope, SettingsScope dataStore, Preferences.Key key, boolean defaultValue) {
        this.defaultValue = defaultValue;
        this.preference = new Entry(scope, dataStore, key, Boolean.valueOf(defaultValue));
        this.store = preference;
    }

    /** The default value, which a reset writes back. */
    public final Object get() {
        return Boolean.valueOf(defaultValue);
    }

    /**
     * One key with its default: {@link #flow} emits the stored value (or the default) on every
     * change, and writes run in the background on the settings scope.
     */
    public static final class Entry {
        public final PreferenceScope scope;
        public final SettingsScope dataStore;
        public final KeyDefault setting;
        public final Flow flow;

        public Entry(PreferenceScope scope, SettingsScope dataStore, Preferences.Key key, Object defaultValue) {
            if (key.getName().length() == 0) {
                throw new IllegalArgumentException("Key cannot be empty!");
            }
            this.scope = scope;
            this.dataStore = dataStore;
            this.setting = new KeyDefault(key, defaultValue);
            final Flow data = (Flow) dataStore.getData();
            final KeyDefault entry = setting;
            this.flow = FlowKt.distinctUntilChanged(new Flow() {
                @Override
                public Object collect(FlowCollector collector, Continuation continuation) {
                    return data.collect((FlowCollector) (value, c) -> collector.emit(entry.read((Preferences) value), c), continuation);
                }
            });
        }

        /** Stores value under the key. */
        public final void write(final Object value) {
            final Preferences.Key key = setting.key;
            edit(scope, dataStore, (Function2) (preferences, continuation) -> {
                ((MutablePreferences) preferences).set(key, value);
                return Unit.INSTANCE;
            });
        }

        /**
         * Runs block on the settings in a background coroutine of scope (a CoroutineScope) and saves
         * the result in store (the settings DataStore).
         */
        public static Job edit(Object scope, Object store, final Function2 block) {
            final DataStore dataStore = (DataStore) store;
            return BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> PreferencesKt.edit(dataStore, block, (Continuation) continuation));
        }

        public final void setValue(Object value) {
            write(value);
        }
    }
}
