package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Turns a device state into analytics user properties: text values of at most 36 characters, nulls left out. */
public final class UserPropertiesMapper {
    private UserPropertiesMapper() {
    }

    public static Map<String, String> fromDeviceState(Map<String, Object> state) {
        Map<String, String> properties = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : state.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            String value = String.valueOf(entry.getValue());
            properties.put(entry.getKey(), value.length() > 36 ? value.substring(0, 36) : value);
        }
        return properties;
    }
}
