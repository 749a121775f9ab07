/*
 * Describes one navigation step to a range dialog together with its four arguments: title, result
 * key, last value and range with units. getArguments packs these into a Bundle under
 * "arg"-prefixed keys, while getActionId returns the fixed id taken from ViewIds at construction.
 * equals, hashCode and toString are built from the same four argument fields, so two instances
 * with equal arguments compare equal and hash alike.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class ActionFromTimeColorFontToRangeDialog implements androidx.navigation.NavDirections {
    public final int actionId;
    public final IntRangeUnitsAndDefaults rangeAndUnits;
    public final String resultKey;
    public final int lastValue;
    public final int title;

    public ActionFromTimeColorFontToRangeDialog(int title, String resultKey, int lastValue, IntRangeUnitsAndDefaults rangeAndUnits) {
        // Dereferencing resultKey makes a null key fail here with a NullPointerException rather
        // than later, when the Bundle is built or read.
        resultKey.getClass();
        this.title = title;
        this.resultKey = resultKey;
        this.lastValue = lastValue;
        this.rangeAndUnits = rangeAndUnits;
        this.actionId = ViewIds.actionFromTimeColorFontToRangeDialog;
    }

    @Override // unnamed.androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.title);
        bundle.putString("argResultKey", this.resultKey);
        bundle.putInt("argLastValue", this.lastValue);
        IntRangeUnitsAndDefaults rangeAndUnits = this.rangeAndUnits;
        // The check runs on the declared class, not on the instance, so the same branch is taken
        // on every call; Parcelable wins when the type implements both interfaces.
        if (Parcelable.class.isAssignableFrom(IntRangeUnitsAndDefaults.class)) {
            bundle.putParcelable("argRangeAndUnits", rangeAndUnits);
        } else if (Serializable.class.isAssignableFrom(IntRangeUnitsAndDefaults.class)) {
            bundle.putSerializable("argRangeAndUnits", (Serializable) (Object) rangeAndUnits);
        } else {
            Failures.unsupported(IntRangeUnitsAndDefaults.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        return bundle;
    }

    @Override // unnamed.androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        // actionId is left out because every instance gets the same ViewIds constant; resultKey
        // goes through Intrinsics.areEqual, which also accepts nulls, while rangeAndUnits has
        // equals called on it directly and so must be non-null.
        if (this != obj) {
            return (obj instanceof ActionFromTimeColorFontToRangeDialog) && this.title == ((ActionFromTimeColorFontToRangeDialog) obj).title && Intrinsics.areEqual(this.resultKey, ((ActionFromTimeColorFontToRangeDialog) obj).resultKey) && this.lastValue == ((ActionFromTimeColorFontToRangeDialog) obj).lastValue && this.rangeAndUnits.equals(((ActionFromTimeColorFontToRangeDialog) obj).rangeAndUnits);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title, resultKey and lastValue together through ValueUtils, passing 31 as the
        // factor, then adds the range's hash, so it covers exactly the fields that equals
        // compares.
        return this.rangeAndUnits.hashCode() + ValueUtils.combineHash(this.lastValue, ValueUtils.combineStringHash(Integer.hashCode(this.title) * 31, 31, this.resultKey), 31);
    }

    @Override
    public final String toString() {
        int i = this.title;
        String str = this.resultKey;
        int i2 = this.lastValue;
        IntRangeUnitsAndDefaults rangeAndUnits = this.rangeAndUnits;
        StringBuilder sb = new StringBuilder("ActionFromTimeColorFontToRangeDialog(argTitle=");
        sb.append(i);
        sb.append(", argResultKey=");
        sb.append(str);
        sb.append(", argLastValue=");
        sb.append(i2);
        sb.append(", argRangeAndUnits=");
        sb.append(rangeAndUnits);
        sb.append(")");
        return sb.toString();
    }
}
