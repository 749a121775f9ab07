package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@link ConfigEntryBase} backed by an unmodifiable {@link Map} from {@link IdentifiedKey} to value.
 */
public final class PropertyMap extends ConfigEntryBase {
    /**
     * Mapping of property keys to elements.
     */
    public final Map<IdentifiedKey, Object> properties;

    /**
     * Combines the entries of both property sets.
     * Values of keys flagged {@link IdentifiedKey#nullable} are collected into an unmodifiable list,
     * other keys keep the last value.
     *
     * @param first the first properties to combine
     * @param second the second properties to combine
     */
    public PropertyMap(TaskUtils first,
                       TaskUtils second) {
        LinkedHashMap<IdentifiedKey, Object> properties = new LinkedHashMap<>();
        // Order matters: for single-valued keys the second set overrides the first; for list keys
        // its values are appended after the first's.
        collectInto(properties, first);
        collectInto(properties, second);

        for (Map.Entry<IdentifiedKey, Object> entry : properties.entrySet()) {
            if (entry.getKey().nullable) {
                // Lists are wrapped only after both sets are collected, because collectInto
                // appends to them.
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }
        this.properties = Collections.unmodifiableMap(properties);
    }

    /**
     * Each value is cast to key.type, so a value of the wrong type throws ClassCastException.
     * Example: [a] then [b] for a list key gives [a, b].
     */
    public static void collectInto(LinkedHashMap map,
                                   TaskUtils properties) {
        int i = 0;
        while (i < properties.getElementsCount()) {
            IdentifiedKey key = properties.getElementDescriptor(i);
            Object currentValue = map.get(key);
            Class type = key.type;
            if (key.nullable) {
                List list = (List) currentValue;
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(key, list);
                }
                list.add(type.cast(properties.getElementValue(i)));
            } else {
                map.put(key, type.cast(properties.getElementValue(i)));
            }
            i++;
        }
    }

    @Override
    public final Set<IdentifiedKey> getKeys() {
        return properties.keySet();
    }

    @Override
    public final int getCount() {
        return properties.size();
    }

    @Override
    public final void apply(TypeRouter typeRouter,
                            FieldVisitor fieldVisitor) {
        for (Map.Entry<IdentifiedKey, Object> entry : properties.entrySet()) {
            IdentifiedKey key = entry.getKey();
            Object value = entry.getValue();
            if (key.nullable) {
                // List keys pass all collected values as one iterator, in collection order.
                typeRouter.dispatchAll(key, ((List) value).iterator(), fieldVisitor);
            } else {
                typeRouter.dispatch(key, value, fieldVisitor);
            }
        }
    }
}
