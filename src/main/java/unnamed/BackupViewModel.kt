/*
 * Turns the chosen backup folder into list state: observeState combines rootUris with counter, so
 * each new folder value and each counter bump reruns the listing. The listing records the folder
 * in uri and the list in items, and createBackup reads uri to know where to write. After writing,
 * createBackup posts a one-shot saved or saveFailed flag to state and bumps counter, which lists
 * the folder again with the new file in it. Preview bitmaps are held by name in cache, which is
 * handed to previewLoader.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.provider.DocumentsContract
import android.util.LruCache
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the backup list: the backups of the chosen folder as UI state (BackupResult),
 * one-shot results in [state] (BackupState, collected as [events]) and the preview bitmaps.
 * [counter] changes force a reload of the folder.
 */
class BackupViewModel(
    @JvmField val service: BackupService,
    @JvmField val renderer: WidgetPreviewContext,
    @JvmField val contextProvider: AppContext,
    @JvmField val rootUris: Flow<Any?>,
    @JvmField val savedState: SavedStateHandle
) : OptionalUnwrapper(BackupResult(LoadingState.INSTANCE)) {

    @JvmField val state = MutableStateFlow(BackupState())
    /**
     * The same flow as state, exposed only as a read-only Flow.
     */
    @JvmField val events: Flow<BackupState> = state
    @JvmField val counter = MutableStateFlow(0L)
    /**
     * Written by each listing and read by createBackup; null while no folder is known or when the
     * root is blank, which makes createBackup do nothing.
     */
    @JvmField @Volatile var uri: Uri? = null
    @JvmField @Volatile var items: List<ConfigItem>? = null

    /** Preview bitmaps by backup name, sized in kB (an eighth of the heap). */
    @JvmField val cache: LruCache<String, Bitmap> = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()) {
        // Counts kB to match the max size: with a 256 MB heap the limit is 262144 / 8 = 32768 kB,
        // and a 1000x500 ARGB_8888 preview is 2,000,000 bytes = 1953 kB, so about 16 such previews
        // fit.
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }
    @JvmField val previewLoader: BackupPreviewLoader = BackupPreviewLoader(cache)

    /**
     * The root arrives as a Uri or a String; a blank string or any other type means no folder.
     * refreshId travels with the list in LoadedUris, so a reload of the same files still carries a
     * new id.
     */
    override fun observeState(): Flow<Any?> = combine(rootUris, counter) { root, refreshId ->
        val folder = when (root) {
            is Uri -> root
            is String -> if (root.isBlank()) null else Uri.parse(root)
            else -> null
        }
        uri = folder
        // Having no folder is not an error: the screen gets an empty success state.
        if (folder == null) {
            items = emptyList()
            return@combine BackupResult(SuccessState(LoadedUris(refreshId, emptyList<ConfigItem>())))
        }
        try {
            val loaded = service.readBackupFiles(DocumentNode.fromTree(contextProvider.context, folder))
                .sortedByDescending { it.config.timestamp }
            items = loaded
            BackupResult(SuccessState(LoadedUris(refreshId, loaded)))
        } catch (e: Exception) {
            // A listing failure becomes ErrorState; uri keeps the new folder while items keeps the
            // previous list.
            BackupService.logError("Cannot list backups!", e)
            BackupResult(ErrorState(e))
        }
    }

    /** Saves the current settings as a new backup file in the folder and reloads the list. */
    fun createBackup() {
        // Without a known folder there is nowhere to write, so nothing happens.
        val folder = uri ?: return
        viewModelScope.launch {
            val saved = try {
                val config = service.createBackup(true)
                val text = service.prefs.encodeToString(BackupConfig.serializer(), config)
                withContext(Dispatchers.IO) {
                    val resolver = contextProvider.context.contentResolver
                    // createDocument needs a document URI, so the tree URI is turned into the
                    // document URI of the tree's root.
                    val parent = DocumentsContract.buildDocumentUriUsingTree(folder, DocumentsContract.getTreeDocumentId(folder))
                    // Named after the backup's timestamp, the same value the list sorts by; a null
                    // result is thrown and ends in the catch below.
                    val file = DocumentsContract.createDocument(resolver, parent, "application/json", "${config.timestamp}.json")
                        ?: throw IllegalStateException("Cannot create backup file")
                    // A null stream throws at !! and counts as a failed save; use closes the
                    // writer either way.
                    resolver.openOutputStream(file)!!.bufferedWriter().use { it.write(text) }
                }
                true
            } catch (e: Exception) {
                BackupService.logError("Cannot save backup file!", e)
                false
            }
            // Exactly one of the two one-shot flags is raised per attempt.
            state.value = if (saved) state.value.copy(saved = true) else state.value.copy(saveFailed = true)
            // Bumped after success and failure alike, so the list is read again.
            counter.value = counter.value + 1
        }
    }
}
