/*
 * Lists the widget click actions, each stored as a short code string. User-facing labels come from
 * the onClickAction string array by ordinal: names returns the whole array and index gives this
 * action's position in it.
 */
package sk.quarofen.digiclock.config.enums

import com.squareup.moshi.JsonClass
import core.common.widget.R
import core.common.widget.config.enums.IEnumWithValueAndNames
import sk.quarofen.digiclock.AbstractDigiClockWidgetApplication

/**
 * Enumeration class representing available click action
 */
@JsonClass(generateAdapter = false)
enum class EnumClickAction(val value: String) : IEnumWithValueAndNames {

    ACT1_DO_NOTHING("ACT1"),
    ACT2_OPEN_CONFIG("ACT2"),
    ACT3_OPEN_ALARM("ACT3"),
    ACT4_OPEN_APPLICATION("ACT4"),
    ACT5_OPEN_LAUNCHER("ACT5"),
    ACT6_GO_TO_HOME_SCREEN("ACT6"),
    AC7_DATE_TIME_READ_ALOUD("ACT7");

    companion object {

        private val map = values().associateBy(EnumClickAction::value)
    }


    override val names: Array<String>
        get() = AbstractDigiClockWidgetApplication.getInstance().resources.getStringArray(R.array.onClickAction)

    override val index: Int
        get() = this.ordinal

    /**
     * The label is the array entry at this constant's ordinal, so reordering either the constants
     * or the array shifts which label each action shows.
     */
    override fun toString(): String = AbstractDigiClockWidgetApplication.getInstance().resources.getStringArray(R.array.onClickAction)[ordinal]

}
