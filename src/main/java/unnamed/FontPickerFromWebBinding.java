/*
 * Binds the web font-picker layout. bind looks up four required views in order: expandable list,
 * empty text, progress indicator and search button. It wraps them together with the root, or
 * throws naming the first missing one. fontList and contentView hold the same objects as
 * fontPickerWebList and filterButton, so changes made through either name act on one view.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.BaseProgressIndicator;

/**
 * View binding of font_picker_fragment_from_web: the expandable list of font families, empty-list text, progress
 * indicator and the search button that opens the filter sheet. The state observers read the same views as fontList
 * and contentView.
 */
public final class FontPickerFromWebBinding implements ViewBinding {
    public final View root;
    public final ExpandableListView fontPickerWebList;
    public final TextView emptyView;
    public final BaseProgressIndicator progress;
    public final FloatingActionButton filterButton;
    public final ExpandableListView fontList;
    public final FloatingActionButton contentView;

    public FontPickerFromWebBinding(View root, ExpandableListView fontPickerWebList, TextView emptyView, BaseProgressIndicator progress, FloatingActionButton filterButton) {
        this.root = root;
        this.fontPickerWebList = fontPickerWebList;
        this.emptyView = emptyView;
        this.progress = progress;
        this.filterButton = filterButton;
        // Aliases, not copies. contentView is the FloatingActionButton passed as filterButton, and
        // fontList is the list passed as fontPickerWebList.
        this.fontList = fontPickerWebList;
        this.contentView = filterButton;
    }

    /**
     * Each step reassigns id before its lookup. A null result skips every later lookup, and the
     * throw reports that step's id. For example, a missing search button reports the search-button
     * id.
     */
    public static FontPickerFromWebBinding bind(View view) {
        int id = FontPickerIds.fontPickerWebFontListView;
        ExpandableListView list = (ExpandableListView) view.findViewById(id);
        if (list != null) {
            id = FontPickerIds.fontPickerWebFontEmptyListTxt;
            TextView emptyView = (TextView) view.findViewById(id);
            if (emptyView != null) {
                id = FontPickerIds.fontPickerWebFontProgressIndicator;
                BaseProgressIndicator progress = (BaseProgressIndicator) view.findViewById(id);
                if (progress != null) {
                    id = FontPickerIds.fontPickerWebFontSearchFab;
                    FloatingActionButton searchButton = (FloatingActionButton) view.findViewById(id);
                    if (searchButton != null) {
                        return new FontPickerFromWebBinding(view, list, emptyView, progress, searchButton);
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null. getResourceName turns
        // the id left from the failed step into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
