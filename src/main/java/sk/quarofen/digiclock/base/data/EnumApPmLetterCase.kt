/*
 * Two letter cases for the AM/PM text, each with a string value that byValue maps back to the
 * constant.
 */
package sk.quarofen.digiclock.base.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EnumApPmLetterCase(val value: String) {
    LOWER_CASE("lowerCase"),
    UPPER_CASE("upperCase");

    companion object {
        private val map = values().associateBy(EnumApPmLetterCase::value)
        @JvmField val byValue: Map<String, EnumApPmLetterCase> = map
    }
}
