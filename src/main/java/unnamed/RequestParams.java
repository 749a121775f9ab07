package unnamed;

/** A mutable flag handed to a callback, read back after it ran (true when the rate-limit entry was renewed). */
public final class RequestParams {
    public boolean value;

    public RequestParams() {
    }
}
