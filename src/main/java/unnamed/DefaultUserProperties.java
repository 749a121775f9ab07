package unnamed;

import java.util.Collections;
import java.util.Map;

/** User properties sent when the device state cannot be read: none. */
public final class DefaultUserProperties {
    public static final Map<String, String> value = Collections.emptyMap();

    private DefaultUserProperties() {
    }
}
