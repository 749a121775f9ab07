/*
 * A parcelable value describing one predefined font: its lookup keys, a display name, an optional
 * asset path and an optional typeface type. Equality and hashing compare the key array by content
 * rather than by reference. writeToParcel and CREATOR must handle the fields in the same order, or
 * reading back shifts every value.
 */
package sk.quarofen.digiclock.base.font

import android.os.Parcel
import android.os.Parcelable

data class FontPickerPredefinedFont(
    val valueKeys: Array<String>,
    val fontName: String,
    val assetTypePath: String?,
    val typefaceType: ETypefaceType?
) : Parcelable {
    /**
     * A data class compares array properties by reference, so equals is overridden to use
     * contentEquals for valueKeys.
     */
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
        // Builds the hash from the same four fields equals compares, using the content hash for
        // the array, so equal instances hash alike.
        var result = valueKeys.contentHashCode()
        result = 31 * result + fontName.hashCode()
        result = 31 * result + (assetTypePath?.hashCode() ?: 0)
        result = 31 * result + (typefaceType?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(valueKeys)
        dest.writeString(fontName)
        dest.writeString(assetTypePath)

        // An int flag of 0 or 1 comes before the enum name so the reader knows whether a name
        // string follows.
        if (typefaceType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(typefaceType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<FontPickerPredefinedFont> {
            override fun createFromParcel(parcel: Parcel): FontPickerPredefinedFont {
                // Reads in write order; the !! on the array and name match the non-null
                // properties, and the flag decides whether valueOf reads a name.
                return FontPickerPredefinedFont(
                    parcel.createStringArray()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ETypefaceType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<FontPickerPredefinedFont?> {
                return arrayOfNulls(size)
            }
        }
    }
}
