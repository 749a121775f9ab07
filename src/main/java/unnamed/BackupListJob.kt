package unnamed

import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Job of the backup list, run in the view model scope: kind 0 applies a backup (its files and settings) and then
 * asks the screen to close; kind 1 deletes the backup's file and reloads the list.
 */
class BackupListJob(
    @JvmField val viewModel: BackupViewModel,
    @JvmField val target: Any,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.service
        when (kind.toInt()) {
            0 -> {
                service.applyRestoredBackup(target as BackupConfig)
                viewModel.state.value = viewModel.state.value.copy(finishRequested = true)
            }
            else -> {
                val item = target as ConfigItem
                val deleted = try {
                    withContext(service.ioDispatcher) {
                        DocumentsContract.deleteDocument(service.context.contentResolver, item.file.uri)
                    }
                } catch (e: Exception) {
                    BackupService.logError("Cannot delete backup file!", e)
                    false
                }
                // The list is reloaded only when the file is gone.
                if (deleted) {
                    viewModel.items = viewModel.items?.filter { it !== item }
                    viewModel.counter.value = viewModel.counter.value + 1
                }
            }
        }
    }
}
