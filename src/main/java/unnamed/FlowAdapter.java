/*
 * Wraps a source flow so that each collection maps every emitted settings snapshot to a fresh
 * name-to-string map for the collector. The kind decides how a snapshot is read: SharedPreferences
 * for 9, and DataStore Preferences for any other value.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Adapts a settings source to a flow of string properties (name to value) for the analytics user
 * properties. Kind 0: a flow of DataStore Preferences. Kind 9: a flow of SharedPreferences.
 */
public final class FlowAdapter implements Flow {
    public final Object source;
    public final byte kind;

    public FlowAdapter(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The kind is copied to a local so the anonymous mapper can capture it.
        final byte kind = this.kind;
        Function2 mapper = new Function2() {
            @Override
            public Object invoke(Object value, Object completion) {
                // A new LinkedHashMap is built per value and keeps the source map's iteration
                // order.
                Map<String, String> properties = new LinkedHashMap<>();
                if (kind == 9) {
                    for (Map.Entry<String, ?> entry : ((SharedPreferences) value).getAll().entrySet()) {
                        // String.valueOf turns a null value into "null" and, for example, the int
                        // 5 into "5".
                        properties.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                } else {
                    for (Map.Entry<Preferences.Key<?>, Object> entry : ((Preferences) value).asMap().entrySet()) {
                        // The key's name, not the typed key, becomes the map key.
                        properties.put(entry.getKey().getName(), String.valueOf(entry.getValue()));
                    }
                }
                return properties;
            }
        };
        // The mapping is set up per collect call, so the flow stays cold. The source must be a
        // Flow, or the cast throws.
        return FlowKt.map((Flow) this.source, mapper).collect(collector, continuation);
    }
}
