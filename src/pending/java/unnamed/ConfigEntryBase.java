package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Base for config entries. The defaults describe an entry with no keys, a count of 0 and an apply
 * that changes nothing, so a subclass overrides only what it uses.
 */
public abstract class ConfigEntryBase {

    /**
     * Shared empty entry.
     */
    public static final EmptyEntry DEFAULT_INSTANCE = new EmptyEntry();

    /**
     * Returns the keys of this entry; empty unless a subclass overrides it.
     *
     * @return The set of keys.
     */
    public Set<String> getKeys() {
        return Collections.emptySet();
    }

    /**
     * Applies the current entry to the given {@link TypeRouter} and {@link FieldVisitor}.
     *
     * Subclasses should override this method to implement their specific application logic.
     *
     * @param router The {@link TypeRouter} to apply the entry to.
     * @param visitor The {@link FieldVisitor} to apply the entry to.
     */
    public void apply(TypeRouter router, FieldVisitor visitor) {
        // Do nothing.
    }

    /**
     * Returns the count of this entry; 0 unless a subclass overrides it.
     *
     * @return The count.
     */
    public int getCount() {
        return 0;
    }
}
