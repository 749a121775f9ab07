package unnamed;

/** Supplies the current value of a configuration flag. */
public interface ValueSupplier {
    Object getFlagValue();
}
