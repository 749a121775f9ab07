/*
 * Holds two float gradient positions, stored through Moshi as a JSON object.
 */
package sk.quarofen.digiclock.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurationDataGradientPositions(
    val position1: Float,
    val position2: Float,
)
