package sk.quarofen.digiclock.base.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EnumClickAction(val value: String) {
    ACT1_DO_NOTHING("ACT1"),
    ACT2_OPEN_CONFIG("ACT2"),
    ACT3_OPEN_ALARM("ACT3"),
    // The widget's tap areas (RemoteViewsUpdater) also open the timers and the calendar, in this place of the order.
    ACT8_OPEN_TIMERS("ACT8"),
    ACT9_OPEN_CALENDAR("ACT9"),
    ACT4_OPEN_APPLICATION("ACT4"),
    ACT5_OPEN_LAUNCHER("ACT5"),
    ACT6_GO_TO_HOME_SCREEN("ACT6"),
    AC7_DATE_TIME_READ_ALOUD("ACT7");

    companion object {
        private val map = values().associateBy(EnumClickAction::value)
        @JvmField val byValue: Map<String, EnumClickAction> = map
        /**
         * Returns null for any string not among the values; the last constant is found by "ACT7".
         */
        fun fromValue(value: String) = map[value]
    }
}
