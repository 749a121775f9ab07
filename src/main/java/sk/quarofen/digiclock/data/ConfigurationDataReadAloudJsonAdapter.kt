/*
 * Reads and writes ConfigurationDataReadAloud as a JSON object with keys loudOutputType and
 * language. The enum and the string each go through an adapter taken from the Moshi instance at
 * construction. fromJson gathers both keys in any order and skips unknown keys. A null or missing
 * value for either key throws an exception naming it. toJson writes both keys in a fixed order.
 */
package sk.quarofen.digiclock.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.quarofen.digiclock.config.enums.EnumReadAloudType

class ConfigurationDataReadAloudJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigurationDataReadAloud>() {
    /**
     * Index 0 is loudOutputType and 1 is language, and selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("loudOutputType", "language")

    /**
     * The adapter this Moshi instance supplies for EnumReadAloudType decides how enum constants
     * are spelled in JSON.
     */
    private val enumReadAloudTypeAdapter: JsonAdapter<EnumReadAloudType> =
            moshi.adapter(EnumReadAloudType::class.java, emptySet(), "loudOutputType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "language")

    override fun fromJson(reader: JsonReader): ConfigurationDataReadAloud {
        var loudOutputType: EnumReadAloudType? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> loudOutputType = enumReadAloudTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("loudOutputType", "loudOutputType", reader)
                // A repeated key keeps the last value read.
                1 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                        "language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs after endObject, so key order in the input does not matter.
        return ConfigurationDataReadAloud(
                loudOutputType = loudOutputType ?: throw Util.missingProperty("loudOutputType",
                    "loudOutputType", reader),
                language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigurationDataReadAloud?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loudOutputType")
        enumReadAloudTypeAdapter.toJson(writer, value.loudOutputType)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ConfigurationDataReadAloud")
            append(')') }
}
