package unnamed;

/** Handle of one subscription of an Awaiter, as returned by subscribe. */
public interface AwaitHandle {
}
