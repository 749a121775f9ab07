/*
 * Two date positions, top and bottom, with string values; byValue resolves a value to its constant
 * or to null.
 */
package sk.quarofen.digiclock.base.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EnumDatePosition(val value: String) {
    POSITION_TOP("pos_up"),
    POSITION_BOTTOM("pos_down");

    companion object {
        private val map = values().associateBy(EnumDatePosition::value)
        @JvmField val byValue: Map<String, EnumDatePosition> = map
    }
}
