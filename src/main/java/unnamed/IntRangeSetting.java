/*
 * Carries the arguments for the navigation action to the integer range dialog. getActionId names
 * the action, and getArguments packs the title, result key, last value and range into a Bundle
 * under fixed keys. Value equality over all four arguments makes two directions built from the
 * same values compare equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Objects;

import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

/** Navigation from the scale and rotation settings to the range dialog, with the dialog's arguments. */
public final class IntRangeSetting implements NavDirections {
    public final int title;
    public final String resultKey;
    public final int lastValue;
    public final IntRangeUnitsAndDefaults rangeAndUnits;
    /**
     * Fixed for every instance and left out of equals, hashCode and toString.
     */
    public final int actionId = ViewIds.actionFromScaleAndRotateToRangeDialog;

    public IntRangeSetting(int title, String resultKey, int lastValue, IntRangeUnitsAndDefaults rangeAndUnits) {
        // Throws NullPointerException at once when resultKey is null, so equals can call
        // resultKey.equals without a null check.
        resultKey.getClass();
        this.title = title;
        this.resultKey = resultKey;
        this.lastValue = lastValue;
        this.rangeAndUnits = rangeAndUnits;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // The key strings must match the argument names the range dialog reads; renaming one side
        // leaves that argument missing.
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", title);
        bundle.putString("argResultKey", resultKey);
        bundle.putInt("argLastValue", lastValue);
        bundle.putParcelable("argRangeAndUnits", rangeAndUnits);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntRangeSetting)) {
            return false;
        }
        IntRangeSetting other = (IntRangeSetting) o;
        return title == other.title && resultKey.equals(other.resultKey) && lastValue == other.lastValue
                && Objects.equals(rangeAndUnits, other.rangeAndUnits);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, resultKey, lastValue, rangeAndUnits);
    }

    @Override
    public String toString() {
        return "ActionFromScaleAndRotateToRangeDialog(argTitle=" + title + ", argResultKey=" + resultKey
                + ", argLastValue=" + lastValue + ", argRangeAndUnits=" + rangeAndUnits + ")";
    }
}
