package sk.quarofen.digiclock.config.ui.features.delimiterdialog.data;

import unnamed.ClickFlowKt;
import unnamed.EnumEntryList;

/**
 * Selects which delimiter, minutes or seconds, the delimiter dialog edits.
 */
public enum PreferenceDelimiterDialogType {
    DELIMITER_MINUTES,
    DELIMITER_SECONDS;

    /**
     * The entries list is built once from values() and shared.
     */
    private static final EnumEntryList $ENTRIES = ClickFlowKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
