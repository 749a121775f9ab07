package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The widget sizes (cells wide x cells high), one per widget provider. */
public enum WidgetSize {
    WIDGET_2x1,
    WIDGET_2x2,
    WIDGET_4x1,
    WIDGET_4x2,
    WIDGET_5x1,
    WIDGET_5x2,
    WIDGET_6x3;

    public static final kotlin.enums.EnumEntries<WidgetSize> values = EnumEntriesKt.enumEntries(values());

    /** Sizes wide enough to show seconds. */
    public static final Set<WidgetSize> LARGE_SIZES = Collections.unmodifiableSet(
            EnumSet.of(WIDGET_4x1, WIDGET_4x2, WIDGET_5x1, WIDGET_5x2, WIDGET_6x3));

    public static final List<WidgetSize> withSeconds = Collections.unmodifiableList(new ArrayList<>(LARGE_SIZES));

    /** Sizes redrawn on the minute tick (no seconds): every size. */
    public static final List<WidgetSize> withoutSeconds;

    /** The size the settings preview renders. */
    public static final WidgetSize DEFAULT = WIDGET_4x2;

    /** The Kotlin companion handle; callers null-check it before reading the static lists. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        withoutSeconds = Collections.unmodifiableList(new ArrayList<>(values));
    }
}
