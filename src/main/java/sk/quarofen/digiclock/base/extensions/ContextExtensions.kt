/*
 * Context extension helpers that resolve a path under app-specific external storage, read
 * AlarmManager and PowerManager state with fixed fallbacks when the service is unavailable, show
 * Material alert dialogs that forward button and cancel events to lambdas, and turn system
 * broadcasts into Flows. Each flow registers its own receiver when collection starts and
 * unregisters it when the collector cancels. The dialog helpers take string resource ids and show
 * the dialog at once.
 */
package sk.quarofen.digiclock.base.extensions

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.io.File

/**
 * Resolve full path for external file.
 */
fun Context.resolveExternalFile(fileName: String): String? {
    // getExternalFilesDir returns null when shared storage is unavailable, so the result is then
    // null rather than a path; otherwise fileName is appended to that directory.
    val filesDir = applicationContext.getExternalFilesDir(null)
    return filesDir?.absolutePath?.let { absolutePath ->
        File(absolutePath, fileName).absolutePath
    }
}

/**
 * Does have set next alarm
 */
fun Context.hasNextAlarm(): Boolean {
    val alarmManager = ContextCompat.getSystemService(this, AlarmManager::class.java)
    // nextAlarmClock is null when no alarm clock is scheduled, and a missing AlarmManager also
    // yields false.
    return alarmManager?.nextAlarmClock != null
}

/**
 * Is ignoring battery optimizations
 */
fun Context.isIgnoringBatteryOptimizations(): Boolean {
    val pm = ContextCompat.getSystemService(this, PowerManager::class.java)
    // If PowerManager cannot be obtained, the app is reported as not exempt.
    return pm?.isIgnoringBatteryOptimizations(applicationContext.packageName) ?: false
}

/**
 * Is interactive mode in device
 */
fun Context.isScreenInteractive(): Boolean {
    // Falls back to true when PowerManager is unavailable, so callers treat the screen as on.
    return ContextCompat.getSystemService(this, PowerManager::class.java)?.isInteractive ?: true
}

/**
 * Shows a dialog with [positiveButton] and [negativeButton] buttons.
 */
fun Context.showConfirmDialog(
    title: Int? = null,
    message: Int,
    positiveButton: Int = android.R.string.ok,
    negativeButton: Int = android.R.string.cancel,
    onPositiveButton: () -> Unit,
    onNegativeButton: () -> Unit = {},
    onCancel: () -> Unit = {},
) {

    MaterialAlertDialogBuilder(this).apply {
        // The title is set only when a non-null resource id is given.
        title?.let { setTitle(it) }
        setMessage(message)
        setPositiveButton(positiveButton) { _, _ ->
            onPositiveButton()
        }
        setNegativeButton(negativeButton) { _, _ ->
            onNegativeButton()
        }
        // The cancel listener runs on back press or an outside tap, not after a button click.
        setOnCancelListener {
            onCancel()
        }
        show()
    }
}

/**
 * Shows a single choice list dialog
 */
fun Context.showListDialog(
    title: Int? = null,
    negativeButton: Int = android.R.string.cancel,
    items: Array<String>,
    selected: Int,
    onItemSelected: (which: Int) -> Unit,
    onButton: () -> Unit = {},
) {

    MaterialAlertDialogBuilder(this).apply {
        title?.let { setTitle(it) }
        // Picking an item only reports the index and leaves the dialog open; the negative button
        // closes it.
        setSingleChoiceItems(items, selected) { _, which ->
            onItemSelected(which)
        }
        setNegativeButton(negativeButton) { _, _ ->
            onButton()
        }
        show()
    }
}

/**
 * Shows a message dialog
 */
fun Context.showMessageDialog(
    message: Int,
    negativeButton: Int = android.R.string.cancel,
    onButton: () -> Unit = {},
    onCancel: () -> Unit = {},
) {

    MaterialAlertDialogBuilder(this).apply {
        setMessage(message)
        setNegativeButton(negativeButton) { _, _ ->
            onButton()
        }
        setOnCancelListener {
            onCancel()
        }
        show()
    }
}

/**
 * Broadcast receiver to listen for Time Tick event and convert it to Flow.
 */
@Suppress("RECEIVER_NULLABLE_TYPE_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
fun Context.timeTickAsFlow(): Flow<Unit> = callbackFlow {
    val intentFilter = IntentFilter()

    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // trySend does not suspend, which suits onReceive running on the main thread; a failed
            // send is ignored.
            trySend(Unit)
        }
    }

    intentFilter.addAction(Intent.ACTION_TIME_TICK)
    intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
    intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)

    // ACTION_TIME_TICK arrives once a minute, so this first emission lets collectors render
    // immediately.
    trySend(Unit)
    registerReceiver(broadcastReceiver, intentFilter)

    // Keeps the producer running until cancellation, then removes the receiver so it does not
    // leak.
    awaitClose {
        unregisterReceiver(broadcastReceiver)
    }
}

/**
 * Broadcast receiver to listen for incoming event.
 */
@Suppress("RECEIVER_NULLABLE_TYPE_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
fun Context.broadcastReceiverAsFlow(actions: Array<String>): Flow<String?> = callbackFlow {
    val intentFilter = IntentFilter()

    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Emits the action name, or null for a null intent; unlike the tick flow there is no
            // initial emission.
            trySend(intent?.action)
        }
    }

    actions.forEach { action ->
        intentFilter.addAction(action)
    }

    registerReceiver(broadcastReceiver, intentFilter)

    awaitClose {
        unregisterReceiver(broadcastReceiver)
    }
}
