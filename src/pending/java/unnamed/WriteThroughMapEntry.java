/*
 * Keeps a key and a cached value, and the getters read only the cache. setValue updates the owner
 * first and the cache second, and equality and hashing use both key and value.
 */
package unnamed;

import java.util.Map;

// Map entry whose setValue also writes the new value into the owning map.
public final class WriteThroughMapEntry implements Map.Entry {
    public final Object key;
    public final EntryMap owner;
    public Object value;

    public WriteThroughMapEntry(EntryMap owner, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The result is the owner's previous mapping from put, not the cached value. If put
        // throws, the cache keeps its old value.
        Object put = this.owner.put(this.key, newValue);
        this.value = newValue;
        return put;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Key and value must be non-null, because equals and hashCode call methods on both.
            if (this.key.equals(entry.getKey()) && this.value.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(getKey());
        String valueText = String.valueOf(getValue());
        // keyLength adds one for the "=" separator, so key "a" and value "1" pass 3, the length of
        // "a=1".
        int keyLength = keyText.length() + 1;
        return StringUtils2.concat(valueText.length() + keyLength, keyText, "=", valueText);
    }
}
