/*
 * An OffsetBase built from an OffsetSource and an int that adds nothing further.
 */
package unnamed;

public final class OffsetChildAdapter extends OffsetBase {
    public OffsetChildAdapter(OffsetSource offsetSource, int i) {
        super(offsetSource, i);
    }
}
