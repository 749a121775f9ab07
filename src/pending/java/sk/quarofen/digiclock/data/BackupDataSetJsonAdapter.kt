/*
 * Converts BackupDataSet to and from JSON with Moshi. fromJson reads each known name into a local,
 * records in a bit mask which optional strings appeared, then builds the object through the Kotlin
 * defaults constructor, which it finds by reflection and caches. toJson writes the eight JSON
 * properties in a fixed order. The three file path properties are never read or written, so a
 * parsed set always has them null. Adapters for nested types come from the Moshi instance passed
 * in, so that instance must be able to adapt ConfigurationSet.
 */
package sk.quarofen.digiclock.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BackupDataSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BackupDataSet>() {
  /**
   * selectName returns an index into this list, so its order must match the branches of the when
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileFormatVersion",
      "dateOfCreation", "appVersion", "createdOnDevice", "configurationSet",
      "encodedBackgroundImage", "encodedTimeFont", "encodedDateFont")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "fileFormatVersion")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "dateOfCreation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appVersion")

  private val configurationSetAdapter: JsonAdapter<ConfigurationSet> =
      moshi.adapter(ConfigurationSet::class.java, emptySet(), "configurationSet")

  /**
   * This one adapter is shared by all three optional encoded strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "encodedBackgroundImage")

  /**
   * The reflected constructor is looked up on the first fromJson and reused after that; Volatile
   * makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<BackupDataSet>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BackupDataSet").append(')') }

  override fun fromJson(reader: JsonReader): BackupDataSet {
    var fileFormatVersion: Int? = null
    var dateOfCreation: Long? = null
    var appVersion: String? = null
    var createdOnDevice: String? = null
    var configurationSet: ConfigurationSet? = null
    var encodedBackgroundImage: String? = null
    var encodedTimeFont: String? = null
    var encodedDateFont: String? = null
    // When every bit is set, every parameter takes its default, and each optional field that is
    // present clears its bit. For example, if encodedTimeFont is the only optional name in the
    // JSON, mask0 ends as 0xffffffbf with only bit 6 cleared. That value is then used, while the
    // background image and date font fall back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name not in options gives -1.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // For required fields, an explicit JSON null throws here, while a field that is absent is
        // reported later by missingProperty.
        0 -> {
          fileFormatVersion = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fileFormatVersion", "fileFormatVersion", reader)
        }
        1 -> {
          dateOfCreation = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dateOfCreation", "dateOfCreation", reader)
        }
        2 -> {
          appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
              "appVersion", reader)
        }
        3 -> {
          createdOnDevice = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("createdOnDevice", "createdOnDevice", reader)
        }
        4 -> {
          configurationSet = configurationSetAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("configurationSet", "configurationSet", reader)
        }
        5 -> {
          encodedBackgroundImage = nullableStringAdapter.fromJson(reader)
          // Null-valued properties have default values inlined by kotlinc
          mask0 = mask0 and 0xffffffdfL.toInt()
        }
        6 -> {
          encodedTimeFont = nullableStringAdapter.fromJson(reader)
          // Null-valued properties have default values inlined by kotlinc
          mask0 = mask0 and 0xffffffbfL.toInt()
        }
        7 -> {
          encodedDateFont = nullableStringAdapter.fromJson(reader)
          // Null-valued properties have default values inlined by kotlinc
          mask0 = mask0 and 0xffffff7fL.toInt()
        }
      }
    }
    reader.endObject()
    // The parameters are the eleven properties, then the Int mask, then the marker that selects
    // the defaults constructor. This list must change whenever BackupDataSet's constructor
    // parameters change.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        BackupDataSet::class.java.getDeclaredConstructor(Int::class.java, Long::class.java,
        String::class.java, String::class.java, ConfigurationSet::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The transient path parameters receive null, and their mask bits 8 to 10 stay set, so their
    // declared defaults apply.
    return localConstructor.newInstance(
        fileFormatVersion ?: throw Util.missingProperty("fileFormatVersion", "fileFormatVersion",
            reader),
        dateOfCreation ?: throw Util.missingProperty("dateOfCreation", "dateOfCreation", reader),
        appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
        createdOnDevice ?: throw Util.missingProperty("createdOnDevice", "createdOnDevice", reader),
        configurationSet ?: throw Util.missingProperty("configurationSet", "configurationSet",
            reader),
        encodedBackgroundImage,
        encodedTimeFont,
        encodedDateFont,
        null,
        null,
        null,
        mask0,
        null
    )
  }

  /**
   * Null is rejected; callers that need nullable output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: BackupDataSet?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileFormatVersion")
    intAdapter.toJson(writer, value.fileFormatVersion)
    writer.name("dateOfCreation")
    longAdapter.toJson(writer, value.dateOfCreation)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("createdOnDevice")
    stringAdapter.toJson(writer, value.createdOnDevice)
    writer.name("configurationSet")
    configurationSetAdapter.toJson(writer, value.configurationSet)
    // The three optional strings are passed to the writer even when null, while the path fields
    // are left out entirely.
    writer.name("encodedBackgroundImage")
    nullableStringAdapter.toJson(writer, value.encodedBackgroundImage)
    writer.name("encodedTimeFont")
    nullableStringAdapter.toJson(writer, value.encodedTimeFont)
    writer.name("encodedDateFont")
    nullableStringAdapter.toJson(writer, value.encodedDateFont)
    writer.endObject()
  }
}
