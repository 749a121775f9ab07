package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One backup file: the settings snapshot, the files it needs embedded as Base64 (background, time
 * and date font) and, once extracted, the paths of those files. timestamp also names the backup.
 */
@Serializable
class BackupConfig(
    @JvmField val version: Int,
    @JvmField val timestamp: Long,
    @JvmField val appVersion: String,
    @JvmField val deviceInfo: String,
    @JvmField @Serializable(with = SnapshotSerializer::class) val settings: ConfigurationSnapshot,
    @JvmField val background: String? = null,
    @JvmField val timeFont: String? = null,
    @JvmField val dateFont: String? = null,
    @JvmField var timeFontFile: String? = null,
    @JvmField var dateFontFile: String? = null,
    @JvmField var backgroundFile: String? = null
) {
    @Transient
    @JvmField
    val configuration: ConfigurationSnapshot = settings

    @Transient
    @JvmField
    val id: Long = timestamp

    /** The id for Java callers that use the getter form (BackupRestoreStateHandler). */
    fun getId(): Long = id

    @Transient
    @JvmField
    val name: Long = timestamp

    /** The snapshot's own serializer, typed for the plugin. */
    @Suppress("UNCHECKED_CAST")
    object SnapshotSerializer : KSerializer<ConfigurationSnapshot> by (ConfigurationSnapshotSerializer.instance as Any as KSerializer<ConfigurationSnapshot>)
}
