package unnamed;

/** Someone waiting for a shared result; fail delivers the failure that ended the wait. */
public interface Awaiter {
    void fail(Throwable error);
}
