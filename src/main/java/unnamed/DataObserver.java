/*
 * Change observer whose four range callbacks each fall back to the single abstract onChanged, so a
 * subclass only has to implement that one method.
 */
package unnamed;

public abstract class DataObserver {

    public abstract void onChanged();

    public void onItemRangeChanged(int positionStart, int itemCount) { onChanged(); }
    public void onItemRangeInserted(int positionStart, int itemCount) { onChanged(); }
    public void onItemRangeMoved(int fromPosition, int i) { onChanged(); }
    public void onItemRangeRemoved(int positionStart, int itemCount) { onChanged(); }
}
