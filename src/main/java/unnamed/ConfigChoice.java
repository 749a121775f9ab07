/*
 * Holds four navigation arguments in immutable fields. getActionId names the fixed action,
 * getArguments puts the fields into a new Bundle under keys equal to the field names, and equals,
 * hashCode and toString treat the string array by content.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.Objects;

/** Navigation from the date parameters screen to the choice (enum) dialog: title, result key, the choices and the current one. */
public final class ConfigChoice implements NavDirections {
    public final int argTitle;
    public final String argResultKey;
    public final String[] argItems;
    public final int argLastValue;

    public ConfigChoice(int argTitle, String argResultKey, String[] argItems, int argLastValue) {
        this.argTitle = argTitle;
        this.argResultKey = argResultKey;
        this.argItems = argItems;
        this.argLastValue = argLastValue;
    }

    @Override
    public int getActionId() {
        return ViewIds.actionFromDateParametersToEnumDialog;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.argTitle);
        bundle.putString("argResultKey", this.argResultKey);
        bundle.putStringArray("argItems", this.argItems);
        bundle.putInt("argLastValue", this.argLastValue);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigChoice)) {
            return false;
        }
        ConfigChoice other = (ConfigChoice) obj;
        // Arrays.equals compares element by element and counts two null arrays as equal;
        // Objects.equals gives the key the same null-tolerant check.
        return argTitle == other.argTitle && Objects.equals(argResultKey, other.argResultKey)
                && Arrays.equals(argItems, other.argItems) && argLastValue == other.argLastValue;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with the factor 31. Title 1, a null key and
        // null items (both hash 0) and last value 2 give ((31)·31)·31 + 2 = 29793; large values
        // wrap in int arithmetic.
        return ((argTitle * 31 + Objects.hashCode(argResultKey)) * 31 + Arrays.hashCode(argItems)) * 31 + argLastValue;
    }

    @Override
    public String toString() {
        return "ConfigChoice(argTitle=" + argTitle + ", argResultKey=" + argResultKey + ", argItems=" + Arrays.toString(argItems)
                + ", argLastValue=" + argLastValue + ")";
    }
}
