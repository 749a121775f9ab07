/*
 * Four read-aloud kinds, two for time and two for date, each with a string value; its lookup map
 * is private.
 */
package sk.quarofen.digiclock.base.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EnumReadAloudType(val value: String) {
    READ_TIME_12("TIME_12"),
    READ_TIME_24("TIME_24"),
    READ_DATE_DAY_MONTH("DATE_DAY_MONTH"),
    READ_DATE_WEEKDAY_DAY_MONTH("DATE_WEEKDAY_DAY_MONTH");

    companion object {
        private val map = values().associateBy(EnumReadAloudType::value)
    }
}
