package unnamed;

import android.view.View;

/**
 * Long-click on a font picker row: hands the row's item to the adapter's long-click callback (kind 1: disk list of
 * the legacy picker, kind 2: document list of the scoped picker).
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Object adapter;
    public final Object item;
    public final byte kind;

    public ItemLongClickListener(Object adapter, Object item, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 1:
                ((FontPickerDiskAdapter) this.adapter).onItemLongClick.invoke((ActionPayload) this.item);
                return true;
            default:
                ((FontPickerAdapter) this.adapter).onItemLongClickListener.invoke((DocumentNode) this.item);
                return true;
        }
    }
}
