/*
 * Names four AM/PM positions, each with a string value; byValue maps a value back to its constant
 * and gives null for a string it lacks.
 */
package sk.quarofen.digiclock.base.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EnumAmPmPosition(val value: String) {
    POSITION_TOP_RIGHT("posTopRight"),
    POSITION_BOTTOM_RIGHT("posBottomRight"),
    POSITION_AM_TOP_PM_BOTTOM_RIGHT("posAmTopPmBottomRight"),
    POSITION_PM_TOP_AM_BOTTOM_RIGHT("posPmTopAmBottomRight");

    companion object {
        private val map = values().associateBy(EnumAmPmPosition::value)
        @JvmField val byValue: Map<String, EnumAmPmPosition> = map
    }
}
