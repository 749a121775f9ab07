/*
 * Recycler adapter observer that ignores what changed: each of the six notification kinds (full
 * change, ranged change with or without payload, insert, remove, move) runs the same callback. The
 * callback therefore has to read the adapter's current state itself rather than rely on positions
 * or counts.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Adapter data observer that runs the callback on every change of the adapter's items (kind 1: refreshes the user
 * guide's dots indicator).
 */
public final class DataObserverAdapter extends RecyclerView.AdapterDataObserver {
    public final Function0 callback;
    public final byte kind;

    public DataObserverAdapter(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // Handled here without calling super, so a payload change runs the callback once instead
        // of also passing through the two-argument overload.
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // A move is reported too, even though the item count stays the same, because item order
        // can still matter to the callback.
        this.callback.invoke();
    }
}
