/*
 * Lists four AM/PM placements with string codes, exposed as a labeled enum. Its labels and display
 * text are read from a string-array resource through the application instance on each access.
 */
package sk.quarofen.digiclock.config.enums

import clock.config.app.R
import clock.config.app.ui.labels.LabeledEnum
import com.squareup.moshi.JsonClass
import sk.quarofen.digiclock.AbstractDigiClockWidgetApplication

@JsonClass(generateAdapter = false)
@Suppress("MagicNumber")
enum class EnumAmPmPosition(val value: String) : LabeledEnum {
    POSITION_TOP_RIGHT ("posTopRight"),
    POSITION_BOTTOM_RIGHT ("posBottomRight"),
    POSITION_AM_TOP_PM_BOTTOM_RIGHT ("posAmTopPmBottomRight"),
    POSITION_PM_TOP_AM_BOTTOM_RIGHT ("posPmTopAmBottomRight");

    override val labels: Array<String>
        get() = AbstractDigiClockWidgetApplication.getInstance().resources.getStringArray(R.array.amPmPosition)

    override val index: Int
        get() = ordinal

    /**
     * Each constant's ordinal indexes that array, so the resource must keep the same order and
     * have at least four entries.
     */
    override fun toString(): String
        = AbstractDigiClockWidgetApplication.getInstance().resources.getStringArray(R.array.amPmPosition)[ordinal]

    companion object {
        private val valueMap = values().associateBy(EnumAmPmPosition::value)
        fun fromValue(value: String) = valueMap[value]
    }
}
