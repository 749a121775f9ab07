/*
 * Holds the two navigation arguments of a theme picker dialog, a theme and a dynamic-colors flag,
 * and rebuilds them from a Bundle. fromBundle checks argAppTheme before argDynamicColors, and when
 * either key is missing or the theme is null it calls Assertions and returns null. Two instances
 * are equal when both fields match.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

public final class AppThemePickerDialogArgs implements androidx.navigation.NavArgs {
    public final EnumAppTheme appTheme;
    public final boolean dynamicColors;

    public AppThemePickerDialogArgs(final EnumAppTheme argAppTheme, final boolean argDynamicColors) {
        appTheme = argAppTheme;
        dynamicColors = argDynamicColors;
    }

    public static final AppThemePickerDialogArgs fromBundle(final Bundle bundle) {
        // Throws NullPointerException at once when bundle is null.
        bundle.getClass();
        // Set before reading so that a Parcelable or Serializable theme value can be unmarshalled
        // with this class's loader.
        bundle.setClassLoader(AppThemePickerDialogArgs.class.getClassLoader());
        if (bundle.containsKey("argAppTheme")) {
            // The theme type must be Parcelable or Serializable to be read back through
            // Bundle.get.
            if (!Parcelable.class.isAssignableFrom(EnumAppTheme.class) && !Serializable.class.isAssignableFrom(EnumAppTheme.class)) {
                Assertions.failUnsupportedType(EnumAppTheme.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }

            final EnumAppTheme appTheme = (EnumAppTheme) bundle.get("argAppTheme");
            if (appTheme == null) {
                Assertions.fail("Argument \"argAppTheme\" is marked as non-null but was passed a null value.");
                return null;
            }

            if (bundle.containsKey("argDynamicColors")) {
                final boolean dynamic = bundle.getBoolean("argDynamicColors");
                return new AppThemePickerDialogArgs(appTheme, dynamic);
            }

            Assertions.fail("Required argument \"argDynamicColors\" is missing and does not have an android:defaultValue");
            return null;
        }

        Assertions.fail("Required argument \"argAppTheme\" is missing and does not have an android:defaultValue");
        return null;
    }


    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppThemePickerDialogArgs)) {
            return false;
        } else {
            final AppThemePickerDialogArgs arg2 = (AppThemePickerDialogArgs) other;
            return appTheme == arg2.appTheme && dynamicColors == arg2.dynamicColors;
        }
    }

    @Override
    public final int hashCode() {
        var result = appTheme.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a theme hash of 5 with
        // dynamic colors on yields 5 * 31 + 1231 = 1386.
        result = 31 * result + Boolean.hashCode(dynamicColors);
        return result;
    }

    @Override
    public final String toString() {
        return "AppThemePickerDialogArgs(argAppTheme=" + appTheme + ", argDynamicColors=" + dynamicColors + ')';
    }
}
