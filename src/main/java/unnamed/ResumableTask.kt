package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies picked by kind. 3: applies an incoming backup (first ImportViewModel, second BackupConfig) and
 * marks it imported; 4: reads the configuration file opened with the app (first ImportViewModel, second its Uri)
 * into the import state; 10: channel-flow body (first a Context) sending ClockFormats.currentKey() at once and
 * again when the time, time zone or locale changes (each send makes the preview redraw).
 */
class ResumableTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (Any?) -> Unit {

    constructor(first: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(first, null, completion, kind)

    override suspend fun invoke(scope: Any?) {
        when (kind.toInt()) {
            3 -> {
                val viewModel = first as ImportViewModel
                viewModel.service.applyRestoredBackup(second as BackupConfig)
                // The payload was already taken by the dialog; only the imported flag is set.
                viewModel.stateFlow.update { ImportUiState.copy(it as ImportUiState, null, true, 1) }
            }
            4 -> {
                val viewModel = first as ImportViewModel
                // A file that can't be read gives a payload without data (the activity reports the failure).
                val config = viewModel.service.readBackupUri(second as Uri?)
                viewModel.stateFlow.update { ImportUiState.copy(it as ImportUiState, BackupPayload(config, config), false, 2) }
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val producer = scope as ProducerScope<Any?>
                val context = first as Context
                val formats = ClockFormats(context)
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        producer.trySend(formats.currentKey())
                    }
                }
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_TIME_CHANGED)
                filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
                filter.addAction(Intent.ACTION_LOCALE_CHANGED)
                producer.trySend(formats.currentKey())
                ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
                producer.awaitClose { context.unregisterReceiver(receiver) }
            }
            // Other kinds (22: collector wrapper of ContextualFlow, not reached) do nothing here.
            else -> Unit
        }
    }
}
