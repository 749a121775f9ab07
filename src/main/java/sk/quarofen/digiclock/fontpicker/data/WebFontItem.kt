/*
 * A Moshi-serializable record of one web font's family, category, variants and subsets, with
 * equals and hashCode overridden so that two items holding the same strings in their arrays count
 * as equal.
 */
package sk.quarofen.digiclock.fontpicker.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebFontItem(
    var family: String,
    var category: String,
    var variants: Array<String>,
    var subsets: Array<String>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WebFontItem

        if (family != other.family) return false
        if (category != other.category) return false
        // A data class's generated equals compares arrays by reference, so contentEquals is used
        // to compare the arrays element by element.
        if (!variants.contentEquals(other.variants)) return false
        if (!subsets.contentEquals(other.subsets)) return false

        return true
    }

    /**
     * Uses the same four fields, hashing the arrays by content, so that equal items always produce
     * equal hash codes.
     */
    override fun hashCode(): Int {
        var result = family.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + variants.contentHashCode()
        result = 31 * result + subsets.contentHashCode()
        return result
    }
}
