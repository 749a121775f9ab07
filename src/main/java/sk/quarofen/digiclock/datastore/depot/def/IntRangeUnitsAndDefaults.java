/*
 * Holds an integer setting's bounds, unit label and default as an immutable value with value-based
 * equality. The value can cross a Parcel: CREATOR rebuilds an instance by reading the fields in
 * exactly the order writeToParcel writes them.
 */
package sk.quarofen.digiclock.datastore.depot.def;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.ranges.IntRange;

/** Allowed range, unit label and default of an integer setting; it travels to the range dialog as a Parcelable. */
public final class IntRangeUnitsAndDefaults implements Parcelable {
    public static final Parcelable.Creator<IntRangeUnitsAndDefaults> CREATOR = new Parcelable.Creator<IntRangeUnitsAndDefaults>() {
        @Override
        public IntRangeUnitsAndDefaults createFromParcel(Parcel parcel) {
            // The read order mirrors writeToParcel: min, max, units, then default. Changing one
            // side without the other shifts every field.
            return new IntRangeUnitsAndDefaults(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public IntRangeUnitsAndDefaults[] newArray(int size) {
            return new IntRangeUnitsAndDefaults[size];
        }
    };

    private final int rangeMin;
    private final int rangeMax;
    private final String units;
    private final int defValue;

    public IntRangeUnitsAndDefaults(int rangeMin, int rangeMax, String units, int defValue) {
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.units = units;
        this.defValue = defValue;
    }

    public int getRangeMin() {
        return rangeMin;
    }

    public int getRangeMax() {
        return rangeMax;
    }

    public String getUnits() {
        return units;
    }

    public int getDefValue() {
        return defValue;
    }

    public IntRange getRange() {
        // A Kotlin IntRange includes both ends, so (0, 10) holds 11 values. If rangeMin exceeds
        // rangeMax, the range is empty. A new range object is built on every call.
        return new IntRange(rangeMin, rangeMax);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rangeMin);
        dest.writeInt(rangeMax);
        // Parcel.writeString accepts null, and readString returns it as null, so a missing unit
        // label round-trips.
        dest.writeString(units);
        dest.writeInt(defValue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntRangeUnitsAndDefaults)) {
            return false;
        }
        IntRangeUnitsAndDefaults other = (IntRangeUnitsAndDefaults) obj;
        // units may be null, and two null labels compare equal.
        return rangeMin == other.rangeMin && rangeMax == other.rangeMax && defValue == other.defValue
                && (units == null ? other.units == null : units.equals(other.units));
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, with a null units counting as 0, so
        // equal objects always hash alike.
        int result = Integer.hashCode(rangeMin);
        result = result * 31 + Integer.hashCode(rangeMax);
        result = result * 31 + (units == null ? 0 : units.hashCode());
        return result * 31 + Integer.hashCode(defValue);
    }

    @Override
    public String toString() {
        return "IntRangeUnitsAndDefaults(rangeMin=" + rangeMin + ", rangeMax=" + rangeMax + ", units=" + units + ", defValue=" + defValue + ")";
    }
}
