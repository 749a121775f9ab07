/*
 * A collector stage whose kind picks one of two steps: kind 0 takes a Unit tick, sets the loader's
 * progress to -1 and passes the elapsed-realtime clock on; other kinds take that timestamp and
 * emit it with the backup's items as a successful BackupResult.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class UriListLoadFlow(
    private val upstream: FlowCollector<Any?>,
    private val loaderState: LoaderState,
    private val kind: Byte,
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        if (kind == 0.toByte()) {
            @Suppress("UNUSED_VARIABLE")
            val unit = value as Unit
            loaderState.progress.update(-1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            upstream.emit(elapsedRealtime)
        } else {
            val timestamp = (value as Number).toLong()

            var loadedItems = loaderState.loadedItems
            // Only the first timestamp reads the backup, on the service's io dispatcher; later
            // ones reuse the list cached in loaderState.
            if (loadedItems == null) {
                val backupService = loaderState.backupService
                val uri = loaderState.uri
                val backupData = withContext(
                    backupService.ioDispatcher, BackupFileLoader(backupService, uri, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> DocumentNode)
                loadedItems = (backupService.readBackupFiles(backupData))
                loaderState.loadedItems = loadedItems
            }
            val loadedUris = LoadedUris(timestamp, loadedItems)

            val snapshot = SuccessState(loadedUris)
            val result = BackupResult(snapshot)
            upstream.emit(result)
        }
    }
}
