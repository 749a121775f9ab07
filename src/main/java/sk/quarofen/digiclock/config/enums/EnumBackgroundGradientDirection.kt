/*
 * Maps each of four gradient direction constants to a string code; fromValue looks a constant up
 * by its code and returns null for any unknown code.
 */
package sk.quarofen.digiclock.config.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EnumBackgroundGradientDirection(val value: String) {
    GRADIENT_DIRECTION_0 ("DIR_0"),
    GRADIENT_DIRECTION_90 ("DIR_90"),
    GRADIENT_DIRECTION_180 ("DIR_180"),
    GRADIENT_DIRECTION_270 ("DIR_270");

    companion object {
        private val valueMap = values().associateBy(EnumBackgroundGradientDirection::value)
        fun fromValue(value: String) = valueMap[value]
    }

}
