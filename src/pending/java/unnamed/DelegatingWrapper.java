/*
 * Final subclass of DelegatingBase that passes its DelegateSpec straight to the superclass.
 */
package unnamed;

public final class DelegatingWrapper extends DelegatingBase
{
    public DelegatingWrapper(final DelegateSpec delegateSpec) {
        super(delegateSpec);
    }
}
