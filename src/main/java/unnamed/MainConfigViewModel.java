package unnamed;

import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.ViewModelKt;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the main settings menu (BaseConfigFragment): its UI state is the chosen date locale for the
 * language entry, and {@link #uiState} holds the pending backup-folder picker request and dialog.
 */
public final class MainConfigViewModel extends OptionalUnwrapper {
    public final AppPreferences appPreferences;
    public final ClockSettings settings;
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new BackupScreenState(null, false));
    public final StateFlow stateFlow = FlowKt.asStateFlow(uiState);
    /** The stored backup folder ("" when none). */
    public final StateFlow backupRootDirectory;

    public MainConfigViewModel(AppPreferences appPreferences, ClockSettings settings) {
        super(new ScopedWrapper(LanguageLoading.INSTANCE));
        this.appPreferences = appPreferences;
        this.settings = settings;
        this.backupRootDirectory = FlowKt.stateIn(appPreferences.appBackupRootDirectory.asFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), "");
    }

    @Override
    public final Flow observeState() {
        return FlowKt.map((Flow) this.settings.dateLocale.flow, new Function2() {
            @Override
            public Object invoke(Object locale, Object continuation) {
                return new ScopedWrapper(locale == null ? LanguageUnavailable.INSTANCE : new LanguageLoaded(new LanguageItem((Locale) locale)));
            }
        });
    }

    /**
     * The backup row: the backup screen opens where a backup folder is stored (or was just picked); else the dialog
     * asks for a folder first (its button starts the folder picker).
     */
    public final void openBackupScreen(Intent backupScreen, boolean folderPicked) {
        boolean stored = folderPicked || ((String) this.backupRootDirectory.getValue()).length() > 0;
        this.uiState.setValue(new BackupScreenState(stored ? new IntentRequest(backupScreen) : null, !stored));
    }

    /** Stores the backup folder the user picked (a document tree URI the app keeps access to). */
    public final void setBackupRootDirectory(Uri uri) {
        this.appPreferences.appBackupRootDirectory.preference.write(uri.toString());
    }
}
