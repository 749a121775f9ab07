package unnamed;

/** Base of the plain value holders (ValueHolder keeps one long, read and written without ordering). */
public abstract class ValueBase {
}
