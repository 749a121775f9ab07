package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import sk.quarofen.digiclock.fontpicker.ui.features.scoped.system.FontPickerFromDiskScopedFragment;

/** Scrolls the disk font list to a position once the list has laid out its refreshed items (kind 0). */
public final class ScrollToPositionRunnable implements Runnable {
    public final FontPickerFromDiskScopedFragment fragment;
    public final int position;
    public final byte kind;

    public ScrollToPositionRunnable(FontPickerFromDiskScopedFragment fragment, int position, byte kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((RecyclerView) this.fragment.getBinding().fontList).scrollToPosition(this.position);
    }
}
