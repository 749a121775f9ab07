/*
 * Lists the date formats the widget offers, each with a stored value and a DateTimeFormatter
 * pattern; an empty pattern marks a format that SpecialDateFormatter renders instead. Labels are
 * not fixed text: toString formats the current time with the constant's pattern in the locale from
 * ApplicationPreferences. names collects those previews for every constant in ordinal order, so
 * index picks the matching entry.
 */
package sk.quarofen.digiclock.config.enums

import com.squareup.moshi.JsonClass
import core.common.util.di.ServiceLocator
import core.common.widget.config.enums.IEnumWithValueAndNames
import core.common.widget.format.SpecialDateFormatter
import core.common.widget.preferences.model.ApplicationPreferences
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** 
 * Enumeration class representing date format
 */
@JsonClass(generateAdapter = false)
enum class EnumDateFormat(val value: String, val pattern: String): IEnumWithValueAndNames {

    DATE_FORMAT_01 ("form01", "EEEE, dd MMMM"),
    DATE_FORMAT_01X("form01x", "EEEE, d. MMMM"),

    DATE_FORMAT_02 ("form02", "EEEE, MMMM dd"),
    DATE_FORMAT_02X("form02x", "EEEE, MMMM d."),

    DATE_FORMAT_03 ("form03", "EEEE, dd MMM"),
    DATE_FORMAT_03X("form03x", "EEEE, d. MMM"),

    DATE_FORMAT_04 ("form04", "EEEE, MMM dd"),
    DATE_FORMAT_04X("form04x", "EEEE, MMM d."),

    DATE_FORMAT_29 ("form29", "MMMM d, yyyy"),
    DATE_FORMAT_30 ("form30", "d MMMM yyyy"),

    DATE_FORMAT_05 ("form05", "EEE, dd MMMM"),
    DATE_FORMAT_05X("form05x", "EEE, d. MMMM"),

    DATE_FORMAT_06 ("form06", "EEE, MMMM dd"),
    DATE_FORMAT_06X("form06x", "EEE, MMMM d."),

    DATE_FORMAT_07 ("form07", "EEE, dd MMM"),
    DATE_FORMAT_07X("form07x", "EEE, d. MMM"),

    DATE_FORMAT_08 ("form08", "EEE, MMM dd"),
    DATE_FORMAT_08X("form08x", "EEE, MMM d."),


    /**
     * These twelve constants have an empty pattern, which sends toString to SpecialDateFormatter
     * instead of DateTimeFormatter.
     */
    DATE_FORMAT_A ("formA", ""),
    DATE_FORMAT_B ("formB", ""),
    DATE_FORMAT_C ("formC", ""),
    DATE_FORMAT_D ("formD", ""),

    DATE_FORMAT_E ("formE", ""),
    DATE_FORMAT_F ("formF", ""),
    DATE_FORMAT_G ("formG", ""),
    DATE_FORMAT_H ("formH", ""),

    DATE_FORMAT_I ("formI", ""),
    DATE_FORMAT_J ("formJ", ""),
    DATE_FORMAT_K ("formK", ""),
    DATE_FORMAT_L ("formL", ""),


    DATE_FORMAT_09 ("form09", "EEE, dd/MM/yyyy"),
    DATE_FORMAT_10 ("form10", "EEE, MM/dd/yyyy"),
    DATE_FORMAT_11 ("form11", "EEE, dd-MM-yyyy"),
    DATE_FORMAT_12 ("form12", "EEE, MM-dd-yyyy"),


    DATE_FORMAT_13 ("form13", "dd/MM/yyyy"),
    DATE_FORMAT_14 ("form14", "MM/dd/yyyy"),
    DATE_FORMAT_15 ("form15", "dd-MM-yyyy"),
    DATE_FORMAT_16 ("form16", "MM-dd-yyyy"),

    DATE_FORMAT_17 ("form17", "dd.MM.yyyy"),
    

    DATE_FORMAT_18 ("form18", "dd MMMM yyyy"),
    DATE_FORMAT_18X("form18x", "d. MMMM yyyy"),
    
    DATE_FORMAT_19 ("form19", "MMMM dd yyyy"),
    
    DATE_FORMAT_20 ("form20", "dd MMM yyyy"),
    DATE_FORMAT_20X("form20x", "d. MMM yyyy"),
    
    DATE_FORMAT_21 ("form21", "MMM dd yyyy"),
    
    DATE_FORMAT_22 ("form22", "dd MMMM"),
    DATE_FORMAT_22X("form22x", "d. MMMM"),
    
    DATE_FORMAT_23 ("form23", "MMMM dd"),
    DATE_FORMAT_24 ("form24", "dd MMM"),
    DATE_FORMAT_25 ("form25", "MMM dd"),
    DATE_FORMAT_26 ("form26", "dd.MM."),

    DATE_FORMAT_27("form27", "dd/MM"),
    DATE_FORMAT_28("form28", "MM/dd");


    companion object {

        private val map = values().associateBy(EnumDateFormat::value)
    }

    override val names: Array<String>
        get() {

            val list = mutableListOf<String>()
            val values = values()

            // Runs over ordinals 0 through 52, which covers the 53 declared constants; adding or
            // removing a constant means changing this bound to match.
            for (i in 0..52) {
                // Each toString call reads the clock again, so the labels are previews of the
                // current date and can differ between calls made across midnight.
                list.add(values[i].toString())
            }

            return list.toTypedArray()
        }

    override val index: Int
        get() = this.ordinal

    override fun toString(): String {
        var date: String
        // The pattern letters decide padding and spelling: on day 5, dd gives 05 while d. gives
        // 5., and MMMM spells the month in full where MMM abbreviates it.
        val current = LocalDateTime.now()

        if (pattern.isNotEmpty()) {

            // Java locale
            val locale = ServiceLocator.get<ApplicationPreferences>().javaLocale.get()

            try {
                date = current.format(DateTimeFormatter.ofPattern(pattern, locale))
            } catch (ex: Throwable) {
                // Any failure while building or applying the pattern falls back to the
                // DATE_FORMAT_01 pattern, which gives the weekday, day and full month in the same
                // locale.
                date = current.format(DateTimeFormatter.ofPattern(DATE_FORMAT_01.pattern, locale))
            }

        } else {
            // Formats without a pattern are built by a dedicated formatter
            date = SpecialDateFormatter.format(this, current)
        }

        return date
    }

}
