/*
 * Lists the system typeface styles the font picker can offer: four serif styles, monospace, and
 * sans-serif in its weight, width and italic variants.
 */
package sk.quarofen.digiclock.fontpicker.data;

import unnamed.ClickFlowKt;
import kotlin.enums.EnumEntries;

public enum EnumSystemTypefaceType {
    TYPEFACE_SERIF_NORMAL,
    TYPEFACE_SERIF_BOLD,
    TYPEFACE_SERIF_ITALIC,
    TYPEFACE_SERIF_BOLD_ITALIC,
    TYPEFACE_MONOSPACE,
    TYPEFACE_SANS_SERIF_NORMAL,
    TYPEFACE_SANS_SERIF_BOLD,
    TYPEFACE_SANS_SERIF_ITALIC,
    TYPEFACE_SANS_SERIF_BOLD_ITALIC,
    TYPEFACE_SANS_SERIF_LIGHT,
    TYPEFACE_SANS_SERIF_LIGHT_ITALIC,
    TYPEFACE_SANS_SERIF_THIN,
    TYPEFACE_SANS_SERIF_THIN_ITALIC,
    TYPEFACE_SANS_SERIF_CONDENSED,
    TYPEFACE_SANS_SERIF_CONDENSED_ITALIC,
    TYPEFACE_SANS_SERIF_CONDENSED_BOLD,
    TYPEFACE_SANS_SERIF_CONDENSED_BOLD_ITALIC,
    TYPEFACE_SANS_SERIF_BLACK,
    TYPEFACE_SANS_SERIF_BLACK_ITALIC,
    TYPEFACE_SANS_SERIF_MEDIUM,
    TYPEFACE_SANS_SERIF_MEDIUM_ITALIC;

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * ENTRIES is built once from values() when the enum class initializes, and getEntries()
     * returns that same object on every call.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = ClickFlowKt.k(values());
}
