package unnamed;

import android.net.Uri;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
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

    public MainConfigViewModel(AppPreferences appPreferences, ClockSettings settings) {
        super(new ScopedWrapper(LanguageLoading.INSTANCE));
        this.appPreferences = appPreferences;
        this.settings = settings;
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

    /** Stores the backup folder the user picked (a document tree URI the app keeps access to). */
    public final void setBackupRootDirectory(Uri uri) {
        this.appPreferences.appBackupRootDirectory.preference.write(uri.toString());
    }
}
