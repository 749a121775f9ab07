/*
 * Applies window insets to a SearchView through two listener interfaces. onApplyWindowInsets
 * passes the insets to searchView.i and returns them unchanged. applyPaddingInsets sets padding on
 * searchView.t from the given padding plus the left and right inset edges.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class InsetsPaddingHandler implements OnApplyWindowInsetsListener, PaddingInsetsListener {
    public final SearchView searchView;

    public InsetsPaddingHandler(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat statusBarInsets) {
        int i = SearchView.T;
        SearchView searchView = this.searchView;
        searchView.i(statusBarInsets);
        return statusBarInsets;
    }

    @Override
    public final InsetsCompat applyPaddingInsets(View v, InsetsCompat _insets, Bounds padding) {
        int i = SearchView.T;
        SearchView searchView = this.searchView;
        // Start and end padding swap sides in right-to-left layouts.
        boolean rtl = CoroutineUtils.isLayoutRtl(searchView.t);
        int startPadding = rtl ? padding.end : padding.start;
        int endPadding = rtl ? padding.start : padding.end;
        Insets insets = _insets.impl.getInsets(647);
        // Example: in a right-to-left layout with padding start 8 and end 16, and insets left 4
        // and right 0, the left padding becomes 16+4=20 and the right 8+0=8. Top and bottom take
        // the padding values with no inset added.
        searchView.t.setPadding(startPadding + insets.left, padding.top, endPadding + insets.right, padding.bottom);
        // The same insets object comes back unchanged, since only padding is modified.
        return _insets;
    }
}
