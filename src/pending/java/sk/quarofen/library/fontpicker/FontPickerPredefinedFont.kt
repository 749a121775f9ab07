/*
 * Describes a predefined font choice made of value keys, a display name, an optional asset path
 * and an optional typeface type, and is Parcelable so it can travel in intents and fragment
 * arguments. Equality and hashing compare the key array by content, where the generated data class
 * versions would compare it by reference. writeToParcel and the parcel constructor must keep the
 * same field order, with an int flag marking whether a typeface name follows.
 */
package sk.quarofen.library.fontpicker

import android.os.Parcel
import android.os.Parcelable
import sk.quarofen.digiclock.base.font.ETypefaceType

data class FontPickerPredefinedFont(
    val valueKeys: Array<String>,
    val fontName: String,
    val assetTypePath: String?,
    val typefaceType: ETypefaceType?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        valueKeys = parcel.createStringArray()!!,
        fontName = parcel.readString()!!,
        assetTypePath = parcel.readString(),
        typefaceType = if (parcel.readInt() == 0) {
            null
        } else {
            // The enum is restored by its constant name, so renaming a constant breaks reading
            // parcels written under the old name.
            ETypefaceType.valueOf(parcel.readString()!!)
        }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FontPickerPredefinedFont

        if (!valueKeys.contentEquals(other.valueKeys)) return false
        if (fontName != other.fontName) return false
        if (assetTypePath != other.assetTypePath) return false
        return typefaceType == other.typefaceType
    }

    override fun hashCode(): Int {
        // Fields are mixed with factor 31 in the same order that equals compares them, and null
        // fields contribute 0.
        var result = valueKeys.contentHashCode()
        result = 31 * result + fontName.hashCode()
        result = 31 * result + (assetTypePath?.hashCode() ?: 0)
        result = 31 * result + (typefaceType?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(valueKeys)
        parcel.writeString(fontName)
        parcel.writeString(assetTypePath)
        val t = typefaceType
        if (t == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(t.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FontPickerPredefinedFont> {

        override fun createFromParcel(parcel: Parcel): FontPickerPredefinedFont {
            return FontPickerPredefinedFont(parcel)
        }

        override fun newArray(size: Int): Array<FontPickerPredefinedFont?> {
            return arrayOfNulls(size)
        }
    }
}
