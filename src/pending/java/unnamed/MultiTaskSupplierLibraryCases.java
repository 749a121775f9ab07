/*
 * Bundles several no-argument suppliers, and kind chooses which one invoke runs on payload. Kind 0
 * registers a LifecycleAction observer on a LifecycleOwner, and kind 1 measures a MeasureSource
 * with its own spec. Kind 7 gets or creates a StoredModel under a key in a ModelStore. Kind 3
 * delivers the pending change sets to every observer of a ChangeNotifier, repeating while
 * drainChanges returns true. Other kinds return null.
 */
package unnamed;
import java.util.LinkedHashMap;
import kotlin.Unit;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.Unit;

import android.os.PowerManager;

/** Library-internal cases of MultiTaskSupplier (renamed library copies that the app never posts); left out of the build. */
final class MultiTaskSupplierLibraryCases implements kotlin.jvm.functions.Function0 {

    // Selects which of the bundled suppliers call() runs.
    public final byte kind;
    /**
     * Input for the chosen kind, cast inside invoke. A payload of another type throws
     * ClassCastException.
     */
    public final Object payload;

    public MultiTaskSupplierLibraryCases(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            PowerManager.WakeLock wakeLock = null;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    final androidx.lifecycle.LifecycleOwner host = (androidx.lifecycle.LifecycleOwner) payload;
                    // The observer receives the same owner it is registered on, with mode byte 0.
                    host.getLifecycle().addObserver(new LifecycleAction(host, (byte) 0));
                    return Unit.INSTANCE;
                case 1:
                    MeasureSource source = (MeasureSource) payload;
                    return MeasureUtils.measure(source, source.spec);
                case 7:
                    KeyedStoreRef ref = (KeyedStoreRef) payload;
                    ModelStore store = (ModelStore) ref.store;
                    StoredModel model;
                    // With a store, the first call for a key creates and stores a StoredModel, and
                    // later calls return that same entry. Without a store, each call makes a new
                    // model that is not kept anywhere.
                    if (store != null) {
                        String key = (String) ref.key;
                        LinkedHashMap map = store.map;
                        Object existing = map.get(key);
                        if (existing == null) {
                            existing = new StoredModel();
                            map.put(key, existing);
                        }
                        model = (StoredModel) (BaseModel) existing;
                    } else {
                        model = new StoredModel();
                    }
                    return model;
                case 3:
                    ChangeNotifier notifier = (ChangeNotifier) payload;
                    do {
                        synchronized (notifier.lock) {
                            // sending blocks a second pass over the observers while one is
                            // running. A caller that finds it set skips the loop body but still
                            // asks drainChanges whether to repeat.
                            if (!notifier.sending) {
                                notifier.sending = true;
                                try {
                                    MutableVector observers = notifier.observers;
                                    Object[] content = observers.content;
                                    int count = observers.size;
                                    // Each observer scope gets onChanged once per element of its
                                    // changed set. The set is then cleared, so the next round
                                    // starts empty.
                                    for (int index = 0; index < count; index++) {
                                        ObservedScope scope = (ObservedScope) content[index];
                                        ObjectHashSet changed = scope.changed;
                                        Filter onChanged = scope.onChanged;
                                        Object[] elements = changed.elements;
                                        long[] metadata = changed.metadata;
                                        int lastGroup = metadata.length - 2;
                                        // Visit every occupied slot of the set, eight metadata bytes per group.
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                                                    // 8 slots for each group before lastGroup and 7 for
                                                    // lastGroup. With lastGroup 1, group 0 reads 8
                                                    // bytes, group 1 reads 7, and the slots != 8 check
                                                    // ends the scan.
                                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        if ((word & 255) < 128) {
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        changed.clear();
                                    }
                                } finally {
                                    // Reset in finally, so an exception from onChanged still
                                    // leaves sending false and a later call can run.
                                    notifier.sending = false;
                                }
                            }
                        }
                    } while (notifier.drainChanges());
                    // Each true from drainChanges runs the delivery again, and Unit is returned
                    // once it returns false.
                    return Unit.INSTANCE;
            }
            // Kinds without a case return null.
            return null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
