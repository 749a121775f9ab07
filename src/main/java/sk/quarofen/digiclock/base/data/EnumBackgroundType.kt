package sk.quarofen.digiclock.base.data

import com.squareup.moshi.JsonClass

/**
 * Keys in map are the value strings, such as "NOT_SET", not the constant names.
 */
@JsonClass(generateAdapter = false)
enum class EnumBackgroundType(val value: String) {
    BACKGROUND_NOT_SET_YET("NOT_SET"),
    BACKGROUND_COLOR("COLOR"),
    BACKGROUND_IMAGE("IMAGE"),
    BACKGROUND_GRADIENT("GRADIENT");

    companion object {
        private val map = values().associateBy(EnumBackgroundType::value)
        @JvmField val byValue: Map<String, EnumBackgroundType> = map

        /** The background drawn: none when disabled; a type not set yet (older settings) follows the bitmap flag. */
        @JvmStatic
        fun resolve(enabled: Boolean, bitmap: Boolean, type: EnumBackgroundType): EnumBackgroundType? = when {
            !enabled -> null
            type == BACKGROUND_NOT_SET_YET -> if (bitmap) BACKGROUND_IMAGE else BACKGROUND_COLOR
            else -> type
        }
    }
}
