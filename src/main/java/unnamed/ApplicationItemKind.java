package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a tap action launches: a whole application, or one of its activities. Stored by name. */
public enum ApplicationItemKind {
    APPLICATION,
    ACTIVITY;

    public static final Map<String, ApplicationItemKind> byValue = new LinkedHashMap<>();

    static {
        for (ApplicationItemKind kind : values()) {
            byValue.put(kind.name(), kind);
        }
    }
}
