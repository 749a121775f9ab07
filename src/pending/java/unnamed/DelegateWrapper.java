/*
 * Holds a single Delegate behind the Wrapper type and adds no behaviour.
 */
package unnamed;

public final class DelegateWrapper implements Wrapper {
    public final Delegate delegate;

    public DelegateWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
