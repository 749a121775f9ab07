/*
 * Defines the two AM/PM letter case choices. Each choice holds a stored string value and takes its
 * display label from the amPmLetterCase string array in the application resources, looked up by
 * its ordinal.
 */
package sk.quarofen.digiclock.config.enums

import com.squareup.moshi.JsonClass
import core.common.widget.R
import core.common.widget.config.enums.IEnumWithValueAndNames
import sk.quarofen.digiclock.AbstractDigiClockWidgetApplication

/**
 * Enumeration class representing options of AM/PM letter case
 */
@JsonClass(generateAdapter = false)
enum class EnumApPmLetterCase(val value : String) : IEnumWithValueAndNames {

    LOWER_CASE("lowerCase"),
    UPPER_CASE("upperCase");

    companion object {

        private val map = values().associateBy(EnumApPmLetterCase::value)
    }

    override val names: Array<String>
        get() = AbstractDigiClockWidgetApplication.getInstance().resources.getStringArray(R.array.amPmLetterCase)

    override val index: Int
        get() = this.ordinal

    /**
     * LOWER_CASE reads entry 0 and UPPER_CASE reads entry 1 of amPmLetterCase, so the order of the
     * constants must follow the array order.
     */
    override fun toString(): String = AbstractDigiClockWidgetApplication.getInstance().resources.getStringArray(R.array.amPmLetterCase)[ordinal]
}
