package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of importing a configuration file opened with the app: the backup service reads the file, and
 * {@link #stateFlow} holds the payload waiting for the user's answer and whether it was imported.
 */
public final class ImportViewModel extends ViewModel {
    public final BackupService service;
    public final MutableStateFlow stateFlow;
    public final Flow events;

    public ImportViewModel(BackupService service) {
        this.service = service;
        this.stateFlow = StateFlowKt.MutableStateFlow(new ImportUiState(null, false));
        this.events = this.stateFlow;
    }
}
