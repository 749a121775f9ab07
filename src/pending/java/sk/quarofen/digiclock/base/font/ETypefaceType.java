/*
 * Lists the typeface choices as enum constants and exposes them through one entry list built from
 * values() in declaration order.
 */
package sk.quarofen.digiclock.base.font;

import entries.EntryList;

import enums.EnumHelper;

public enum ETypefaceType {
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

    /**
     * The list is built once at class initialization, so getEntries returns one shared instance
     * instead of the fresh array that each values() call produces.
     */
    private static final EntryList $ENTRIES = EnumHelper.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
