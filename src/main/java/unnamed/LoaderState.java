package unnamed;

import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** State of loading the backup list from a folder: the folder, the service that reads it, the cached items and the progress. */
public final class LoaderState {
    public final BackupService backupService;
    public final Uri uri;
    public final Progress progress = new Progress();
    public List loadedItems;

    public LoaderState(BackupService backupService, Uri uri) {
        this.backupService = backupService;
        this.uri = uri;
    }

    /** Load progress as a flow; -1 means a load has started and its progress is not known yet. */
    public static final class Progress {
        public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(-1);

        public void update(int value) {
            flow.setValue(value);
        }
    }
}
