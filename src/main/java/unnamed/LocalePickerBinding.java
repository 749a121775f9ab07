package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

/**
 * View binding of fragment_locale_picker: the language list, the region panel with its search input and region list, and the search view.
 */
public final class LocalePickerBinding implements ViewBinding {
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

    public static LocalePickerBinding bind(View view) {
        int id;
        id = sk.quarofen.DigiClockWidgetPro.R.id.localeList;
        RecyclerView localeList = (RecyclerView) view.findViewById(id);
        if (localeList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.regionLayout;
        View regionLayout = (View) view.findViewById(id);
        if (regionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.searchInput;
        EditText searchInput = (EditText) view.findViewById(id);
        if (searchInput == null) {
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
        return new LocalePickerBinding((View) view, localeList, regionLayout, searchInput, regionList, searchView);
    }
}
