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
import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity
import timber.log.Timber

/**
 * Runs one of several suspend bodies, selected by caseIndex; target and holder are cast to the
 * type that body expects.
 */
class ConfigTaskContinuation(
    private val caseIndex: Byte,
    private val target: Any?,
    private var holder: Any?
) : suspend (Any?) -> Any? {
    // The Java callers pass (target, holder, kind).
    constructor(target: Any?, holder: Any?, caseIndex: Byte) : this(caseIndex, target, holder)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        // Any index other than 0 to 4 falls through to collectConfig.
        return when (caseIndex.toInt()) {
            0 -> backupRestoreFlow(target as BackupRestoreContext)
            1 -> loadFontPreview(target as BackupRestoreContext, holder as BackupConfig)
            2 -> refreshPreview(target as BaseConfigActivity, argument as ConfigurationSnapshot?)
            3 -> storeCleanup(target as BackupStoreHost, argument as FlowCollector<Any?>)
            4 -> watchFileChanges(target as File, argument as ProducerScope<Unit>)
            else -> collectConfig(target as ConfigItemSource, argument as FlowCollector<Any?>)
        }
    }

    private suspend fun backupRestoreFlow(context: BackupRestoreContext): Any {
        val store = context.state
        val service = context.service
        val config = service.createBackup(true)
        val uri: Uri = context.uri
        val folder = withContext(service.ioDispatcher) { DocumentNode.fromTree(service.context, uri) }
        // If the file cannot be created, the state is marked failed and nothing is written.
        val backupFile = withContext(service.ioDispatcher) { folder.createFile("${config.name}.json") }
            ?: return updateState(store) { it.copy(saveFailed = true) }
        val written = withContext(service.ioDispatcher) { service.writeBackup(backupFile, config) }
        if (!written) {
            return updateState(store) { it.copy(saveFailed = true) }
        }
        val items = context.items
        // A null list is left null, so only an already loaded list gets the new backup, placed
        // first.
        if (items != null) {
            context.items = listOf(ConfigItem(config, backupFile)) + items
        }
        val counter = context.counter
        counter.emit(0L)
        return updateState(store) { it.copy(saved = true) }
    }

    private suspend fun loadFontPreview(context: BackupRestoreContext, config: BackupConfig): Any {
        val service = context.service
        val primaryFont: Typeface? = service.loadTypeface(config.settings.timeFont, config.timeFontFile)
        val secondaryFont: Typeface? = service.loadTypeface(config.settings.dateFont, config.dateFontFile)
        val renderer = context.renderer
        val previewText = config.previewText
        val bitmap = withContext(renderer.dispatcher) {
            renderer.render(config, primaryFont, secondaryFont, previewText)
        }
        context.cache.put(config.name.toString(), bitmap)
        val cache = context.cache
        Timber.tag("BackupAndRestoreListViewModel:")
            .d("Backup LRU bitmap cache usage ${cache.size()}/${cache.maxSize()} kB")
        return updateState(context.state) { it.copy(highlightedConfig = PreviewLoadedEvent(config.name)) }
    }

    private suspend fun refreshPreview(activity: BaseConfigActivity, config: ConfigurationSnapshot?): Any {
        // A null snapshot means loading: the spinner shows until a snapshot arrives.
        if (config == null) {
            activity.binding.preview.visibility = android.view.View.INVISIBLE
            activity.binding.progress.visibility = android.view.View.VISIBLE
            return Unit
        }
        Timber.tag("BaseConfigActivity:").d("Updating preview request fired.")
        val image = activity.binding.preview
        val previewService = activity.widgetPreview
        val showSeconds = activity.widgetViewModel.state.showSeconds.value
        image.setImageBitmap(
            withContext(previewService.dispatchers.background) { previewService.render(config, showSeconds) }
        )
        val fab = activity.binding.fab
        val helper = activity.widgetHelperService
        // A cached flag skips the load on the helper dispatcher.
        val visible = helper.cachedFlag ?: withContext(helper.dispatcher) { helper.loadFlag() }
        if (visible) {
            fab.hide(null)
        }
        activity.binding.preview.visibility = android.view.View.VISIBLE
        activity.binding.progress.visibility = android.view.View.GONE
        return Unit
    }

    private suspend fun storeCleanup(host: BackupStoreHost, collector: FlowCollector<Any?>): Any {
        StoreGuard.check(host.owner.scope)
        val current = host.readState(null)
        // Data is emitted before the later states are followed; a final state ends without
        // emitting, and a read error is rethrown.
        when (current) {
            is DataState -> collector.emit(current.value)
            is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is ReadErrorState -> throw current.error
            is FinalState -> return Unit
            is UnsupportedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            else -> throw NoWhenBranchMatchedException()
        }
        // After the current data, keep following the store's later states.
        val started = LambdaFlow(host.stateHolder.flow, StoreStartBlock(host, null, 1))
        val filtered = ChainedFlow(started, StateFilterBlock(2, null, 1), 9)
        val skipped = LambdaFlow(filtered, CurrentDataBlock(current, null, 19), 1)
        val mapped = MappedFlow(skipped, 4)
        val completed = ChainedFlow(mapped, StoreCompletionBlock(host, null), 7)
        collector.emitAll(completed)
        return Unit
    }

    private suspend fun watchFileChanges(file: File, producer: ProducerScope<Unit>): Any {
        val listener = FileChangeCallback(file, producer, 4)
        val parent = file.parentFile!!
        // The canonical path lets different spellings of one directory share a single watcher.
        val path = parent.canonicalFile.path
        // The lookup, add and start happen under one lock, so watching starts only for the first
        // listener of a directory.
        synchronized(FileWatcher.lock) {
            val watcher = FileWatcher.map.getOrPut(path) { FileWatcher(path) }
            watcher.listeners.add(listener)
            if (watcher.listeners.size == 1) {
                watcher.startWatching()
            }
        }
        val registration = WatcherRegistration(path, listener, 1)
        // One signal is sent at once, so collectors react before any change happens.
        producer.channel.send(Unit)
        // Suspends until the channel closes, then the registration is released.
        producer.awaitClose(CloseRegistration(registration, 19))
        return Unit
    }

    private suspend fun collectConfig(source: ConfigItemSource, collector: FlowCollector<Any?>): Any {
        collector.emit(source.collect())
        return Unit
    }

    /**
     * Compare-and-set loop: if another update lands between read and set, the transform runs again
     * on the newer value.
     */
    private inline fun updateState(flow: MutableStateFlow<BackupState>, transform: (BackupState) -> BackupState): Any {
        while (true) {
            val current = flow.value
            val next = transform(current)
            if (flow.compareAndSet(current, next)) return Unit
        }
    }
}
