package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** One stored setting: its DataStore key and the value used while nothing is stored. */
public final class KeyDefault<T> {
    public final Preferences.Key<T> key;
    public final T defaultValue;
    /** The same default, under the name the reset code reads. */
    public final T value;

    public KeyDefault(Preferences.Key<T> key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    /** The stored value, or the default when the key is unset. */
    public final T read(Preferences preferences) {
        T stored = preferences.get(key);
        return stored != null ? stored : defaultValue;
    }

    @Override
    public String toString() {
        return "KeyDefault(key=" + key + ", defaultValue=" + defaultValue + ")";
    }
}
