/*
 * Immutable pair of app theme and dynamic-color flag, equal to another instance when both fields
 * match.
 */
package unnamed;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

/**
 * Stores the application theme settings: the app theme and whether dynamic colors are used.
 */
public final class ThemeSettings {

    public final EnumAppTheme appTheme;
    public final boolean dynamicColors;

    public ThemeSettings(EnumAppTheme appTheme, boolean dynamicColors) {
        this.appTheme = appTheme;
        this.dynamicColors = dynamicColors;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeSettings)) {
            return false;
        }
        ThemeSettings other = (ThemeSettings) o;
        // Enum values are compared by identity.
        if (this.appTheme == other.appTheme) {
            return this.dynamicColors == other.dynamicColors;
        }
        return false;
    }

    public final int hashCode() {
        // Theme hash times 31 plus Boolean.hashCode of the flag, which is 1231 for true and 1237
        // for false.
        int result = this.appTheme.hashCode() * 31;
        return Boolean.hashCode(this.dynamicColors) + result;
    }

    public final String toString() {
        return "ThemeSettings(appTheme=" + this.appTheme + ", dynamicColors=" + this.dynamicColors + ')';
    }
}
