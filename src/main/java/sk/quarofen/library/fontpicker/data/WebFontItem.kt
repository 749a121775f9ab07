/*
 * Describes one web font entry with family, category, variant and subset names, parsed from JSON
 * by a Moshi-generated adapter. Equality and hashing cover all four fields, so separately parsed
 * entries with the same contents match in sets and maps.
 */
package sk.quarofen.library.fontpicker.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebFontItem(
    val family: String,
    val category: String,
    val variants: Array<String>,
    val subsets: Array<String>
) {
    // Array properties are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of any other class fails here.
        if (javaClass != other?.javaClass) return false

        other as WebFontItem

        if (family != other.family) return false
        if (category != other.category) return false
        if (!variants.contentEquals(other.variants)) return false
        if (!subsets.contentEquals(other.subsets)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = family.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + variants.contentHashCode()
        result = 31 * result + subsets.contentHashCode()
        return result
    }
}
