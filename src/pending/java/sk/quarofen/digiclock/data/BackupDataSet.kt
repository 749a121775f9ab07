package sk.quarofen.digiclock.data

import com.squareup.moshi.JsonClass

/**
 * A backup data set,
 * that holds all necessary information
 * for storing and loading all needed data.
 */
@JsonClass(generateAdapter = true)
data class BackupDataSet(

    val fileFormatVersion: Int,

    val dateOfCreation: Long,

    val appVersion: String,

    val createdOnDevice: String,

    val configurationSet: ConfigurationSet,

    val encodedBackgroundImage: String? = null,

    val encodedTimeFont: String? = null,

    val encodedDateFont: String? = null,

    @Transient
    var timeFontFilePath: String? = null,

    @Transient
    var dateFontFilePath: String? = null,

    @Transient
    var backgroundImageFilePath: String? = null,
)
