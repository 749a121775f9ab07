/*
 * Converts the app's current settings and custom files into a BackupConfig and restores them from
 * one. createBackup reads the latest settings snapshot and Base64-encodes the background image and
 * custom fonts through encodeFile. When asked, it also copies those files into filesDir under
 * names built from one shared timestamp. writeBackup and writeBackupFile serialize the result with
 * the injected Json, and readBackupFile, readBackupFiles and readBackupUri decode it, with
 * extractFile unpacking embedded files. applyRestoredBackup writes the embedded data over the live
 * file paths, saves the settings, invalidates bitmaps and posts a restored event.
 */
package unnamed
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.Result

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.Base64
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.serialization.SerializationException

/**
 * All collaborators come in through the constructor; prefs is the Json codec used for every encode
 * and decode here.
 */
class BackupService(
    @JvmField val context: Context,
    @JvmField val store: ServicePair,
    @JvmField val fontFiles: ClockFontLoader,
    @JvmField val resolver: ContentResolver,
    @JvmField val prefs: kotlinx.serialization.json.Json,
    @JvmField val backgroundFiles: SettingsStore,
    @JvmField val fontDownloader: FontUtils,
    @JvmField val updater: WidgetBackgroundEngine,
    @JvmField val ioDispatcher: CoroutineDispatcher
) {

    // The backup codec and resolver under the names BackgroundTaskLambda reads (the injected Json is the backup codec).
    @JvmField val json: kotlinx.serialization.json.Json = prefs
    @JvmField val contentResolver: ContentResolver = resolver

    /**
     * Each file is written only when its Base64 field is non-null, and a failed write is logged by
     * restoreFile without stopping the later files or the settings save. Bitmaps are invalidated
     * only after the new image has been written, and the event is posted last.
     */
    suspend fun applyRestoredBackup(config: BackupConfig) {
        restoreFile(config.background, { backgroundFiles.imagePath() }, "Cannot save restored background!", ::writeFileInPlace)
        restoreFile(config.timeFont, { fontFiles.timeFontPath }, "Cannot save restored time font!", ::replaceFontFile)
        restoreFile(config.dateFont, { fontFiles.dateFontPath }, "Cannot save restored date font!", ::replaceFontFile)

        store.saveSettings(config.settings)
        updater.invalidateBackgroundBitmaps()
        BackupEvents.restored.post(Unit)
    }

    /**
     * Overwrites the whole file at path, creating it if absent; failures propagate to restoreFile,
     * which logs them.
     */
    private fun writeFileInPlace(path: String, data: ByteArray) {
        File(path).writeBytes(data)
    }

    private fun replaceFontFile(path: String, data: ByteArray) {
        File(path).writeBytes(data)
    }

    /**
     * A null b64 means nothing was embedded, so the callback is skipped and the caller's field
     * keeps its old value. A file of the same name in filesDir is overwritten, and the callback
     * receives the absolute path on the IO dispatcher.
     */
    suspend fun extractFile(b64: String?, fileName: String, onExtracted: (String) -> Unit) {
        if (b64 != null) {
            withContext(ioDispatcher) {
                val target = File(context.filesDir, fileName)
                target.writeBytes(Base64.decode(b64, Base64.DEFAULT))
                onExtracted(target.path)
            }
        }
    }

    /**
     * A null path gives null without logging. A read failure also gives null but is logged, as an
     * error for FileNotFoundException and at info level otherwise.
     */
    suspend fun encodeFile(path: String?, errorMessage: String): String? {
        if (path == null) return null
        val result = try {
            Result.success(withContext(ioDispatcher) {
                Base64.encodeToString(File(path).readBytes(), Base64.DEFAULT)
            })
        } catch (ex: kotlin.Throwable) {
            // Cancellation is rethrown instead of being reported as a failure
            coroutineContext.ensureActive()
            Result.failure(ex)
        }
        result.exceptionOrNull()?.let { logError(errorMessage, it) }
        return result.getOrNull()
    }

    /**
     * The copy steps below are not wrapped in try, so a failed copy propagates out of this method,
     * while a failed encode only leaves its field null.
     */
    suspend fun createBackup(packBackground: Boolean): BackupConfig {
        // first() takes the snapshot current at call time; the cast assumes the primary store
        // emits ConfigurationSnapshot.
        val settings = DataSnapshotRepository.snapshotFlow(store.primary).first() as ConfigurationSnapshot
        val timestamp = System.currentTimeMillis()
        // Only the resolved type BACKGROUND_IMAGE counts as having an image, whatever the
        // individual enable flags say.
        val hasImage = sk.quarofen.digiclock.base.data.EnumBackgroundType.resolve(
            settings.backgroundEnable,
            settings.backgroundEnableBitmap,
            settings.backgroundType
        ) == sk.quarofen.digiclock.base.data.EnumBackgroundType.BACKGROUND_IMAGE
        val deviceInfo = "${Build.BRAND} ${Build.MODEL}"

        val background = if (hasImage) {
            encodeFile(backgroundFiles.imagePath(), "Cannot encode background image!")
        } else {
            null
        }
        val timeFont = if (settings.timeFont.isCustom()) {
            encodeFile(fontFiles.timeFontPath, "Cannot encode time font file!")
        } else {
            null
        }
        val dateFont = if (settings.dateFont.isCustom()) {
            encodeFile(fontFiles.dateFontPath, "Cannot encode date font file!")
        } else {
            null
        }

        // With files packed, the custom files are also copied next to the backup under timestamped names
        val timeFontFile = if (settings.timeFont.isCustom() && packBackground) {
            val fileName = "${timestamp}_time.ttf"
            val source = fontFiles.timeFontPath
            withContext(ioDispatcher) {
                File(source).copyTo(File(context.filesDir, fileName), true).name
            }
        } else {
            null
        }
        val dateFontFile = if (settings.dateFont.isCustom() && packBackground) {
            val fileName = "${timestamp}_date.ttf"
            val source = fontFiles.dateFontPath
            withContext(ioDispatcher) {
                File(source).copyTo(File(context.filesDir, fileName), true).name
            }
        } else {
            null
        }
        val backgroundFile = if (hasImage && packBackground) {
            val fileName = "$timestamp.jpeg"
            val source = backgroundFiles.imagePath()
            withContext(ioDispatcher) {
                File(source).copyTo(File(context.filesDir, fileName), true).name
            }
        } else {
            null
        }

        // Arguments are positional, so their order must match the BackupConfig constructor.
        return BackupConfig(
            5,
            timestamp,
            "3.9.3",
            deviceInfo,
            settings,
            background,
            timeFont,
            dateFont,
            timeFontFile,
            dateFontFile,
            backgroundFile
        )
    }

    /**
     * For a custom font, downloadsDir is used directly as the font file path, and null yields no
     * typeface. Downloadable fonts suspend until the downloader calls back, and the wait is
     * cancelled together with the coroutine.
     */
    suspend fun loadTypeface(font: Font, downloadsDir: String?): Typeface? {
        if (font.isCustom()) {
            if (downloadsDir != null) {
                return withContext(ioDispatcher) { Typeface.createFromFile(downloadsDir) }
            }
        } else {
            when (font) {
                is AssetFont -> return withContext(ioDispatcher) { font.createTypeface(context) }
                is SystemFont -> return null
                is DownloadableFontRequest -> return suspendCancellableCoroutine { continuation ->
                    fontDownloader.requestFont(context, font.familyName, font.query) { typeface ->
                        continuation.resume(typeface)
                    }
                }
                is ResourceFont -> return withContext(ioDispatcher) { font.createTypeface(context) }
            }
        }
        return null
    }

    /**
     * Failure cases are a null file (NullPointerException), an unreadable file
     * (IllegalArgumentException, logged only as a warning), a stream that cannot be opened
     * (IllegalStateException) and decode errors. The later ones are reported through
     * logRestoreFailure.
     */
    suspend fun readBackupFile(file: DocumentNode?): Result<BackupConfig> {
        if (file == null) {
            return Result.failure(NullPointerException())
        }
        val name = withContext(ioDispatcher) { file.name }
        val readable = withContext(ioDispatcher) { file.canRead() }
        if (!readable) {
            LoggerHolder.logger.tag("BackupService:")
            LoggerHolder.logger.w("Cannot read backup file $name, file ignored.")
            return Result.failure(IllegalArgumentException())
        }
        val result = try {
            val config = withContext(ioDispatcher) {
                resolver.openInputStream(file.uri)?.bufferedReader()?.use { prefs.decodeFromString(BackupConfig.serializer(), it.readText()) }
            }
            // Embedded files are written to timestamp-based names, and the config is mutated so
            // its file fields point at the extracted copies.
            if (config != null) {
                extractFile(config.background, "${config.timestamp}.jpeg") { config.backgroundFile = it }
                extractFile(config.timeFont, "${config.timestamp}_time.ttf") { config.timeFontFile = it }
                extractFile(config.dateFont, "${config.timestamp}_date.ttf") { config.dateFontFile = it }
            }
            // A null config means openInputStream returned null; throwing here routes that case
            // into the same failure path as decode errors.
            Result.success(config ?: throw IllegalStateException("Cannot open backup file $name"))
        } catch (ex: kotlin.Throwable) {
            coroutineContext.ensureActive()
            Result.failure(ex)
        }
        result.exceptionOrNull()?.let { logRestoreFailure("Failed to load backup file $name!", it) }
        return result
    }

    /**
     * A directory that cannot be listed yields an empty list. Files that fail to read are skipped,
     * and each failure has already been logged by readBackupFile.
     */
    suspend fun readBackupFiles(directory: DocumentNode): List<ConfigItem> {
        val files = withContext(ioDispatcher) { directory.listFiles()?.toList() }
        val states = ArrayList<ConfigItem>()
        if (files == null) {
            return states
        }
        for (file in files) {
            // Each successful config is paired with the document it came from; the list keeps the
            // order listFiles returned.
            readBackupFile(file).onSuccess { states.add(ConfigItem(it, file)) }
        }
        return states
    }

    /**
     * Only file and content schemes are read; a null Uri, a missing scheme or any other scheme
     * returns null. Unlike readBackupFile, embedded files are not extracted here.
     */
    suspend fun readBackupUri(uri: Uri?): BackupConfig? {
        if (uri == null) return null
        val scheme = uri.scheme ?: return null
        when (scheme) {
            "file" -> {
                val result = try {
                    Result.success(withContext(ioDispatcher) {
                        // A Uri without a path makes requireNotNull throw
                        // IllegalArgumentException, which logRestoreFailure logs at error level.
                        File(requireNotNull(uri.path)).bufferedReader().use { prefs.decodeFromString(BackupConfig.serializer(), it.readText()) }
                    })
                } catch (ex: kotlin.Throwable) {
                    coroutineContext.ensureActive()
                    Result.failure(ex)
                }
                result.exceptionOrNull()?.let { logRestoreFailure("Failed to load backup file Uri!", it) }
                return result.getOrNull()
            }
            "content" -> {
                val result = try {
                    Result.success(withContext(ioDispatcher) {
                        // A null stream from the resolver returns null without logging, because it
                        // is a success result holding null.
                        resolver.openInputStream(uri)?.bufferedReader()?.use { prefs.decodeFromString(BackupConfig.serializer(), it.readText()) }
                    })
                } catch (ex: kotlin.Throwable) {
                    coroutineContext.ensureActive()
                    Result.failure(ex)
                }
                result.exceptionOrNull()?.let { logRestoreFailure("Failed to load backup content Uri!", it) }
                return result.getOrNull()
            }
        }
        return null
    }

    /**
     * targetPath is a suspend lambda and is evaluated on the IO dispatcher just before writing.
     * Invalid Base64 makes decode throw IllegalArgumentException, which is caught and logged at
     * info level.
     */
    suspend fun restoreFile(
        b64: String?,
        targetPath: suspend () -> String,
        errorMessage: String,
        writer: (String, ByteArray) -> Unit
    ) {
        if (b64 == null) return
        val result = try {
            Result.success(withContext(ioDispatcher) {
                writer(targetPath(), Base64.decode(b64, Base64.DEFAULT))
            })
        } catch (ex: kotlin.Throwable) {
            coroutineContext.ensureActive()
            Result.failure(ex)
        }
        result.exceptionOrNull()?.let { logError(errorMessage, it) }
    }

    /**
     * Encoding and writing errors are returned as a failed Result instead of being thrown.
     */
    suspend fun writeBackupFile(file: File, config: BackupConfig): Result<Unit> =
        withContext(ioDispatcher) {
            runCatching { file.writeText(prefs.encodeToString(BackupConfig.serializer(), config)) }
        }

    /** Writes the encoded backup into the document; false (logged) when it cannot be opened or written. */
    fun writeBackup(file: DocumentNode, config: BackupConfig): Boolean = try {
        // The !! turns a null output stream into a NullPointerException, which the catch below
        // reports as a failed save.
        resolver.openOutputStream(file.uri)!!.bufferedWriter().use { it.write(prefs.encodeToString(BackupConfig.serializer(), config)) }
        true
    } catch (e: Exception) {
        logError("Cannot save backup file!", e)
        false
    }

    /**
     * Both helpers set the tag immediately before every log call and choose the level by exception
     * type.
     */
    companion object {
        @JvmStatic
        fun logRestoreFailure(message: String, error: kotlin.Throwable) {
            if (error is SerializationException || error is IllegalArgumentException) {
                LoggerHolder.logger.tag("BackupService:")
                LoggerHolder.logger.e(error, message)
            } else {
                LoggerHolder.logger.tag("BackupService:")
                LoggerHolder.logger.i(error, message)
            }
        }

        @JvmStatic
        fun logError(message: String, error: kotlin.Throwable) {
            if (error is FileNotFoundException) {
                LoggerHolder.logger.tag("BackupService:")
                LoggerHolder.logger.e(error, message)
            } else {
                LoggerHolder.logger.tag("BackupService:")
                LoggerHolder.logger.i(error, message)
            }
        }
    }
}
