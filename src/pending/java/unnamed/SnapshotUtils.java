/*
 * Static helpers for Compose snapshots and for converting values into JsValue trees. makeReadOnly,
 * runInSnapshot and restoreSnapshot manage read observers on the current snapshot. A transparent
 * snapshot owned by the calling thread is reused by swapping its observer; otherwise a new
 * snapshot is made current and must later be restored and disposed. toJsonElement converts plain
 * Java values recursively, and fromEntity converts ConfigSettingsMessage trees by mode code; both
 * run strings through StringTransform when it is enabled.
 */
package unnamed;

import androidx.compose.runtime.snapshots.TransparentObserverSnapshot;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class SnapshotUtils {
    public static final int NONE = 0;
    public static final long MIN_TIME = Long.MIN_VALUE;
    public static final int ZERO = 0;

    /**
     * Returns null both when the key is absent and when it maps to null.
     */
    public static final Object readValue(ValueStore store, ValueKey key) {
        Object obj = store.values.get(key);
        return obj == null ? null : obj;
    }

    /**
     * A source that is not a ModelProvider yields the shared EmptyModel rather than null.
     */
    public static final Model toModel(ModelSource source) {
        if (!(source instanceof ModelProvider)) {
            return EmptyModel.INSTANCE;
        }
        return ((ModelProvider) source).getModel();
    }

    /**
     * A transparent snapshot is reused only when it belongs to the current thread, and then its
     * read observer is cleared in place. Otherwise a fresh transparent snapshot with no observer
     * is made current. Callers hand the returned snapshot to restoreSnapshot afterwards.
     */
    public static Snapshot makeReadOnly(Snapshot snapshot) {
        if ((snapshot instanceof TransparentObserverMutableSnapshot) && ((TransparentObserverMutableSnapshot) snapshot).threadId == ThreadUtils.currentThreadId()) {
            ((TransparentObserverMutableSnapshot) snapshot).readObserver = null;
            return snapshot;
        }
        if ((snapshot instanceof TransparentObserverSnapshot) && ((TransparentObserverSnapshot) snapshot).threadId == ThreadUtils.currentThreadId()) {
            ((TransparentObserverSnapshot) snapshot).readObserver = null;
            return snapshot;
        }
        Snapshot transparent = Snapshots.createTransparentSnapshot(snapshot, null, false);
        transparent.makeCurrent();
        return transparent;
    }

    /**
     * Runs valueProvider with readObserver added. On a transparent mutable snapshot owned by this
     * thread, the observers are merged in place and put back in finally, so no snapshot is
     * created. Otherwise a nested snapshot is made current; afterwards the previous snapshot is
     * restored and the nested one disposed, even if valueProvider throws.
     */
    public static Object runInSnapshot(ReadObserver readObserver, kotlin.jvm.functions.Function0 valueProvider) {
        Snapshot current = (Snapshot) Snapshots.currentSnapshot.get();
        if ((current instanceof TransparentObserverMutableSnapshot) && ((TransparentObserverMutableSnapshot) current).threadId == ThreadUtils.currentThreadId()) {
            TransparentObserverMutableSnapshot transparent = (TransparentObserverMutableSnapshot) current;
            Filter previousRead = transparent.readObserver;
            Filter previousWrite = transparent.writeObserver;
            try {
                ((TransparentObserverMutableSnapshot) current).readObserver = Snapshots.mergeObservers(readObserver, previousRead, true);
                ((TransparentObserverMutableSnapshot) current).writeObserver = previousWrite;
                return valueProvider.invoke();
            } finally {
                transparent.readObserver = previousRead;
                transparent.writeObserver = previousWrite;
            }
        }
        // A null or mutable current snapshot gets a transparent mutable wrapper, whose parent is
        // null when there is no current snapshot. Any other snapshot gets a nested snapshot that
        // carries the observer.
        Snapshot nested = (current == null || (current instanceof MutableSnapshot)) ? new TransparentObserverMutableSnapshot(current instanceof MutableSnapshot ? (MutableSnapshot) current : null, readObserver, null, true, false) : current.takeNestedSnapshot(readObserver);
        try {
            Snapshot previous = nested.makeCurrent();
            try {
                return valueProvider.invoke();
            } finally {
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            nested.dispose();
        }
    }

    /**
     * Pairs with makeReadOnly. If a new snapshot was made current, the previous one is restored
     * first and only then is the new one disposed. If the same snapshot was reused, its read
     * observer is set back to filter.
     */
    public static void restoreSnapshot(Snapshot previous, Snapshot snapshot, Filter filter) {
        if (previous != snapshot) {
            snapshot.getClass();
            Snapshot.restoreCurrent(previous);
            snapshot.dispose();
        } else {
            if (previous instanceof TransparentObserverMutableSnapshot) {
                ((TransparentObserverMutableSnapshot) previous).readObserver = filter;
                return;
            }
            if (previous instanceof TransparentObserverSnapshot) {
                ((TransparentObserverSnapshot) previous).readObserver = filter;
            } else {
                // Reuse is expected only for transparent snapshots, so any other type is logged as
                // an error.
                ErrorLog.error("Non-transparent snapshot was reused: ", previous);
            }
        }
    }

    // Converts the bits of an unsigned 64-bit value to a double.
    public static final double toDouble(long j) {
        // The low 11 bits are added exactly and the upper 53 bits are shifted unsigned, then
        // scaled by 2048. For example, -1L gives 2047 + (2^53 - 1) * 2048 = 2^64 - 1, about
        // 1.8e19, rather than -1.
        return (j & 2047) + ((j >>> 11) * 2048.0d);
    }

    /**
     * Long and Integer are widened to double, so longs beyond 2^53 lose precision. Map entries
     * with a null key are skipped, and any other non-String key is converted with toString; each
     * value is converted before its key is checked. Any other type, such as an array or a Set, is
     * reported invalid and returns null.
     */
    public static JsValue toJsonElement(Object obj) {
        if (obj == null) {
            return JsValue.NULL;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            if (StringTransform.enabled) {
                str = (String) StringTransform.transformer.apply(str);
            }
            return new StringValue(str);
        }
        if (obj instanceof Double) {
            return new NumberValue((Double) obj);
        }
        if (obj instanceof Long) {
            return new NumberValue(Double.valueOf(((Long) obj).longValue()));
        }
        if (obj instanceof Integer) {
            return new NumberValue(Double.valueOf(((Integer) obj).intValue()));
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            ObjectValue objectValue = new ObjectValue();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                JsValue element = toJsonElement(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    objectValue.put((String) key, element);
                }
            }
            return objectValue;
        }
        if (!(obj instanceof List)) {
            ErrorReporter.invalid("Invalid value type");
            return null;
        }
        ArrayValue arrayValue = new ArrayValue();
        for (Object item : (List) obj) {
            JsValue element = toJsonElement(item);
            // Appends by writing at the current length, so elements keep the list's order.
            arrayValue.set(arrayValue.length(), element);
        }
        return arrayValue;
    }

    public static JsValue fromEntity(ConfigSettingsMessage configSettingsMessage) {
        if (configSettingsMessage == null) {
            return JsValue.UNDEFINED;
        }
        // The raw code is shifted down by one. Raw 2 is a string, 3 a number, 4 a boolean and 5 a
        // composite; raw 1 and all other codes are reported as unknown.
        int modeCode = configSettingsMessage.getModeCode() - 1;
        if (modeCode != 1) {
            if (modeCode != 2) {
                if (modeCode != 3) {
                    if (modeCode == 4) {
                        List items = configSettingsMessage.getItems();
                        ArrayList arrayList = new ArrayList();
                        for (ConfigSettingsMessage item : (List<ConfigSettingsMessage>) items) {
                            // Children are converted recursively, so nested composites become
                            // nested CompositeValues.
                            arrayList.add(fromEntity(item));
                        }
                        return new CompositeValue(configSettingsMessage.getLabel(), arrayList);
                    }
                    ErrorReporter.invalid("Unknown type found. Cannot convert entity");
                    return null;
                }
                // When hasDescription is false, the BooleanValue holds null rather than false; the
                // number case below does the same with hasThreshold.
                return new BooleanValue(configSettingsMessage.hasDescription() ? configSettingsMessage.getEnabled() : null);
            }
            return new NumberValue(configSettingsMessage.hasThreshold() ? configSettingsMessage.getWeight() : null);
        }
        // Without hasFlagFour the string case returns EMPTY instead of a StringValue.
        if (configSettingsMessage.hasFlagFour()) {
            String subtitle = configSettingsMessage.getSubtitle();
            if (StringTransform.enabled) {
                subtitle = (String) StringTransform.transformer.apply(subtitle);
            }
            return new StringValue(subtitle);
        }
        return JsValue.EMPTY;
    }
}
