/*
 * Builds the locale picker's view binding from the inflated fragment view by looking up each
 * required child by its resource id. Binding fails fast on the first missing view. The search
 * input is not looked up by id: it is taken from the search view, so the input and the search view
 * always belong together.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

/**
 * View binding of fragment_locale_picker: the language list, the search bar (regionLayout) and the search view it opens,
 * with its search input and the filtered list (regionList).
 */
public final class LocalePickerBinding implements ViewBinding {
    /**
     * Every field holds a reference to a view owned by the fragment's hierarchy, so the binding is
     * only valid while that view exists.
     */
    public final View root;
    public final RecyclerView localeList;
    public final View regionLayout;
    public final EditText searchInput;
    public final RecyclerView regionList;
    public final SearchView searchView;

    public LocalePickerBinding(View root, RecyclerView localeList, View regionLayout, EditText searchInput, RecyclerView regionList, SearchView searchView) {
        this.root = root;
        this.localeList = localeList;
        this.regionLayout = regionLayout;
        this.searchInput = searchInput;
        this.regionList = regionList;
        this.searchView = searchView;
    }

    /**
     * Lookups run in a fixed order: localeList, regionLayout, regionList, then searchView. If both
     * regionList and searchView are missing, only regionList is reported.
     */
    public static LocalePickerBinding bind(View view) {
        // One id variable is reused for each lookup so that the error message can name the
        // resource that was just searched for.
        int id;
        id = sk.quarofen.DigiClockWidgetPro.R.id.localeList;
        RecyclerView localeList = (RecyclerView) view.findViewById(id);
        if (localeList == null) {
            // getResourceName turns the id into its full resource name, so the failure names the
            // missing view instead of showing a bare integer.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.regionLayout;
        View regionLayout = (View) view.findViewById(id);
        if (regionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.regionList;
        RecyclerView regionList = (RecyclerView) view.findViewById(id);
        if (regionList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.searchView;
        SearchView searchView = (SearchView) view.findViewById(id);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The search text is typed in the search view (opened from the search bar), over the list it filters.
        return new LocalePickerBinding((View) view, localeList, regionLayout, searchView.getEditText(), regionList, searchView);
    }
}
