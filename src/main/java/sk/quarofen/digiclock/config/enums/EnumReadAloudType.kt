/*
 * Pairs each read-aloud type with a string code; fromValue finds the constant for a code through a
 * prebuilt map and returns null for unknown codes.
 */
package sk.quarofen.digiclock.config.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EnumReadAloudType(val value: String) {
    READ_TIME_12 ("TIME_12"),
    READ_TIME_24 ("TIME_24"),
    READ_DATE_DAY_MONTH ("DATE_DAY_MONTH"),
    READ_DATE_WEEKDAY_DAY_MONTH ("DATE_WEEKDAY_DAY_MONTH");

    companion object {
        private val valueMap = values().associateBy(EnumReadAloudType::value)
        fun fromValue(value: String) = valueMap[value]
    }
}
