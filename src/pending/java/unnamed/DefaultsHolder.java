/*
 * Builds one SettingsBundle, sets its defaults field to SettingsDefaults.DEFAULT, and keeps it in
 * a final field.
 */
package unnamed;

public final class DefaultsHolder {
    public final SettingsBundle settings;

    public DefaultsHolder() {
        SettingsBundle it = new SettingsBundle();
        it.defaults = SettingsDefaults.DEFAULT;
        this.settings = it;
    }
}
