/*
 * Holds the views of the app picker fragment and builds that holder from an inflated root. bind
 * looks up each required view by id in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. Only when all six are found does it construct the
 * binding, which getRoot then exposes through the root it was given.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import sk.quarofen.DigiClockWidgetPro.R;

/**
 * View binding of the app picker fragment (layout application_picker_fragment).
 */
public final class ApplicationPickerBinding implements ViewBinding, unnamed.ViewBinding {
    public final View root;
    public final View contentView;
    public final BaseProgressIndicator progressIndicator;
    public final EditText searchInput;
    public final TextInputLayout searchInputLayout;
    public final RecyclerView systemAppsList;
    public final RecyclerView userAppsList;

    public ApplicationPickerBinding(View root, View contentView, BaseProgressIndicator progressIndicator, EditText searchInput,
            TextInputLayout searchInputLayout, RecyclerView systemAppsList, RecyclerView userAppsList) {
        this.root = root;
        this.contentView = contentView;
        this.progressIndicator = progressIndicator;
        this.searchInput = searchInput;
        this.searchInputLayout = searchInputLayout;
        this.systemAppsList = systemAppsList;
        this.userAppsList = userAppsList;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** Fails with the name of the first view the layout lacks. */
    public static ApplicationPickerBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds that missing
        // view's id for the message below.
        int id = R.id.applicationPickerContentView;
        View contentView = rootView.findViewById(id);
        if (contentView != null) {
            id = R.id.applicationPickerProgressIndicator;
            BaseProgressIndicator progressIndicator = rootView.findViewById(id);
            if (progressIndicator != null) {
                id = R.id.applicationPickerSearchInput;
                EditText searchInput = rootView.findViewById(id);
                if (searchInput != null) {
                    id = R.id.applicationPickerSearchInputLayout;
                    TextInputLayout searchInputLayout = rootView.findViewById(id);
                    if (searchInputLayout != null) {
                        id = R.id.applicationPickerSystemAppsList;
                        RecyclerView systemAppsList = rootView.findViewById(id);
                        if (systemAppsList != null) {
                            id = R.id.applicationPickerUserAppsList;
                            RecyclerView userAppsList = rootView.findViewById(id);
                            if (userAppsList != null) {
                                // Reached only when all six lookups returned non-null views.
                                return new ApplicationPickerBinding(rootView, contentView, progressIndicator, searchInput,
                                        searchInputLayout, systemAppsList, userAppsList);
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup failed first. For example, if the progress indicator is
        // absent, id still holds applicationPickerProgressIndicator and the later views are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
