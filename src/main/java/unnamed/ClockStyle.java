package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Size of the clock on the screen saver; the order matches the size choices the screen saver settings list. */
public enum ClockStyle {
    SCREENSAVER_SMALL("small"),
    SCREENSAVER_LARGE("large");

    public static final List<ClockStyle> valuesList = Collections.unmodifiableList(Arrays.asList(values()));
    /** Constants by their stored value. */
    public static final Map<String, ClockStyle> byValue = new LinkedHashMap<>();

    static {
        for (ClockStyle style : values()) {
            byValue.put(style.value, style);
        }
    }

    public final String value;

    ClockStyle(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
