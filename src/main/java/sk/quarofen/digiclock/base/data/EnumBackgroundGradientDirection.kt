/*
 * Four gradient directions, each with a string value; byValue maps a value back to its constant,
 * and any other string, such as DIR_45, gives null.
 */
package sk.quarofen.digiclock.base.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EnumBackgroundGradientDirection(val value: String) {
    GRADIENT_DIRECTION_0("DIR_0"),
    GRADIENT_DIRECTION_90("DIR_90"),
    GRADIENT_DIRECTION_180("DIR_180"),
    GRADIENT_DIRECTION_270("DIR_270");

    companion object {
        private val map = values().associateBy(EnumBackgroundGradientDirection::value)
        @JvmField val byValue: Map<String, EnumBackgroundGradientDirection> = map
    }
}
