/*
 * Date formats, each with a string value and either a date pattern or an empty one; format renders
 * the current date with it. A non-empty pattern goes through DatePatterns.formatPatternOrFallback
 * with the locale, and an empty one goes through DatePatterns.formatPreset with the constant
 * itself. After that, caps or a case mode sets the letter case. byValue and fromValue turn a value
 * back into its constant.
 */
package sk.quarofen.digiclock.base.data

import com.squareup.moshi.JsonClass
import unnamed.DatePatterns

import java.util.Locale

@JsonClass(generateAdapter = false)
enum class EnumDateFormat(val value: String, @JvmField val pattern: String) {
    DATE_FORMAT_01("form01", "EEEE, dd MMMM"),
    /**
     * The Y variants drop the zero padding of the day (d instead of dd), and the X variants also
     * put a period after it, as in d. MMMM.
     */
    DATE_FORMAT_01Y("form01y", "EEEE, d MMMM"),
    DATE_FORMAT_01X("form01x", "EEEE, d. MMMM"),

    DATE_FORMAT_02("form02", "EEEE, MMMM dd"),
    DATE_FORMAT_02Y("form02y", "EEEE, MMMM d"),
    DATE_FORMAT_02X("form02x", "EEEE, MMMM d."),

    DATE_FORMAT_03("form03", "EEEE, dd MMM"),
    DATE_FORMAT_03X("form03x", "EEEE, d. MMM"),

    DATE_FORMAT_04("form04", "EEEE, MMM dd"),
    DATE_FORMAT_04X("form04x", "EEEE, MMM d."),

    DATE_FORMAT_29("form29", "MMMM d, yyyy"),
    DATE_FORMAT_30("form30", "d MMMM yyyy"),

    DATE_FORMAT_05("form05", "EEE, dd MMMM"),
    DATE_FORMAT_05X("form05x", "EEE, d. MMMM"),

    DATE_FORMAT_06("form06", "EEE, MMMM dd"),
    DATE_FORMAT_06X("form06x", "EEE, MMMM d."),

    DATE_FORMAT_07("form07", "EEE, dd MMM"),
    DATE_FORMAT_07X("form07x", "EEE, d. MMM"),

    DATE_FORMAT_08("form08", "EEE, MMM dd"),
    DATE_FORMAT_08X("form08x", "EEE, MMM d."),

    // Formats without a pattern are formatted by LocalDateTimeWrapper itself
    DATE_FORMAT_A("formA", ""),
    DATE_FORMAT_B("formB", ""),
    DATE_FORMAT_C("formC", ""),
    DATE_FORMAT_D("formD", ""),
    DATE_FORMAT_E("formE", ""),
    DATE_FORMAT_F("formF", ""),
    DATE_FORMAT_G("formG", ""),
    DATE_FORMAT_H("formH", ""),
    DATE_FORMAT_I("formI", ""),
    DATE_FORMAT_J("formJ", ""),
    DATE_FORMAT_K("formK", ""),
    DATE_FORMAT_L("formL", ""),

    DATE_FORMAT_09("form09", "EEE, dd/MM/yyyy"),
    DATE_FORMAT_10("form10", "EEE, MM/dd/yyyy"),

    DATE_FORMAT_11("form11", "EEE, dd-MM-yyyy"),
    DATE_FORMAT_12("form12", "EEE, MM-dd-yyyy"),

    DATE_FORMAT_13("form13", "dd/MM/yyyy"),
    DATE_FORMAT_14("form14", "MM/dd/yyyy"),

    DATE_FORMAT_15("form15", "dd-MM-yyyy"),
    DATE_FORMAT_16("form16", "MM-dd-yyyy"),

    DATE_FORMAT_17("form17", "dd.MM.yyyy"),

    DATE_FORMAT_18("form18", "dd MMMM yyyy"),
    DATE_FORMAT_18X("form18x", "d. MMMM yyyy"),

    DATE_FORMAT_19("form19", "MMMM dd yyyy"),

    DATE_FORMAT_20("form20", "dd MMM yyyy"),
    DATE_FORMAT_20X("form20x", "d. MMM yyyy"),

    DATE_FORMAT_21("form21", "MMM dd yyyy"),

    DATE_FORMAT_22("form22", "dd MMMM"),
    DATE_FORMAT_22X("form22x", "d. MMMM"),
    DATE_FORMAT_23("form23", "MMMM dd"),
    DATE_FORMAT_24("form24", "dd MMM"),
    DATE_FORMAT_25("form25", "MMM dd"),

    DATE_FORMAT_26("form26", "dd.MM."),
    DATE_FORMAT_27("form27", "dd/MM"),
    DATE_FORMAT_28("form28", "MM/dd");

    fun format(locale: Locale, caps: Boolean): String {

        // The clock is read on every call, so the text reflects the moment of the call rather than
        // a date kept from earlier.
        val now = java.time.LocalDateTime.now()

        if (pattern.isNotEmpty()) {
            return DatePatterns.formatPatternOrFallback(pattern, now, locale).let { if (caps) it.uppercase(locale) else it }
        } else {

            // formatPreset gets no locale, so on this branch the locale only steers the
            // uppercasing.
            var result = DatePatterns.formatPreset(this, now)
            if (caps) {
                // uppercase(locale) applies the casing rules of the locale argument.
                result = result.uppercase(locale)
            }

            return result
        }
    }

    /** Picker label: this format applied to now, then cased by caseMode. */
    fun format(locale: Locale, caseMode: unnamed.CaseMode): String = unnamed.ClockLayoutUtils.applyCaseMode(format(locale, false), caseMode)

    companion object {
        // Keys are the value strings, which are all distinct, so every constant is reachable;
        // associateBy would keep only the last constant if two shared a value.
        @JvmField val byValue = values().associateBy(EnumDateFormat::value)

        @JvmField val values: kotlin.enums.EnumEntries<EnumDateFormat> = entries

        // Returns null for any string that is not one of the values.
        fun fromValue(value: String): EnumDateFormat? = byValue[value]
    }
}
