/*
 * Declares nine DataStore string preference keys as shared constants, created once when the class
 * is first loaded.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PreferenceKeys {

    /**
     * A key holds no value itself; passing it to a Preferences lookup or a MutablePreferences
     * write reads or stores the string under it, and the key's name decides which stored entry
     * that is.
     */
    public static final Preferences.Key<String> stringKeyOne = PreferencesKeys.stringKey("");

    public static final Preferences.Key<String> stringKeyTwo = PreferencesKeys.stringKey("");

    public static final Preferences.Key<String> stringKeyThree = PreferencesKeys.stringKey("");

    public static final Preferences.Key<String> stringKeyFour = PreferencesKeys.stringKey("");

    public static final Preferences.Key<String> stringKeyFive = PreferencesKeys.stringKey("");

    public static final Preferences.Key<String> stringKeySix = PreferencesKeys.stringKey("");

    public static final Preferences.Key<String> stringKeySeven = PreferencesKeys.stringKey("");

    public static final Preferences.Key<String> stringKeyEight = PreferencesKeys.stringKey("");

    public static final Preferences.Key<String> stringKeyNine = PreferencesKeys.stringKey("");

}
