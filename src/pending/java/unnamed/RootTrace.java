/*
 * Describes a trace whose merge step combines its own span extras with an empty base. ROOT is
 * built once per class load, using a fresh random UUID, an id derived from that UUID, empty extras
 * and a new trace state.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class RootTrace extends BaseTrace {
    public static final RootTrace ROOT;
    public final SpanExtras component;

    static {
        UUID uuid = UUID.randomUUID();
        ROOT = new RootTrace("<skip trace>", uuid, BaseTrace.idOf(uuid), SpanExtrasBuilder.EMPTY, TraceStateFactory.create());
    }

    public RootTrace(String str, UUID uuid, String str2, SpanExtras spanExtras, TraceState traceState) {
        super(str, uuid, str2, traceState);
        // The extras' frozen field must be non-null, or construction fails.
        JsonParser.checkNotNull(spanExtras.frozen);
        this.component = spanExtras;
    }

    @Override // unnamed.BaseTrace
    public final SpanExtras merge() {
        // Because builder starts as EMPTY, merge returns EMPTY when the component is EMPTY and
        // otherwise returns the component itself.
        SpanExtras builder = SpanExtrasBuilder.EMPTY;
        SpanExtras TopComponent = this.component;
        if (TopComponent == SpanExtrasBuilder.EMPTY) return builder;
        if (builder == SpanExtrasBuilder.EMPTY) {
            builder = TopComponent;
        } else {
            // Create a set from the two components
            Set<SpanExtras> set = CollectionFactoryHelper.setOf(2, TopComponent, builder);
            if (!set.isEmpty()) {
                if (set.size() == 1) {
                    builder = (SpanExtras) set.iterator().next();
                } else {
                    // Count total bindings
                    int size = 0;
                    for (SpanExtras spanExtras2 : set) {
                        // Sizes are summed along each component's parent chain so the map can be
                        // allocated at full size.
                        for (; spanExtras2 != null; spanExtras2 = spanExtras2.parent) {
                            size += spanExtras2.extras.size;
                        }
                    }
                    // No bindings at all
                    if (size == 0) {
                        builder = SpanExtrasBuilder.EMPTY;
                    } else {
                        // Create map and add bindings
                        androidx.collection.SimpleArrayMap map = new androidx.collection.SimpleArrayMap(size);
                        for (SpanExtras spanExtras2 : set) {
                            while (true) {
                                for (int i = 0; i < spanExtras2.extras.size; i++) {
                                    // A key already present makes checkArgument fail, with a
                                    // message naming the duplicate key.
                                    JsonParser.checkArgument(
                                            map.put((ExtraKey) spanExtras2.extras.keyAt(i), spanExtras2.extras.valueAt(i)) == null,
                                            "Duplicate bindings: %s",
                                            spanExtras2.extras.keyAt(i)
                                    );
                                }
                                spanExtras2 = spanExtras2.parent;
                                if (spanExtras2 == null) break;
                            }
                        }
                        // Build the merged extras
                        builder = new SpanExtrasBuilder(null, map).build();
                    }
                }
            } else {
                builder = SpanExtrasBuilder.EMPTY;
            }
        }
        return builder;
    }
}
