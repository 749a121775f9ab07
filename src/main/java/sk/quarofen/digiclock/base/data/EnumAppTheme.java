/*
 * Three app themes, each tied to a stored string; the static map finds a theme by that string.
 */
package sk.quarofen.digiclock.base.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import unnamed.EnumAppThemeCompanion;
import unnamed.EventParamsKt;
import unnamed.ClickFlowKt;

public enum EnumAppTheme {
    THEME_LIGHT("light"),
    THEME_DARK("dark"),
    THEME_DEFAULT("system");

    public static final EnumAppThemeCompanion Companion = new EnumAppThemeCompanion();
    private static final EnumEntries ENTRIES = ClickFlowKt.enumEntries(values());
    public static final Map<String, EnumAppTheme> map;
    private final String value;

    static {
        EnumEntries entries = EnumAppTheme.getEntries();
        // The capacity is derived from the entry count and floored at 16, so this small map never
        // starts below the LinkedHashMap default.
        int capacity = EventParamsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Keys are inserted in declaration order, so iteration yields light, dark, system. The
        // strings are distinct, so no entry overwrites another.
        for (Object obj : entries) {
            linkedHashMap.put(((EnumAppTheme) obj).value, obj);
        }
        map = linkedHashMap;
    }

    EnumAppTheme(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
