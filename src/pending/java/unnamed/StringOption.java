/*
 * ConfigOption whose values are plain strings. fromString returns its input unchanged and
 * castToString only casts, so no parsing takes place. The fixed value from the constructor and a
 * separate cached value are kept in two fields.
 */
package unnamed;

public final class StringOption extends ConfigOption {
    /**
     * Volatile, so a value stored through setCachedValue is seen by other threads without locking.
     * It is null until the first set.
     */
    public volatile String cachedValue;
    public final String value;

    public StringOption(String key, OptionCheck check, String value) {
        super(key, check);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object fromString(String s) {
        // Returns its input as is. A null input stays null.
        return s;
    }

    @Override
    public final Object castToString(Object value) {
        // A non-String argument throws ClassCastException. A null passes through as null.
        return (String) value;
    }

    @Override
    public final Object getCachedValue() {
        return this.cachedValue;
    }

    @Override
    public final void setCachedValue(Object value) {
        // The same cast rule applies: anything that is not a String or null throws before the
        // cache changes.
        this.cachedValue = (String) value;
    }
}
