/*
 * Pairs each background type with a string code, and fromValue resolves a code back to its
 * constant, giving null when no constant matches.
 */
package sk.quarofen.digiclock.config.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EnumBackgroundType(val value: String) {
    BACKGROUND_NOT_SET_YET ("NOT_SET"),
    BACKGROUND_COLOR ("COLOR"),
    BACKGROUND_IMAGE ("IMAGE"),
    BACKGROUND_GRADIENT ("GRADIENT");

    companion object {
        private val valueMap = values().associateBy(EnumBackgroundType::value)
        fun fromValue(value: String) = valueMap[value]
    }
}
