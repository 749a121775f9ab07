/*
 * Binds the scoped disk font-picker layout. bind looks up five required views in a fixed order:
 * list, empty text, progress indicator, select-folder button and select-another-folder button. It
 * wraps them together with the root, or throws naming the first view it could not find. The
 * constructor stores each of three views under two names, so code that uses either name reaches
 * the same view object.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.BaseProgressIndicator;

/**
 * View binding of font_picker_fragment_from_disk_scoped: font list, empty-list text, progress indicator, the button
 * that picks a folder and the one that picks another folder above the list. The state observer reads the same views
 * as fontList, chooseDirectory and listHeader.
 */
public final class FontPickerFromDiskBinding implements ViewBinding {
    public final View root;
    public final RecyclerView fontPickerList;
    public final TextView emptyView;
    public final BaseProgressIndicator progress;
    public final Button selectDirectoryButton;
    public final Button resetDirectoryButton;
    public final RecyclerView fontList;
    public final Button chooseDirectory;
    public final Button listHeader;

    public FontPickerFromDiskBinding(View root, RecyclerView fontPickerList, TextView emptyView, BaseProgressIndicator progress, Button selectDirectoryButton, Button resetDirectoryButton) {
        this.root = root;
        this.fontPickerList = fontPickerList;
        this.emptyView = emptyView;
        this.progress = progress;
        this.selectDirectoryButton = selectDirectoryButton;
        this.resetDirectoryButton = resetDirectoryButton;
        // These three are second references to the objects passed in, not copies. For example,
        // setting an adapter through fontList sets it on fontPickerList, because both fields hold
        // the one RecyclerView.
        this.fontList = fontPickerList;
        this.chooseDirectory = selectDirectoryButton;
        this.listHeader = resetDirectoryButton;
    }

    /**
     * Before each findViewById, id is reassigned to that view's id. When a nested check fails, id
     * still holds the id of the view that was missing. For example, if the progress indicator is
     * absent, the later lookups never run, and the throw reports the progress indicator's id.
     */
    public static FontPickerFromDiskBinding bind(View view) {
        int id = FontPickerIds.fontPickerFromDiskScopedRecyclerView;
        RecyclerView list = (RecyclerView) view.findViewById(id);
        if (list != null) {
            id = FontPickerIds.fontPickerFromDiskScopedEmptyListTxt;
            TextView emptyView = (TextView) view.findViewById(id);
            if (emptyView != null) {
                id = FontPickerIds.fontPickerFromDiskScopedProgressIndicator;
                BaseProgressIndicator progress = (BaseProgressIndicator) view.findViewById(id);
                if (progress != null) {
                    id = FontPickerIds.fontPickerFromDiskScopedSelectFolderBtn;
                    Button selectButton = (Button) view.findViewById(id);
                    if (selectButton != null) {
                        id = FontPickerIds.fontPickerFromDiskScopedSelectAnotherFolderBtn;
                        Button anotherButton = (Button) view.findViewById(id);
                        if (anotherButton != null) {
                            // The result is built only when all five lookups returned non-null
                            // views. The root passed in becomes the binding's root.
                            return new FontPickerFromDiskBinding(view, list, emptyView, progress, selectButton, anotherButton);
                        }
                    }
                }
            }
        }
        // This is reached only when one of the five lookups returned null. The message names that
        // view's resource entry, via the id left over from the last lookup tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
