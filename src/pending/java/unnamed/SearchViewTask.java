/*
 * Runnable that performs one of two deferred SearchView updates, chosen by the mode byte. Mode 0
 * refreshes the focused state; any other mode clears the suggestions cursor.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
    public final byte mode;
    public final SearchView view;

    public SearchViewTask(SearchView searchView, byte b) {
        this.mode = b;
        this.view = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        SearchView searchView = this.view;
        switch (b) {
            case 0:
                searchView.updateFocusedState();
                return;
            default:
                CursorAdapter suggestionsAdapter = searchView.mSuggestionsAdapter;
                // Only a SuggestionsAdapter gets its cursor cleared; any other adapter, or none,
                // is left alone.
                if (suggestionsAdapter instanceof SuggestionsAdapter) {
                    ((SuggestionsAdapter) suggestionsAdapter).changeCursor(null);
                    return;
                }
                return;
        }
    }
}
