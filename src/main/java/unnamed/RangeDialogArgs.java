/*
 * Carries the four arguments of a navigation action to the range dialog and back. getArguments
 * writes the title, result key, last value and range to a Bundle under fixed keys, and fromBundle
 * reads the same keys into a new instance. The action id is the same
 * AM/PM-settings-to-range-dialog action for every instance. equals and hashCode cover the four
 * arguments only.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class RangeDialogArgs implements androidx.navigation.NavDirections, androidx.navigation.NavArgs {
    public final int actionId;
    public final int argLastValue;
    public final int argTitle;
    public final IntRangeUnitsAndDefaults argRangeAndUnits;
    public final String argResultKey;

    public RangeDialogArgs(int argTitle, String argResultKey, int argLastValue, IntRangeUnitsAndDefaults argRangeAndUnits) {
        // A null result key throws NullPointerException here, before any field is set.
        argResultKey.getClass();
        this.argTitle = argTitle;
        this.argResultKey = argResultKey;
        this.argLastValue = argLastValue;
        this.argRangeAndUnits = argRangeAndUnits;
        this.actionId = ViewIds.actionFromAmPmSettingsToRangeDialog;
    }

    /** Reads the same four arguments back, as the range dialog receives them (NavArgsLazy calls this). */
    public static RangeDialogArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets getParcelable rebuild the IntRangeUnitsAndDefaults
        // object.
        bundle.setClassLoader(RangeDialogArgs.class.getClassLoader());
        // All four keys must be present; a missing one raises IllegalArgumentException rather than
        // falling back to defaults such as 0 from getInt.
        if (!bundle.containsKey("argTitle") || !bundle.containsKey("argResultKey") || !bundle.containsKey("argLastValue") || !bundle.containsKey("argRangeAndUnits")) {
            throw new IllegalArgumentException("Required argument of the range dialog is missing");
        }
        return new RangeDialogArgs(bundle.getInt("argTitle"), bundle.getString("argResultKey"), bundle.getInt("argLastValue"), (IntRangeUnitsAndDefaults) bundle.getParcelable("argRangeAndUnits"));
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.argTitle);
        bundle.putString("argResultKey", this.argResultKey);
        bundle.putInt("argLastValue", this.argLastValue);
        // Parcelable is preferred and Serializable is the fallback; if the class is neither,
        // Failures.unsupported is called and null is returned instead of a bundle.
        if (Parcelable.class.isAssignableFrom(IntRangeUnitsAndDefaults.class)) {
            bundle.putParcelable("argRangeAndUnits", this.argRangeAndUnits);
        } else {
            if (!Serializable.class.isAssignableFrom(IntRangeUnitsAndDefaults.class)) {
                Failures.unsupported(IntRangeUnitsAndDefaults.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            bundle.putSerializable("argRangeAndUnits", (Serializable) (Object) this.argRangeAndUnits);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public int hashCode() {
        // Mixes the title, result key and last value through ValueUtils with multiplier 31, then
        // adds the range's own hash.
        return this.argRangeAndUnits.hashCode() + ValueUtils.combineHash(this.argLastValue, ValueUtils.combineStringHash(Integer.hashCode(this.argTitle) * 31, 31, this.argResultKey), 31);
    }

    @Override
    public String toString() {
        return "ActionFromAmPmSettingsToRangeDialog(argTitle=" + this.argTitle + ", argResultKey=" + this.argResultKey
                + ", argLastValue=" + this.argLastValue + ", argRangeAndUnits=" + this.argRangeAndUnits + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeDialogArgs)) {
            return false;
        }
        RangeDialogArgs rangeDialogArgs = (RangeDialogArgs) obj;
        // actionId is left out because it is the same for every instance.
        return this.argTitle == rangeDialogArgs.argTitle && Intrinsics.areEqual(this.argResultKey, rangeDialogArgs.argResultKey) && this.argLastValue == rangeDialogArgs.argLastValue && this.argRangeAndUnits.equals(rangeDialogArgs.argRangeAndUnits);
    }
}
