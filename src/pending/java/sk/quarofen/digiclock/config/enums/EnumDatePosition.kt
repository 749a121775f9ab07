/*
 * Defines whether the date text sits above or below the time. Each option holds a stored string
 * value and takes its label from the datePosition string array at its ordinal.
 */
package sk.quarofen.digiclock.config.enums

import com.squareup.moshi.JsonClass
import core.common.widget.R
import core.common.widget.config.enums.IEnumWithValueAndNames
import sk.quarofen.digiclock.AbstractDigiClockWidgetApplication

/**
 * Enumeration class representing options of date text position
 */
@JsonClass(generateAdapter = false)
enum class EnumDatePosition(val value: String) : IEnumWithValueAndNames {

    POSITION_TOP("pos_up"),
    POSITION_BOTTOM("pos_down");

    companion object {

        private val map = values().associateBy(EnumDatePosition::value)
    }

    override val names: Array<String>
        get() = AbstractDigiClockWidgetApplication.getInstance().resources.getStringArray(R.array.datePosition)

    override val index: Int
        get() = this.ordinal

    /**
     * Because the label is looked up by ordinal, POSITION_TOP reads array entry 0 and
     * POSITION_BOTTOM reads entry 1.
     */
    override fun toString(): String =  AbstractDigiClockWidgetApplication.getInstance().resources.getStringArray(R.array.datePosition)[ordinal]
}
