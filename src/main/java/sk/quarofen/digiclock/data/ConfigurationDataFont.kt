package sk.quarofen.digiclock.data

import com.squareup.moshi.JsonClass

/**
 * A set of data about font used in DigiClock.
 */
@JsonClass(generateAdapter = true)
data class ConfigurationDataFont(

    val useFromCard: Boolean,

    val fontFromCard: String,

    val useDownloadable: Boolean,

    val downloadableFamily: String,

    val downloadableVariant: String,

    val useFromUri: Boolean = false,

    val fontFromUri: String = "",

    val useFontLocalCopy: Boolean = false,

    val predefinedFontValueKey: String,
)
