package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sk.quarofen.digiclock.backup.activity.system.BackupAndRestoreActivity

/**
 * Result callback of an activity's picker. Kind 1: the backup file picked in BackupAndRestoreActivity is read and
 * handed to the list screen (BackupState.loadedBackup), which offers to apply it; a file that can't be read gives
 * a failure (the import-failed message).
 */
class ActivityCallback(
    @JvmField val activity: BackupAndRestoreActivity,
    @JvmField val kind: Byte
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        // A null uri means the picker was cancelled: nothing is shown.
        if (kind.toInt() != 1 || result == null) return
        val viewModel = activity.viewModel.value as BackupViewModel
        viewModel.viewModelScope.launch {
            val config = viewModel.service.readBackupUri(result)
            val loaded: Any = config ?: ResultUtils.createFailure(IllegalStateException("Cannot read backup file $result"))
            viewModel.state.value = viewModel.state.value.copy(loadedBackup = LoadResult(loaded))
        }
    }
}
