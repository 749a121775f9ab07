/*
 * Routes values to a FieldVisitor by IdentifiedKey, using a map of per-key RouteEntry settings, a
 * map of per-key KeyRepeater handlers and an optional parent KeyRepeater. dispatch handles one
 * value: it drops the value when the key's entry has mode 0, and otherwise either visits it
 * directly by name or hands it to the key's own accept method. dispatchAll handles a sequence by
 * trying, in order, a per-key repeater, then the parent, then element-by-element dispatch. The
 * copy constructor copies the entries of both maps into new maps and shares the parent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class TypeRouter {
    public final HashMap entries;
    public final HashMap subRegistries;
    public KeyRepeater parent;
    public static final KeyRepeater emptyRegistry;
    public static final RouteEntry defaultEntry;

    static {
        defaultEntry = new RouteEntry();
        emptyRegistry = new KeyRepeater((byte) 0);
    }

    public TypeRouter() {
        super();
        this.entries = new HashMap();
        this.subRegistries = new HashMap();
        this.parent = null;
    }

    public TypeRouter(final TypeRouter typeRouter) {
        super();
        this.entries = new HashMap();
        this.subRegistries = new HashMap();
        this.parent = null;
        this.entries.putAll(typeRouter.entries);
        this.subRegistries.putAll(typeRouter.subRegistries);
        this.parent = typeRouter.parent;
    }

    public final void dispatch(final IdentifiedKey key, final Object o, final FieldVisitor fieldVisitor) {
        final RouteEntry value = (RouteEntry) this.entries.get(key);
        lookup:
        {
            if (value == null) {
                break lookup;
            }
            // Mode 0 suppresses the value entirely; every other mode falls through to the same
            // handling as a key with no entry.
            switch (value.mode) {
                case 0: {
                    return;
                }
                default: {
                    // Past a nesting depth of 20, required keys are handed to the visitor directly
                    if (key.required && ((EncodeDepth) EncodeDepth.CURRENT.get()).depth > 20) {
                        fieldVisitor.visit(key.name, o);
                        return;
                    }
                    key.accept(o, fieldVisitor);
                    return;
                }
            }
        }
        if (key.required && ((EncodeDepth) EncodeDepth.CURRENT.get()).depth > 20) {
            fieldVisitor.visit(key.name, o);
            return;
        }
        key.accept(o, fieldVisitor);
    }

    public final void dispatchAll(final IdentifiedKey key, final Iterator iterator, final FieldVisitor fieldVisitor) {
        final KeyRepeater keyRepeater = (KeyRepeater) this.subRegistries.get(key);
        if (keyRepeater != null) {
            keyRepeater.repeat(key, iterator, fieldVisitor);
            return;
        }
        final KeyRepeater parent = this.parent;
        // The parent is used only for keys this router has no entry for, so a key with a local
        // entry, even a mode 0 one, is dispatched here.
        if (parent != null && !this.entries.containsKey(key)) {
            parent.repeat(key, iterator, fieldVisitor);
            return;
        }
        while (iterator.hasNext()) {
            this.dispatch(key, iterator.next(), fieldVisitor);
        }
    }
}
