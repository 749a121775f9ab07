package unnamed;

import android.widget.AbsListView;

import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;

/**
 * Scrolling of the web font list (kind 0): the search button hides while the list moves and comes back when it stops.
 */
public final class ScrollListener implements AbsListView.OnScrollListener {
    public final FontPickerFromWebFragment fragment;
    public final byte kind;

    public ScrollListener(FontPickerFromWebFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            this.fragment.getBinding().filterButton.show();
        } else {
            this.fragment.getBinding().filterButton.hide();
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
