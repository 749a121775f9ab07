/*
 * Reads and writes ConfigurationDataGradientPositions as a JSON object with numeric keys position1
 * and position2. One Float adapter, taken from the Moshi instance at construction, handles both
 * values. fromJson gathers the keys in any order and builds the object only after endObject.
 * toJson writes both keys back in a fixed order.
 */
package sk.quarofen.digiclock.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigurationDataGradientPositionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigurationDataGradientPositions>() {
    /**
     * selectName returns 0 for position1, 1 for position2 and -1 for any other name, and fromJson
     * branches on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position1", "position2")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
            "position1")

    override fun fromJson(reader: JsonReader): ConfigurationDataGradientPositions {
        var position1: Float? = null
        var position2: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null throws an exception
                // that names the property.
                0 -> position1 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position1",
                        "position1", reader)
                1 -> position2 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position2",
                        "position2", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null here never appeared in the input, so reading throws instead
        // of defaulting to 0.
        return ConfigurationDataGradientPositions(
                position1 = position1 ?: throw Util.missingProperty("position1", "position1", reader),
                position2 = position2 ?: throw Util.missingProperty("position2", "position2", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigurationDataGradientPositions?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position1")
        floatAdapter.toJson(writer, value.position1)
        writer.name("position2")
        floatAdapter.toJson(writer, value.position2)
        writer.endObject()
    }

    /**
     * The capacity of 56 equals the exact length of the result: 21 + 34 + 1 characters.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("ConfigurationDataGradientPositions").append(')') }
}
