package unnamed;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * An enum setting kept in the settings DataStore as text: mapper turns a constant into the stored
 * text, parse turns stored text back (keeping the default for unknown text).
 */
public final class EnumPreference<E> {
    public final PreferenceScope scope;
    public final SettingsScope dataStore;
    public final Preferences.Key key;
    public final E defaultValue;
    public final Filter mapper;
    public final Function2 parse;
    public final Flow flow;

    public EnumPreference(PreferenceScope scope, SettingsScope dataStore, Preferences.Key key, E defaultValue,
            Filter mapper, Function2 parse) {
        if (key.getName().length() == 0) {
            throw new IllegalArgumentException("Key cannot be empty!");
        }
        this.scope = scope;
        this.dataStore = dataStore;
        this.key = key;
        this.defaultValue = defaultValue;
        this.mapper = mapper;
        this.parse = parse;
        final Flow data = (Flow) dataStore.getData();
        this.flow = FlowKt.distinctUntilChanged(new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return data.collect(new TransformingCollector(collector, EnumPreference.this, (byte) 2), continuation);
            }
        });
    }

    /** Stores value in the background. */
    public final void set(Enum value) {
        BooleanPreference.Entry.edit(scope, dataStore, new BackgroundTaskLambda(this, value, null, (byte) 5));
    }

    public final void setValue(Enum value) {
        set(value);
    }
}
