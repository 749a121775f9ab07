package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sk.quarofen.digiclock.fontpicker.ui.features.assets.system.FontPickerFromAssetsFragment;

/**
 * Posted after the font list gets its adapter (kind 1): on a first start (no saved state) it
 * scrolls the selected font into view, a third down the list; a restored list keeps its own position.
 */
public final class ScrollRestoreTask implements Runnable {
    public final Bundle savedState;
    public final FontPickerFromAssetsFragment fragment;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;
    public final byte kind;

    public ScrollRestoreTask(Bundle savedState, FontPickerFromAssetsFragment fragment, LinearLayoutManager layoutManager, RecyclerView recyclerView, byte kind) {
        this.savedState = savedState;
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (savedState != null) {
            return;
        }
        int selected = fragment.selectedIndex;
        if (selected >= 0) {
            layoutManager.scrollToPositionWithOffset(selected, recyclerView.getHeight() / 3);
        }
    }
}
