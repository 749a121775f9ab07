/*
 * Converts between JSON objects and ConfigurationDataFont values with Moshi. fromJson matches keys
 * by their position in a fixed name table, keeps each value in a nullable local, and records in a
 * bit mask which of the three optional keys appeared. It then builds the object through a
 * reflected constructor that takes the nine values plus that mask and a marker. The constructor is
 * looked up once and cached in a field shared by later calls.
 */
package sk.quarofen.digiclock.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ConfigurationDataFontJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigurationDataFont>() {
    override fun toString(): String = "GeneratedJsonAdapter(ConfigurationDataFont)"

    /**
     * The position of each name here is the number that selectName returns and that fromJson's
     * when branches handle, so any reordering or insertion must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "useFromCard", "fontFromCard", "useDownloadable", "downloadableFamily",
            "downloadableVariant", "useFromUri", "fontFromUri", "useFontLocalCopy",
            "predefinedFontValueKey")

    /**
     * This one adapter serves all four boolean properties, and the string adapter below serves all
     * five string properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "useFromCard")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fontFromCard")

    @Volatile
    private var constructorRef: Constructor<ConfigurationDataFont>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ConfigurationDataFont {
        var useFromCard: Boolean? = null
        var fontFromCard: String? = null
        var useDownloadable: Boolean? = null
        var downloadableFamily: String? = null
        var downloadableVariant: String? = null
        // These begin as false and null, but unless their key is read, the mask tells the
        // constructor to use the declared defaults instead of these values.
        var useFromUri: Boolean? = false
        var fontFromUri: String? = null
        var useFontLocalCopy: Boolean? = false
        var predefinedFontValueKey: String? = null
        // Bits of properties that were not read stay set, so the constructor applies their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // For a name in options, the value is read with the adapter for that property's type;
            // an explicit JSON null fails with unexpectedNull, which is a different error from a
            // missing key.
            when (reader.selectName(options)) {
                0 -> useFromCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "useFromCard", "useFromCard", reader)
                1 -> fontFromCard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fontFromCard", "fontFromCard", reader)
                2 -> useDownloadable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "useDownloadable", "useDownloadable", reader)
                3 -> downloadableFamily = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "downloadableFamily", "downloadableFamily", reader)
                4 -> downloadableVariant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "downloadableVariant", "downloadableVariant", reader)
                5 -> {
                    useFromUri = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "useFromUri", "useFromUri", reader)
                    // Clearing bit 5 (the value 32) marks the sixth constructor parameter as
                    // supplied; for example, reading only useFromUri turns mask0 from -1 into -33,
                    // so fontFromUri and useFontLocalCopy still take their defaults.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    fontFromUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fontFromUri", "fontFromUri", reader)
                    // Clears bit 6 for the seventh parameter; if useFromUri was also read, the
                    // mask is now -97.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    useFontLocalCopy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "useFontLocalCopy", "useFontLocalCopy", reader)
                    // Clears bit 7 for the eighth parameter; with all three optional keys read,
                    // the mask is -225.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> predefinedFontValueKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "predefinedFontValueKey", "predefinedFontValueKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must match exactly: the nine property types in declaration order,
        // then the Int mask and the marker type. Any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<ConfigurationDataFont> = this.constructorRef
                ?: ConfigurationDataFont::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Required keys are checked in argument order, so the first absent one is the one
        // reported; the trailing null fills the marker slot.
        return localConstructor.newInstance(
                useFromCard ?: throw Util.missingProperty(
                        "useFromCard", "useFromCard", reader),
                fontFromCard ?: throw Util.missingProperty(
                        "fontFromCard", "fontFromCard", reader),
                useDownloadable ?: throw Util.missingProperty(
                        "useDownloadable", "useDownloadable", reader),
                downloadableFamily ?: throw Util.missingProperty(
                        "downloadableFamily", "downloadableFamily", reader),
                downloadableVariant ?: throw Util.missingProperty(
                        "downloadableVariant", "downloadableVariant", reader),
                useFromUri,
                fontFromUri,
                useFontLocalCopy,
                predefinedFontValueKey ?: throw Util.missingProperty(
                        "predefinedFontValueKey", "predefinedFontValueKey", reader),
                mask0,
                null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ConfigurationDataFont?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written every time, optional ones included, in the same order as the
        // options table.
        writer.beginObject()
        writer.name("useFromCard")
        booleanAdapter.toJson(writer, value.useFromCard)
        writer.name("fontFromCard")
        stringAdapter.toJson(writer, value.fontFromCard)
        writer.name("useDownloadable")
        booleanAdapter.toJson(writer, value.useDownloadable)
        writer.name("downloadableFamily")
        stringAdapter.toJson(writer, value.downloadableFamily)
        writer.name("downloadableVariant")
        stringAdapter.toJson(writer, value.downloadableVariant)
        writer.name("useFromUri")
        booleanAdapter.toJson(writer, value.useFromUri)
        writer.name("fontFromUri")
        stringAdapter.toJson(writer, value.fontFromUri)
        writer.name("useFontLocalCopy")
        booleanAdapter.toJson(writer, value.useFontLocalCopy)
        writer.name("predefinedFontValueKey")
        stringAdapter.toJson(writer, value.predefinedFontValueKey)
        writer.endObject()
    }
}
