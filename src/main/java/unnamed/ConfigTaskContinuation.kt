/*
 * Runs one of five suspend tasks, chosen by caseIndex, each time the object is invoked as a
 * suspend function. The tasks are saving a backup to a chosen folder, rendering a backup preview,
 * refreshing an activity's preview and add-widget button, watching a file's directory, and
 * emitting a collected config. target and holder come from the constructor and are cast for each
 * case. invoke's argument supplies the snapshot, producer scope or collector when a case needs
 * one. Changes to the backup view model's state all go through updateState's compare-and-set loop.
 */
package unnamed

import android.graphics.Typeface
import android.net.Uri
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.internal.GeneratedComponentManager
import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity
import timber.log.Timber

/**
 * target is cast differently for each case, so a kind that does not match its target fails with
 * ClassCastException. holder is read only by case 1.
 */
class ConfigTaskContinuation(
    private val caseIndex: Byte,
    private val target: Any?,
    private var holder: Any?
) : suspend (Any?) -> Any? {
    // The Java callers pass (target, holder, kind).
    constructor(target: Any?, holder: Any?, caseIndex: Byte) : this(caseIndex, target, holder)
    // BackupPreviewAdapter passes (view model, config, completion): the preview of one backup.
    constructor(target: Any?, holder: Any?, completion: kotlin.coroutines.Continuation<*>?) : this(1.toByte(), target, holder)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        // Any kind other than 0, 1, 2 and 4, including 3, falls through to collectConfig.
        return when (caseIndex.toInt()) {
            0 -> backupRestoreFlow(target as BackupViewModel)
            1 -> loadFontPreview(target as BackupViewModel, holder as BackupConfig)
            2 -> refreshPreview(target as BaseConfigActivity, argument as ConfigurationSnapshot?)
            4 -> watchFileChanges(target as File, argument as ProducerScope<Unit>)
            else -> collectConfig(target as ConfigItemSource, argument as FlowCollector<Any?>)
        }
    }

    /**
     * The steps run in a fixed order: create the file, write it, update the list, bump the
     * counter, then mark the state saved. A failed create or write sets saveFailed and returns
     * early, so the list and counter are left unchanged.
     */
    private suspend fun backupRestoreFlow(context: BackupViewModel): Any {
        val store = context.state
        val service = context.service
        val config = service.createBackup(true)
        // The backup has already been created at this point, so a null uri ends the task with no
        // file and no state change.
        val uri: Uri = context.uri ?: return Unit
        val folder = withContext(service.ioDispatcher) { DocumentNode.fromTree(service.context, uri) }
        // The file is named after the backup, so a config named Night becomes Night.json.
        val backupFile = withContext(service.ioDispatcher) { folder.createFile("${config.name}.json") }
            ?: return updateState(store) { it.copy(saveFailed = true) }
        val written = withContext(service.ioDispatcher) { service.writeBackup(backupFile, config) }
        if (!written) {
            return updateState(store) { it.copy(saveFailed = true) }
        }
        val items = context.items
        // A null list means nothing has been loaded yet. Once loaded, the new entry is put at the
        // front.
        if (items != null) {
            context.items = listOf(ConfigItem(config, backupFile)) + items
        }
        val counter = context.counter
        // The counter emits its value plus one, so 3 becomes 4, and observers can react to a
        // completed save.
        counter.emit(counter.value + 1)
        return updateState(store) { it.copy(saved = true) }
    }

    /**
     * Either typeface may be null. The finished bitmap is cached under the config's name, and
     * highlightedConfig then tells observers which preview is ready.
     */
    private suspend fun loadFontPreview(context: BackupViewModel, config: BackupConfig): Any {
        val service = context.service
        val primaryFont: Typeface? = service.loadTypeface(config.settings.timeFont, config.timeFontFile)
        val secondaryFont: Typeface? = service.loadTypeface(config.settings.dateFont, config.dateFontFile)
        val renderer = context.renderer
        // The preview draws over the backup's extracted background image (BackupService sets its path).
        val bitmap = withContext(renderer.dispatcher) {
            renderer.render(config, primaryFont, secondaryFont, config.backgroundFile)
        }
        context.cache.put(config.name.toString(), bitmap)
        val cache = context.cache
        Timber.tag("BackupAndRestoreListViewModel:")
            .d("Backup LRU bitmap cache usage ${cache.size()}/${cache.maxSize()} kB")
        return updateState(context.state) { it.copy(highlightedConfig = PreviewLoadedEvent(config.name)) }
    }

    private suspend fun refreshPreview(activity: BaseConfigActivity, config: ConfigurationSnapshot?): Any {
        val binding = activity.binding
        // Only layouts with a preview pane have these views; without them only the FAB is updated.
        val image = binding.preview
        val progress = binding.progress
        // A null snapshot means the data is still loading: the image is hidden, the spinner is
        // shown, and the FAB is left untouched.
        if (config == null) {
            image?.visibility = android.view.View.INVISIBLE
            progress?.visibility = android.view.View.VISIBLE
            return Unit
        }
        Timber.tag("BaseConfigActivity:").d("Updating preview request fired.")
        if (image != null) {
            // The preview is drawn like a backup preview: the snapshot at the preview size, with the loaded clock
            // fonts and the stored background image.
            val component = (activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            val fonts = component.clockFontLoaderProvider.get() as ClockFontLoader
            val previewService = WidgetPreviewContext(activity.applicationContext, fonts,
                component.widgetBitmapRendererProvider.get() as WidgetBitmapRenderer, Dispatchers.IO)
            val imagePath = (component.settingsStoreProvider.get() as SettingsStore).imagePath()
            // The snapshot is wrapped in a BackupConfig so that the same render call used for
            // backup previews can draw it.
            val preview = BackupConfig(0, 0L, "", "", config, backgroundFile = imagePath)
            image.setImageBitmap(
                withContext(previewService.dispatcher) {
                    previewService.render(preview, fonts.timeTypeface.value as Typeface?, fonts.dateTypeface.value as Typeface?, imagePath)
                }
            )
        }
        val fab = binding.actionButton as FloatingActionButton
        val helper = activity.colorsRepository
        // The add-widget button pins a widget: it is hidden where pinning is not supported (MultiTaskSuspendLambda
        // kind 10 asks the launcher, off the main thread, and keeps the answer in pinSupported).
        @Suppress("UNCHECKED_CAST")
        val pinCheck = MultiTaskSuspendLambda(helper, null, 10.toByte()) as suspend CoroutineScope.() -> Any?
        // The launcher can be asked only from API 26 (minSdk is 24); older versions cannot pin.
        val pinSupported = android.os.Build.VERSION.SDK_INT >= 26 && withContext(Dispatchers.IO, pinCheck) as Boolean
        // This code only ever hides the FAB; it never shows it again.
        if (!pinSupported) {
            fab.hide()
        }
        image?.visibility = android.view.View.VISIBLE
        progress?.visibility = android.view.View.GONE
        return Unit
    }

    /**
     * Every listener for the same canonical parent directory shares one FileWatcher. awaitClose
     * suspends until the flow is closed, then runs CloseRegistration with the registration.
     */
    private suspend fun watchFileChanges(file: File, producer: ProducerScope<Unit>): Any {
        val listener = FileChangeCallback(file, producer, 4)
        // A file with no parent directory throws NullPointerException here.
        val parent = file.parentFile!!
        val path = parent.canonicalFile.path
        // The lock covers both the map and the listener list. Concurrent subscribers for one
        // directory therefore share a single watcher, and only the first one starts it.
        synchronized(FileWatcher.lock) {
            val watcher = FileWatcher.map.getOrPut(path) { FileWatcher(path) }
            watcher.listeners.add(listener)
            if (watcher.listeners.size == 1) {
                watcher.startWatching()
            }
        }
        val registration = WatcherRegistration(path, listener, 1)
        // This first emission lets collectors read the file at once, before any change is seen.
        producer.channel.send(Unit)
        producer.awaitClose(CloseRegistration(registration, 19))
        return Unit
    }

    private suspend fun collectConfig(source: ConfigItemSource, collector: FlowCollector<Any?>): Any {
        collector.emit(source.collect())
        return Unit
    }

    /**
     * transform may run more than once when writers race, so it must have no side effects. For
     * example, if another writer changes the value between the read and the compareAndSet, the
     * loop reads again and reapplies transform.
     */
    private inline fun updateState(flow: MutableStateFlow<BackupState>, transform: (BackupState) -> BackupState): Any {
        while (true) {
            val current = flow.value
            val next = transform(current)
            if (flow.compareAndSet(current, next)) return Unit
        }
    }
}
