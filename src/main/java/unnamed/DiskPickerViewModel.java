/*
 * Holds the scoped-storage font list as a state flow, which starts from a choose-folder state with
 * an empty list. On creation it reloads the folder saved in private preferences, but only while a
 * persisted read grant for that exact uri still exists. A folder pick takes a persistable read
 * grant, saves the uri and then loads. Loading sets a loading state and lists the folder on the IO
 * dispatcher, ending in a loaded or choose-again state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the scoped-storage font list: remembers the folder the user granted (a document tree uri with a
 * persisted read permission) and lists the .ttf and .otf files in it, sorted by name.
 */
public final class DiskPickerViewModel extends OptionalUnwrapper {
    public static final String PREFS_NAME = "font_picker_disk";
    public static final String KEY_DIRECTORY = "directory_uri";

    public final Context application;
    public final CoroutineDispatcher ioDispatcher;
    public final MutableStateFlow stateFlow;

    public DiskPickerViewModel(Context application, CoroutineDispatcher ioDispatcher) {
        // The base class receives the starting state; the state flow below is seeded from the
        // base's initialState.
        super(new FontListState(FontListStatus.CHOOSE_DIRECTORY, new ArrayList()));
        // getClass() on a null argument throws a NullPointerException, so both dependencies are
        // checked before use.
        application.getClass();
        ioDispatcher.getClass();
        this.application = application;
        this.ioDispatcher = ioDispatcher;
        this.stateFlow = StateFlowKt.MutableStateFlow(this.initialState);
        // A saved uri whose grant was revoked is not loaded, so the state stays choose-folder and
        // the user must pick again.
        String saved = prefs().getString(KEY_DIRECTORY, null);
        if (saved != null) {
            Uri directory = Uri.parse(saved);
            if (hasReadPermission(directory)) {
                loadFonts(directory);
            }
        }
    }

    @Override
    public final Flow createFlow() {
        return this.stateFlow;
    }

    /** Result of the folder picker; null when the user backed out, which keeps the current list. */
    public final void onDirectoryPicked(Uri directory) {
        if (directory == null) {
            return;
        }
        // The grant is taken before the uri is saved, so a stored uri has always had its grant
        // taken once.
        try {
            this.application.getContentResolver().takePersistableUriPermission(directory, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException e) {
            Log.w("DiskPickerViewModel", "No persistable permission for " + directory, e);
            // On failure nothing is saved and any earlier saved folder stays in preferences.
            this.stateFlow.setValue(new FontListState(FontListStatus.ERROR_DIRECTORY_CHOOSE_AGAIN, new ArrayList()));
            return;
        }
        prefs().edit().putString(KEY_DIRECTORY, directory.toString()).apply();
        loadFonts(directory);
    }

    public final void loadFonts(final Uri directory) {
        // The loading state is published on the caller's thread before the background listing
        // starts.
        this.stateFlow.setValue(new FontListState(FontListStatus.LOADING, new ArrayList()));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> {
            FontListState result;
            try {
                result = new FontListState(FontListStatus.LOADED, listFonts(directory));
            } catch (RuntimeException e) {
                Log.w("DiskPickerViewModel", "Cannot list " + directory, e);
                result = new FontListState(FontListStatus.ERROR_DIRECTORY_CHOOSE_AGAIN, new ArrayList());
            }
            this.stateFlow.setValue(result);
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs on the IO dispatcher, because every name and type check below is a content-provider
     * query.
     */
    public final ArrayList listFonts(Uri directory) {
        ArrayList<DocumentNode> fonts = new ArrayList<>();
        for (DocumentNode child : DocumentNode.fromTree(this.application, directory).listFiles()) {
            String name = child.getName();
            // Children without a display name, and folders or documents without a MIME type, are
            // skipped.
            if (name == null || !child.isFile()) {
                continue;
            }
            // Locale.ROOT keeps the suffix check independent of the device language, so
            // "Clock.TTF" matches ".ttf".
            String lower = name.toLowerCase(Locale.ROOT);
            if (lower.endsWith(".ttf") || lower.endsWith(".otf")) {
                fonts.add(child);
            }
        }
        // getName queries the provider again, so each comparison runs two queries; "bold.ttf"
        // sorts before "Clock.otf".
        Collections.sort(fonts, (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(a.getName(), b.getName()));
        return fonts;
    }

    public final boolean hasReadPermission(Uri directory) {
        // A permission matches only when it allows reading and its uri equals the tree uri
        // exactly.
        for (UriPermission permission : this.application.getContentResolver().getPersistedUriPermissions()) {
            if (permission.isReadPermission() && permission.getUri().equals(directory)) {
                return true;
            }
        }
        return false;
    }

    public final SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, so the saved folder is visible to this app only.
        return this.application.getSharedPreferences(PREFS_NAME, 0);
    }
}
