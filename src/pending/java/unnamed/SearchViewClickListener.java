/*
 * Click handler that performs one of three actions on a SearchView, chosen by the action byte
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final byte action;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, byte action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        // Action 1 makes three calls; every value other than 0 and 1 takes the default branch.
        switch (this.action) {
            case 0: {
                int i = SearchView.T;
                this.searchView.e();
                return;
            }
            case 1: {
                int i = SearchView.T;
                this.searchView.x.setText("");
                this.searchView.w.setText("");
                this.searchView.j();
                return;
            }
            default: {
                int i = SearchView.T;
                this.searchView.l();
                return;
            }
        }
    }
}
