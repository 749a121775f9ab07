/*
 * Describes a built-in font choice as an immutable value: the preference keys that select it, a
 * display name, an optional asset path and an optional system typeface type. It crosses a Parcel
 * through CREATOR and writeToParcel, which must keep the same field order. Instances compare by
 * content, including the elements of the key array.
 */
package sk.quarofen.digiclock.fontpicker.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

/**
 * A font the picker offers without a file: its preference value keys, display name and either a bundled asset path
 * or a system typeface type.
 */
public final class FontPickerPredefinedFont implements Parcelable {
    public static final Parcelable.Creator<FontPickerPredefinedFont> CREATOR = new Parcelable.Creator<FontPickerPredefinedFont>() {
        @Override
        public FontPickerPredefinedFont createFromParcel(Parcel parcel) {
            String[] valueKeys = parcel.createStringArray();
            String fontName = parcel.readString();
            String assetTypePath = parcel.readString();
            // A leading 0 means there is no typeface type. Otherwise the enum name follows and
            // valueOf turns it back into the constant, so a name that matches no constant throws
            // on reading.
            EnumSystemTypefaceType typefaceType = parcel.readInt() == 0 ? null : EnumSystemTypefaceType.valueOf(parcel.readString());
            return new FontPickerPredefinedFont(valueKeys, fontName, assetTypePath, typefaceType);
        }

        @Override
        public FontPickerPredefinedFont[] newArray(int size) {
            return new FontPickerPredefinedFont[size];
        }
    };

    public final String[] valueKeys;
    public final String fontName;
    public final String assetTypePath;
    public final EnumSystemTypefaceType typefaceType;

    public FontPickerPredefinedFont(String[] valueKeys, String fontName, String assetTypePath, EnumSystemTypefaceType typefaceType) {
        // Calling getClass() on a null argument throws NullPointerException, so valueKeys and
        // fontName are never null. equals, hashCode and toString rely on that when they use
        // fontName directly.
        valueKeys.getClass();
        fontName.getClass();
        this.valueKeys = valueKeys;
        this.fontName = fontName;
        this.assetTypePath = assetTypePath;
        this.typefaceType = typefaceType;
    }

    public final String[] getValueKeys() {
        return this.valueKeys;
    }

    public final String getFontName() {
        return this.fontName;
    }

    public final String getAssetTypePath() {
        return this.assetTypePath;
    }

    public final EnumSystemTypefaceType getTypefaceType() {
        return this.typefaceType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.valueKeys);
        dest.writeString(this.fontName);
        dest.writeString(this.assetTypePath);
        // The 0/1 flag lets a null typeface type round-trip, because the reader checks the same
        // flag before it reads a name.
        if (this.typefaceType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.typefaceType.name());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != FontPickerPredefinedFont.class) {
            return false;
        }
        FontPickerPredefinedFont other = (FontPickerPredefinedFont) obj;
        // Arrays.equals compares the key arrays element by element, so two fonts with the same
        // keys in the same order match even when the arrays are different objects.
        return Arrays.equals(this.valueKeys, other.valueKeys) && this.fontName.equals(other.fontName)
                && Objects.equals(this.assetTypePath, other.assetTypePath) && this.typefaceType == other.typefaceType;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode matches the content comparison in equals, and each nullable field
        // contributes 0 when it is null.
        int result = Arrays.hashCode(this.valueKeys);
        result = result * 31 + this.fontName.hashCode();
        result = result * 31 + (this.assetTypePath != null ? this.assetTypePath.hashCode() : 0);
        return result * 31 + (this.typefaceType != null ? this.typefaceType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FontPickerPredefinedFont(valueKeys=" + Arrays.toString(this.valueKeys) + ", fontName=" + this.fontName
                + ", assetTypePath=" + this.assetTypePath + ", typefaceType=" + this.typefaceType + ")";
    }
}
