/*
 * Names which time delimiter the delimiter dialog edits, minutes or seconds, and caches the
 * constants once as EnumEntries.
 */
package sk.quarofen.digiclock.config.ui.features.delimiterdialog.data;

import unnamed.ClickFlowKt;
import kotlin.enums.EnumEntries;

public enum PreferenceDelimiterDialogType {
    DELIMITER_MINUTES,
    DELIMITER_SECONDS;

    private static final kotlin.enums.EnumEntries $ENTRIES = ClickFlowKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
