/*
 * Holds the read-aloud settings, an output type and a language string, stored through Moshi.
 */
package sk.quarofen.digiclock.data

import com.squareup.moshi.JsonClass
import sk.quarofen.digiclock.config.enums.EnumReadAloudType

@JsonClass(generateAdapter = true)
data class ConfigurationDataReadAloud(
    val loudOutputType: EnumReadAloudType,
    val language: String
)
