/*
 * Builds typed handles for app settings, each bound to a datastore key in the shared PrefsStore
 * and SettingsScope, mostly with a default value. The two enum settings also get a TypedMapper and
 * an EnumResolver whose callback calls fromValue to turn a stored string back into a constant.
 */
package unnamed;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

public final class AppPreferences {
    public final EnumPreference appTheme;
    public final BooleanPref dynamicColors;
    public final EnumPreference screenSaverClockSize;
    public final BooleanPref screenSaverDimMode;
    public final StringPreference appBackupRootDirectory;
    public final BooleanPref featurePack1TrialPeriodStart;
    public final BooleanPref exitReasonsLastTimestamp;

    public AppPreferences(PrefsStore prefsStore, SettingsScope settingsScope) {
        // Variant 1 of TypedMapper serves only the app theme; the screen-saver size below builds
        // its own with variant 2.
        TypedMapper typedMapper = new TypedMapper((byte) 1);
        // Stored values are mapped back to enum constants through the companion's fromValue
        EnumResolver enumResolver = new EnumResolver(new CallbackAdapter(1, EnumAppTheme.Companion, EnumAppThemeCompanion.class, "fromValue", "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumAppTheme;", 0, (byte) 1), (byte) 0);
        // Key strings identify values already on disk, so renaming one leaves the old value behind
        // and the default, THEME_DARK here, is used instead.
        this.appTheme = new EnumPreference(prefsStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key("appTheme"), EnumAppTheme.THEME_DARK, typedMapper, enumResolver);
        this.dynamicColors = new BooleanPref(prefsStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key("dynamicColors"), false);
        this.screenSaverClockSize = new EnumPreference(prefsStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key("screenSaverClockSize"), ClockStyle.SCREENSAVER_LARGE, new TypedMapper((byte) 2), new EnumResolver(new CallbackAdapter(1, ClockStyleResolver.INSTANCE, ClockStyleResolver.class, "fromValue", "fromValue(Ljava/lang/String;)Lsk/quarofen/digiclock/base/data/EnumScreenSaverClockSize;", 0, (byte) 2), (byte) 0));
        this.screenSaverDimMode = new BooleanPref(prefsStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key("screenSaverDimMode"), false);
        // An empty string is the default when no backup directory has been stored.
        this.appBackupRootDirectory = new StringPreference(prefsStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key("appBackupRootDirectory"), "");
        // Unlike dynamicColors and screenSaverDimMode, these two use the BooleanPref constructor
        // that takes no default argument.
        this.featurePack1TrialPeriodStart = new BooleanPref(prefsStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key("featurePack1TrialPeriodStart"));
        this.exitReasonsLastTimestamp = new BooleanPref(prefsStore, settingsScope, new androidx.datastore.preferences.core.Preferences.Key("exitReasonsLastTimestamp"));
    }
}
