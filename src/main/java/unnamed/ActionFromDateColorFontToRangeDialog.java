/*
 * Describes the navigation action that opens a range dialog, carrying an int title, a result key,
 * the last chosen value and the allowed range with its units. getArguments packs these four values
 * into a Bundle under fixed keys for the destination to read back. equals, hashCode and toString
 * all work on the same four values, so two directions with equal arguments are interchangeable;
 * actionId is the same constant for every instance.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class ActionFromDateColorFontToRangeDialog implements androidx.navigation.NavDirections {
    public final int argLastValue;
    public final IntRangeUnitsAndDefaults argRangeAndUnits;
    public final int argTitle;
    public final String argResultKey;
    public final int actionId = ViewIds.actionFromDateColorFontToRangeDialog;

    /**
     * Parameters come in the order title, result key, last value, range. Only the result key is
     * null-checked, so a null key fails here at once. A null range is accepted and fails later in
     * equals or hashCode.
     */
    public ActionFromDateColorFontToRangeDialog(int i, String str, int i2, IntRangeUnitsAndDefaults intRangeUnitsAndDefaults) {
        if (str == null) {
            throw new NullPointerException("argResultKey");
            }this.argTitle = i;
        this.argResultKey = str;
        this.argLastValue = i2;
        this.argRangeAndUnits = intRangeUnitsAndDefaults;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.argTitle);
        bundle.putString("argResultKey", this.argResultKey);
        bundle.putInt("argLastValue", this.argLastValue);
        IntRangeUnitsAndDefaults intRangeUnitsAndDefaults = this.argRangeAndUnits;
        // The check is made on the declared class, not on the runtime object, so every instance
        // takes the same branch. If the class implements both interfaces, Parcelable wins.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(IntRangeUnitsAndDefaults.class);
        Parcelable parcelable = intRangeUnitsAndDefaults;
        if (isAssignableFrom) {
            bundle.putParcelable("argRangeAndUnits", parcelable);
        } else if (Serializable.class.isAssignableFrom(IntRangeUnitsAndDefaults.class)) {
            bundle.putSerializable("argRangeAndUnits", (Serializable) parcelable);
        } else {
            // When the class implements neither interface, the error is reported and no Bundle is
            // returned to the navigator.
            ErrorReporter.unsupported(IntRangeUnitsAndDefaults.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
            }return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActionFromDateColorFontToRangeDialog)) {
                return false;
            }
            ActionFromDateColorFontToRangeDialog actionFromDateColorFontToRangeDialog = (ActionFromDateColorFontToRangeDialog) obj;
            // The result key is compared through Intrinsics.areEqual, which tolerates null, but
            // argRangeAndUnits is dereferenced directly.
            if (this.argTitle != actionFromDateColorFontToRangeDialog.argTitle || !Intrinsics.areEqual(this.argResultKey, actionFromDateColorFontToRangeDialog.argResultKey) || this.argLastValue != actionFromDateColorFontToRangeDialog.argLastValue || !this.argRangeAndUnits.equals(actionFromDateColorFontToRangeDialog.argRangeAndUnits)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four values that equals compares, so directions that are equal also
        // hash alike.
        return this.argRangeAndUnits.hashCode() + ValueUtils.combineHash(this.argLastValue, ValueUtils.combineStringHash(Integer.hashCode(this.argTitle) * 31, 31, this.argResultKey), 31);
    }

    @Override
    public final String toString() {
        return "ActionFromDateColorFontToRangeDialog(argTitle=" + this.argTitle + ", argResultKey=" + this.argResultKey + ", argLastValue=" + this.argLastValue + ", argRangeAndUnits=" + this.argRangeAndUnits + ")";
    }
}
