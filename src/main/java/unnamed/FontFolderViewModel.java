/*
 * Holds the loading state and the font list for a folder the user chose. loadFolder starts the
 * listing in the view model's scope, and isFontFile decides by file name whether a document counts
 * as a font. Both flows start as LOADED with an empty list until a listing runs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;

/** Lists the font files (.ttf, .otf) of a folder picked through the storage access framework. */
public final class FontFolderViewModel extends ViewModel {
    public final Context context;
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(LoadingStatus.LOADED);
    public final MutableStateFlow fonts = StateFlowKt.MutableStateFlow(new ArrayList());

    public FontFolderViewModel(Context context) {
        this.context = context;
    }

    /** Lists the fonts of the folder tree on the IO dispatcher; loadingState and fonts follow. */
    public final void loadFolder(Uri treeUri) {
        // The job is tied to viewModelScope, so clearing the view model cancels it. The listing
        // work itself is in SuspendActionLambda.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendActionLambda(this, treeUri, null, (byte) 23));
    }

    public final boolean isFontFile(DocumentNode file) {
        String name = file.getName();
        // A document without a name is never treated as a font.
        if (name == null) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device locale. For example, FONT.TTF
        // becomes font.ttf and matches ttf, while a bare name ttf without a dot does not match.
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : FontPickerActivity.FONT_EXTENSIONS) {
            if (lower.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}
