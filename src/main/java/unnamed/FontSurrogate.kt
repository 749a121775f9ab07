package unnamed

import kotlinx.serialization.Serializable

/**
 * Stored shape of a Font (ClockSettingsSerializer): a flag plus fields for the file, downloadable
 * and uri fonts; with no flag set it is the predefined font predefinedName.
 */
@Serializable
class FontSurrogate(
    @JvmField val fileFont: Boolean = false,
    @JvmField val filePath: String? = null,
    @JvmField val digital: Boolean = false,
    @JvmField val digitalFamily: String? = null,
    @JvmField val digitalStyle: String? = null,
    @JvmField val uri: Boolean = false,
    @JvmField val uriPath: String? = null,
    @JvmField val enabled: Boolean,
    @JvmField val predefinedName: String? = null,
)
