/*
 * Converts a ConfigurationSet to and from a single JSON object with Moshi. It works property by
 * property through a set of per-type delegate adapters, each built once in the constructor.
 * Reading walks the object's names once and matches each against a fixed name table by index. Each
 * value is stored in a local slot, and the ConfigurationSet is built only after the closing brace,
 * failing if any required slot is still empty. Writing emits every property under the same names
 * and in the same order as that table, so toJson output reads back through fromJson. The name
 * table and the numbered branches in fromJson share one index numbering, so the two must always
 * change together.
 */
package sk.quarofen.digiclock.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Locale
import sk.quarofen.digiclock.config.enums.EnumAmPmPosition
import sk.quarofen.digiclock.config.enums.EnumApPmLetterCase
import sk.quarofen.digiclock.config.enums.EnumBackgroundGradientDirection
import sk.quarofen.digiclock.config.enums.EnumBackgroundType
import sk.quarofen.digiclock.config.enums.EnumClickAction
import sk.quarofen.digiclock.config.enums.EnumDateFormat
import sk.quarofen.digiclock.config.enums.EnumDatePosition

/**
 * Every delegate is looked up from the supplied Moshi when the instance is constructed, not on
 * first use. A Moshi that cannot supply an adapter for Locale, ConfigurationDataFont, any of the
 * enum types or the other nested types therefore makes construction itself throw. Delegates are
 * shared between properties of the same type, so the instance keeps no per-read state and can be
 * reused for any number of reads and writes.
 */
class ConfigurationSetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigurationSet>() {
  /**
   * A name's position in this list is the number selectName returns, and fromJson's when branches
   * are keyed on those numbers. For example, "showSeconds" is 0, "showAlarm" is 5,
   * "verticalCentering" is 6 and "clickReadAloud4" is 79, giving 80 names in all. Inserting or
   * removing a name in the middle shifts every later index and silently routes values into the
   * wrong slots. A new property therefore needs its name appended here and a branch with the next
   * free number. Options.of pre-encodes the names, which lets the reader match a key without first
   * building a String for it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showSeconds", "showHour2Ch",
      "showAMPM", "show12", "showDate", "showAlarm", "verticalCentering", "outputLocale",
      "avoidDelayedTime", "timeDelimiterMinutes", "timeDelimiterSeconds", "timeOffset", "timeFont",
      "timeColor", "timeColorTransparency", "timeEnableOutlines", "timeOutlinesWidth",
      "timeOutlinesColor", "timeEnableShadow", "timeEnableOutlinesShadow",
      "timeEnableCustomShadowColor", "timeCustomShadowColor", "timeShadowRadius",
      "timeShadowOffsetX", "timeShadowOffsetY", "dateFormat", "dateEnableCustomFormat",
      "dateCustomFormat", "datePosition", "dateFont", "dateColor", "dateColorTransparency",
      "dateEnableOutlines", "dateOutlinesWidth", "dateOutlinesColor", "dateEnableShadow",
      "dateEnableOutlinesShadow", "dateEnableCustomShadowColor", "dateCustomShadowColor",
      "dateShadowRadius", "dateShadowOffsetX", "dateShadowOffsetY", "ampmEnableCustom", "ampmColor",
      "ampmColorTransparency", "ampmEnableShadow", "ampmEnableCustomShadowColor",
      "ampmCustomShadowColor", "ampmShadowRadius", "ampmShadowOffsetX", "ampmShadowOffsetY",
      "ampmLetterCase", "ampmPosition", "backgroundEnable", "backgroundEnableBitmap",
      "backgroundType", "backgroundColor", "backgroundColorOpacity", "backgroundGradient1Color",
      "backgroundGradient2Color", "backgroundGradientDirection", "backgroundGradientPositions",
      "backgroundRoundedCorners", "scaleWidgetResize", "scaleRotate", "scaleResizeTime",
      "scaleResizeDate", "scaleResizeAmPm", "clickAction1", "clickAction2", "clickAction3",
      "clickAction4", "clickLaunchApp1", "clickLaunchApp2", "clickLaunchApp3", "clickLaunchApp4",
      "clickReadAloud1", "clickReadAloud2", "clickReadAloud3", "clickReadAloud4")

  /**
   * Requested with the primitive Boolean class and used for every Boolean property that may not be
   * null. The trailing name only labels this lookup in Moshi's error messages, so "showSeconds"
   * does not tie the adapter to that one property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(),
      "showSeconds")

  /**
   * Requested with the boxed Boolean class so that a JSON null can come back as Kotlin null. It is
   * used only for verticalCentering, the one Boolean property that fromJson accepts as absent or
   * null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      kotlin.collections.emptySet(), "_verticalCentering")

  /**
   * Used only for outputLocale, which is required. The null check for it lives in the fromJson
   * branch, not in this adapter.
   */
  private val localeAdapter: JsonAdapter<Locale> = moshi.adapter(Locale::class.java,
      kotlin.collections.emptySet(), "outputLocale")

  /**
   * Shared by the two time delimiters, dateCustomFormat and the four clickLaunchApp slots, all of
   * them required. An empty string is accepted like any other value; only null is rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "timeDelimiterMinutes")

  /**
   * Primitive Int adapter shared by every required Int property: colors, transparencies, widths,
   * radii, offsets, corners and scale values. No range is checked here, so any Int in the JSON,
   * negative ones included, reaches ConfigurationSet unchanged.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(),
      "timeOffset")

  /**
   * Shared by timeFont and dateFont, both required. The nested object's own layout is decided
   * entirely by this delegate.
   */
  private val configurationDataFontAdapter: JsonAdapter<ConfigurationDataFont> =
      moshi.adapter(ConfigurationDataFont::class.java, kotlin.collections.emptySet(), "timeFont")

  /**
   * Used only for dateFormat. How enum constants are spelled in JSON is up to this delegate, not
   * to this class.
   */
  private val enumDateFormatAdapter: JsonAdapter<EnumDateFormat> =
      moshi.adapter(EnumDateFormat::class.java, kotlin.collections.emptySet(), "dateFormat")

  /**
   * Used only for datePosition, which is required.
   */
  private val enumDatePositionAdapter: JsonAdapter<EnumDatePosition> =
      moshi.adapter(EnumDatePosition::class.java, kotlin.collections.emptySet(), "datePosition")

  /**
   * Used only for ampmLetterCase, which is required.
   */
  private val enumApPmLetterCaseAdapter: JsonAdapter<EnumApPmLetterCase> =
      moshi.adapter(EnumApPmLetterCase::class.java, kotlin.collections.emptySet(), "ampmLetterCase")

  /**
   * This delegate is the same kind of enum adapter as the others; the nullable prefix describes
   * the target property. A null is accepted for ampmPosition only because its fromJson branch has
   * no null check.
   */
  private val nullableEnumAmPmPositionAdapter: JsonAdapter<EnumAmPmPosition> =
      moshi.adapter(EnumAmPmPosition::class.java, kotlin.collections.emptySet(), "_ampmPosition")

  /**
   * Feeds backgroundType, one of the optional properties. A missing key or a JSON null both leave
   * it null in the result.
   */
  private val nullableEnumBackgroundTypeAdapter: JsonAdapter<EnumBackgroundType> =
      moshi.adapter(EnumBackgroundType::class.java, kotlin.collections.emptySet(), "_backgroundType")

  /**
   * Requested with the boxed Int class so that null can pass through. It is shared by
   * backgroundGradient1Color and backgroundGradient2Color, which are read and written
   * independently: one may be set while the other is null.
   */
  private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      kotlin.collections.emptySet(), "_backgroundGradient1Color")

  /**
   * Feeds the optional backgroundGradientDirection. There is no check here that it is present
   * whenever the gradient colors are.
   */
  private val nullableEnumBackgroundGradientDirectionAdapter: JsonAdapter<EnumBackgroundGradientDirection> =
      moshi.adapter(EnumBackgroundGradientDirection::class.java, kotlin.collections.emptySet(),
      "_backgroundGradientDirection")

  /**
   * Feeds the optional backgroundGradientPositions. The nested object is read and written entirely
   * by this delegate.
   */
  private val nullableConfigurationDataGradientPositionsAdapter:
      JsonAdapter<ConfigurationDataGradientPositions> = moshi.adapter(ConfigurationDataGradientPositions::class.java,
      kotlin.collections.emptySet(), "_backgroundGradientPositions")

  /**
   * Shared by clickAction1 through clickAction4, all four of which are required.
   */
  private val enumClickActionAdapter: JsonAdapter<EnumClickAction> =
      moshi.adapter(EnumClickAction::class.java, kotlin.collections.emptySet(), "clickAction1")

  /**
   * Shared by clickReadAloud1 through clickReadAloud4. All four are optional, so an absent key or
   * a JSON null gives null.
   */
  private val nullableConfigurationDataReadAloudAdapter: JsonAdapter<ConfigurationDataReadAloud> =
      moshi.adapter(ConfigurationDataReadAloud::class.java, kotlin.collections.emptySet(),
      "_clickReadAloud1")

  /**
   * Reads one JSON object into a ConfigurationSet in a single pass, with keys accepted in any
   * order. If a key appears twice, the later value overwrites the earlier one. A required key
   * holding JSON null fails at once through unexpectedNull, at the reader's current path. A
   * required key that never appears fails only after the closing brace, through missingProperty.
   * For the eleven optional properties, a missing key and an explicit null both end up as null.
   */
  override fun fromJson(reader: JsonReader): ConfigurationSet {
    // Every slot is nullable, even for properties that may not be null, because null here also
    // means "key not read yet". That meaning is what the final constructor call relies on to
    // detect missing keys.
    var showSeconds: Boolean? = null
    var showHour2Ch: Boolean? = null
    var showAMPM: Boolean? = null
    var show12: Boolean? = null
    var showDate: Boolean? = null
    var showAlarm: Boolean? = null
    var verticalCentering: Boolean? = null
    var outputLocale: Locale? = null
    var avoidDelayedTime: Boolean? = null
    var timeDelimiterMinutes: String? = null
    var timeDelimiterSeconds: String? = null
    var timeOffset: Int? = null
    var timeFont: ConfigurationDataFont? = null
    var timeColor: Int? = null
    var timeColorTransparency: Int? = null
    var timeEnableOutlines: Boolean? = null
    var timeOutlinesWidth: Int? = null
    var timeOutlinesColor: Int? = null
    var timeEnableShadow: Boolean? = null
    var timeEnableOutlinesShadow: Boolean? = null
    var timeEnableCustomShadowColor: Boolean? = null
    var timeCustomShadowColor: Int? = null
    var timeShadowRadius: Int? = null
    var timeShadowOffsetX: Int? = null
    var timeShadowOffsetY: Int? = null
    var dateFormat: EnumDateFormat? = null
    var dateEnableCustomFormat: Boolean? = null
    var dateCustomFormat: String? = null
    var datePosition: EnumDatePosition? = null
    var dateFont: ConfigurationDataFont? = null
    var dateColor: Int? = null
    var dateColorTransparency: Int? = null
    var dateEnableOutlines: Boolean? = null
    var dateOutlinesWidth: Int? = null
    var dateOutlinesColor: Int? = null
    var dateEnableShadow: Boolean? = null
    var dateEnableOutlinesShadow: Boolean? = null
    var dateEnableCustomShadowColor: Boolean? = null
    var dateCustomShadowColor: Int? = null
    var dateShadowRadius: Int? = null
    var dateShadowOffsetX: Int? = null
    var dateShadowOffsetY: Int? = null
    var ampmEnableCustom: Boolean? = null
    var ampmColor: Int? = null
    var ampmColorTransparency: Int? = null
    var ampmEnableShadow: Boolean? = null
    var ampmEnableCustomShadowColor: Boolean? = null
    var ampmCustomShadowColor: Int? = null
    var ampmShadowRadius: Int? = null
    var ampmShadowOffsetX: Int? = null
    var ampmShadowOffsetY: Int? = null
    var ampmLetterCase: EnumApPmLetterCase? = null
    var ampmPosition: EnumAmPmPosition? = null
    var backgroundEnable: Boolean? = null
    var backgroundEnableBitmap: Boolean? = null
    var backgroundType: EnumBackgroundType? = null
    var backgroundColor: Int? = null
    var backgroundColorOpacity: Int? = null
    var backgroundGradient1Color: Int? = null
    var backgroundGradient2Color: Int? = null
    var backgroundGradientDirection: EnumBackgroundGradientDirection? = null
    var backgroundGradientPositions: ConfigurationDataGradientPositions? = null
    var backgroundRoundedCorners: Int? = null
    var scaleWidgetResize: Int? = null
    var scaleRotate: Int? = null
    var scaleResizeTime: Int? = null
    var scaleResizeDate: Int? = null
    var scaleResizeAmPm: Int? = null
    var clickAction1: EnumClickAction? = null
    var clickAction2: EnumClickAction? = null
    var clickAction3: EnumClickAction? = null
    var clickAction4: EnumClickAction? = null
    var clickLaunchApp1: String? = null
    var clickLaunchApp2: String? = null
    var clickLaunchApp3: String? = null
    var clickLaunchApp4: String? = null
    var clickReadAloud1: ConfigurationDataReadAloud? = null
    var clickReadAloud2: ConfigurationDataReadAloud? = null
    var clickReadAloud3: ConfigurationDataReadAloud? = null
    var clickReadAloud4: ConfigurationDataReadAloud? = null
    // The reader must be positioned at an object. An array or scalar makes beginObject throw
    // before any slot is touched.
    reader.beginObject()
    // Runs once per name/value pair, so an empty object {} skips the loop entirely and then fails
    // on the first required property.
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its index in options. On no match it
      // returns -1 and leaves the name unread, which is why the -1 branch skips the name before
      // the value.
      when (reader.selectName(options)) {
        // Elvis form: a null result turns into the same unexpectedNull error that the block-form
        // branches raise with an explicit if.
        0 -> showSeconds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showSeconds",
            "showSeconds", reader)
        1 -> showHour2Ch = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showHour2Ch",
            "showHour2Ch", reader)
        2 -> showAMPM = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAMPM",
            "showAMPM", reader)
        3 -> show12 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show12", "show12",
            reader)
        4 -> showDate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDate",
            "showDate", reader)
        5 -> showAlarm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAlarm",
            "showAlarm", reader)
        // Optional property with no null check, so {"verticalCentering": null} and a missing key
        // both give null.
        6 -> verticalCentering = nullableBooleanAdapter.fromJson(reader)
        // Block form: the result is assigned first and then tested, with the same outcome as the
        // elvis branches.
        7 -> {
          outputLocale = localeAdapter.fromJson(reader)
          if (outputLocale == null) {
            throw Util.unexpectedNull("outputLocale", "outputLocale", reader)
          }
        }
        8 -> avoidDelayedTime = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("avoidDelayedTime", "avoidDelayedTime", reader)
        // timeDelimiterMinutes must be a non-null string. An empty string passes.
        9 -> {
          timeDelimiterMinutes = stringAdapter.fromJson(reader)
          if (timeDelimiterMinutes == null) {
            throw Util.unexpectedNull("timeDelimiterMinutes", "timeDelimiterMinutes", reader)
          }
        }
        10 -> {
          timeDelimiterSeconds = stringAdapter.fromJson(reader)
          if (timeDelimiterSeconds == null) {
            throw Util.unexpectedNull("timeDelimiterSeconds", "timeDelimiterSeconds", reader)
          }
        }
        // timeOffset is read as a plain Int. Its sign and range are not checked here.
        11 -> timeOffset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeOffset",
            "timeOffset", reader)
        // The nested font object is parsed entirely by the delegate; only a null result is
        // rejected here.
        12 -> {
          timeFont = configurationDataFontAdapter.fromJson(reader)
          if (timeFont == null) {
            throw Util.unexpectedNull("timeFont", "timeFont", reader)
          }
        }
        13 -> timeColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeColor",
            "timeColor", reader)
        14 -> timeColorTransparency = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeColorTransparency", "timeColorTransparency", reader)
        15 -> timeEnableOutlines = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeEnableOutlines", "timeEnableOutlines", reader)
        16 -> timeOutlinesWidth = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeOutlinesWidth", "timeOutlinesWidth", reader)
        17 -> timeOutlinesColor = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeOutlinesColor", "timeOutlinesColor", reader)
        18 -> timeEnableShadow = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeEnableShadow", "timeEnableShadow", reader)
        19 -> timeEnableOutlinesShadow = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeEnableOutlinesShadow", "timeEnableOutlinesShadow", reader)
        20 -> timeEnableCustomShadowColor = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeEnableCustomShadowColor", "timeEnableCustomShadowColor", reader)
        21 -> timeCustomShadowColor = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeCustomShadowColor", "timeCustomShadowColor", reader)
        22 -> timeShadowRadius = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeShadowRadius", "timeShadowRadius", reader)
        23 -> timeShadowOffsetX = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeShadowOffsetX", "timeShadowOffsetX", reader)
        24 -> timeShadowOffsetY = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeShadowOffsetY", "timeShadowOffsetY", reader)
        // dateFormat must be a known enum value. An unknown name is handled by the delegate, and a
        // JSON null fails here.
        25 -> {
          dateFormat = enumDateFormatAdapter.fromJson(reader)
          if (dateFormat == null) {
            throw Util.unexpectedNull("dateFormat", "dateFormat", reader)
          }
        }
        26 -> dateEnableCustomFormat = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateEnableCustomFormat", "dateEnableCustomFormat", reader)
        // dateCustomFormat is required even when dateEnableCustomFormat is false. This adapter
        // does not link the two.
        27 -> {
          dateCustomFormat = stringAdapter.fromJson(reader)
          if (dateCustomFormat == null) {
            throw Util.unexpectedNull("dateCustomFormat", "dateCustomFormat", reader)
          }
        }
        // datePosition follows the same required-enum pattern as dateFormat.
        28 -> {
          datePosition = enumDatePositionAdapter.fromJson(reader)
          if (datePosition == null) {
            throw Util.unexpectedNull("datePosition", "datePosition", reader)
          }
        }
        29 -> {
          dateFont = configurationDataFontAdapter.fromJson(reader)
          if (dateFont == null) {
            throw Util.unexpectedNull("dateFont", "dateFont", reader)
          }
        }
        30 -> dateColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateColor",
            "dateColor", reader)
        31 -> dateColorTransparency = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateColorTransparency", "dateColorTransparency", reader)
        32 -> dateEnableOutlines = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateEnableOutlines", "dateEnableOutlines", reader)
        33 -> dateOutlinesWidth = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateOutlinesWidth", "dateOutlinesWidth", reader)
        34 -> dateOutlinesColor = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateOutlinesColor", "dateOutlinesColor", reader)
        35 -> dateEnableShadow = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateEnableShadow", "dateEnableShadow", reader)
        36 -> dateEnableOutlinesShadow = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateEnableOutlinesShadow", "dateEnableOutlinesShadow", reader)
        37 -> dateEnableCustomShadowColor = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateEnableCustomShadowColor", "dateEnableCustomShadowColor", reader)
        38 -> dateCustomShadowColor = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateCustomShadowColor", "dateCustomShadowColor", reader)
        39 -> dateShadowRadius = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateShadowRadius", "dateShadowRadius", reader)
        40 -> dateShadowOffsetX = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateShadowOffsetX", "dateShadowOffsetX", reader)
        41 -> dateShadowOffsetY = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateShadowOffsetY", "dateShadowOffsetY", reader)
        // The ampm block below follows the same pattern as the time and date blocks. Every flag,
        // color and shadow value is required.
        42 -> ampmEnableCustom = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ampmEnableCustom", "ampmEnableCustom", reader)
        43 -> ampmColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ampmColor",
            "ampmColor", reader)
        44 -> ampmColorTransparency = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ampmColorTransparency", "ampmColorTransparency", reader)
        45 -> ampmEnableShadow = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ampmEnableShadow", "ampmEnableShadow", reader)
        46 -> ampmEnableCustomShadowColor = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ampmEnableCustomShadowColor", "ampmEnableCustomShadowColor", reader)
        47 -> ampmCustomShadowColor = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ampmCustomShadowColor", "ampmCustomShadowColor", reader)
        48 -> ampmShadowRadius = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ampmShadowRadius", "ampmShadowRadius", reader)
        49 -> ampmShadowOffsetX = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ampmShadowOffsetX", "ampmShadowOffsetX", reader)
        50 -> ampmShadowOffsetY = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ampmShadowOffsetY", "ampmShadowOffsetY", reader)
        // ampmLetterCase is required, unlike ampmPosition in the next branch.
        51 -> {
          ampmLetterCase = enumApPmLetterCaseAdapter.fromJson(reader)
          if (ampmLetterCase == null) {
            throw Util.unexpectedNull("ampmLetterCase", "ampmLetterCase", reader)
          }
        }
        // Optional: no null check, so null or absence leaves ampmPosition null.
        52 -> ampmPosition = nullableEnumAmPmPositionAdapter.fromJson(reader)
        53 -> backgroundEnable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundEnable", "backgroundEnable", reader)
        54 -> backgroundEnableBitmap = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundEnableBitmap", "backgroundEnableBitmap", reader)
        // Optional backgroundType: null or absence leaves it null, independent of
        // backgroundEnable.
        55 -> backgroundType = nullableEnumBackgroundTypeAdapter.fromJson(reader)
        56 -> backgroundColor = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        57 -> backgroundColorOpacity = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundColorOpacity", "backgroundColorOpacity", reader)
        // Both gradient colors use the boxed Int adapter, so each may be null on its own.
        58 -> backgroundGradient1Color = nullableIntAdapter.fromJson(reader)
        59 -> backgroundGradient2Color = nullableIntAdapter.fromJson(reader)
        // Direction and positions are also optional, and nothing here requires them to be set
        // together with the gradient colors.
        60 -> backgroundGradientDirection = nullableEnumBackgroundGradientDirectionAdapter.fromJson(reader)
        // A null nested object is accepted as is. Any non-null object is parsed by the delegate.
        61 -> backgroundGradientPositions = nullableConfigurationDataGradientPositionsAdapter.fromJson(reader)
        62 -> backgroundRoundedCorners = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundRoundedCorners", "backgroundRoundedCorners", reader)
        // The scale values are all required Ints, and none has its range checked here.
        63 -> scaleWidgetResize = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("scaleWidgetResize", "scaleWidgetResize", reader)
        64 -> scaleRotate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scaleRotate",
            "scaleRotate", reader)
        65 -> scaleResizeTime = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("scaleResizeTime", "scaleResizeTime", reader)
        66 -> scaleResizeDate = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("scaleResizeDate", "scaleResizeDate", reader)
        67 -> scaleResizeAmPm = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("scaleResizeAmPm", "scaleResizeAmPm", reader)
        // The four click-action slots are handled identically and independently. Each must be
        // present and non-null.
        68 -> {
          clickAction1 = enumClickActionAdapter.fromJson(reader)
          if (clickAction1 == null) {
            throw Util.unexpectedNull("clickAction1", "clickAction1", reader)
          }
        }
        69 -> {
          clickAction2 = enumClickActionAdapter.fromJson(reader)
          if (clickAction2 == null) {
            throw Util.unexpectedNull("clickAction2", "clickAction2", reader)
          }
        }
        70 -> {
          clickAction3 = enumClickActionAdapter.fromJson(reader)
          if (clickAction3 == null) {
            throw Util.unexpectedNull("clickAction3", "clickAction3", reader)
          }
        }
        71 -> {
          clickAction4 = enumClickActionAdapter.fromJson(reader)
          if (clickAction4 == null) {
            throw Util.unexpectedNull("clickAction4", "clickAction4", reader)
          }
        }
        // The four launch-app slots are required non-null strings, even when the matching click
        // action does not use them.
        72 -> {
          clickLaunchApp1 = stringAdapter.fromJson(reader)
          if (clickLaunchApp1 == null) {
            throw Util.unexpectedNull("clickLaunchApp1", "clickLaunchApp1", reader)
          }
        }
        73 -> {
          clickLaunchApp2 = stringAdapter.fromJson(reader)
          if (clickLaunchApp2 == null) {
            throw Util.unexpectedNull("clickLaunchApp2", "clickLaunchApp2", reader)
          }
        }
        74 -> {
          clickLaunchApp3 = stringAdapter.fromJson(reader)
          if (clickLaunchApp3 == null) {
            throw Util.unexpectedNull("clickLaunchApp3", "clickLaunchApp3", reader)
          }
        }
        75 -> {
          clickLaunchApp4 = stringAdapter.fromJson(reader)
          if (clickLaunchApp4 == null) {
            throw Util.unexpectedNull("clickLaunchApp4", "clickLaunchApp4", reader)
          }
        }
        // The four read-aloud slots are optional, so null or absence gives null for each one
        // separately.
        76 -> clickReadAloud1 = nullableConfigurationDataReadAloudAdapter.fromJson(reader)
        77 -> clickReadAloud2 = nullableConfigurationDataReadAloudAdapter.fromJson(reader)
        78 -> clickReadAloud3 = nullableConfigurationDataReadAloudAdapter.fromJson(reader)
        79 -> clickReadAloud4 = nullableConfigurationDataReadAloudAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included. A key this
          // table does not know is therefore ignored rather than failing the read.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any missing-property check, so those errors are raised
    // only after the whole object has been read.
    reader.endObject()
    // A required slot that is still null here was never present in the JSON, because an explicit
    // null would already have thrown inside the loop. Arguments are evaluated in the order
    // written, so the first missing property in this list is the one reported. There are no
    // default values, so JSON that lacks any of the 69 required keys cannot be read at all. That
    // includes JSON saved before a new required property is added.
    return ConfigurationSet(
        showSeconds = showSeconds ?: throw Util.missingProperty("showSeconds", "showSeconds",
            reader),
        showHour2Ch = showHour2Ch ?: throw Util.missingProperty("showHour2Ch", "showHour2Ch",
            reader),
        showAMPM = showAMPM ?: throw Util.missingProperty("showAMPM", "showAMPM", reader),
        show12 = show12 ?: throw Util.missingProperty("show12", "show12", reader),
        showDate = showDate ?: throw Util.missingProperty("showDate", "showDate", reader),
        showAlarm = showAlarm ?: throw Util.missingProperty("showAlarm", "showAlarm", reader),
        verticalCentering = verticalCentering,
        outputLocale = outputLocale ?: throw Util.missingProperty("outputLocale", "outputLocale",
            reader),
        avoidDelayedTime = avoidDelayedTime ?: throw
            Util.missingProperty("avoidDelayedTime", "avoidDelayedTime", reader),
        timeDelimiterMinutes = timeDelimiterMinutes ?: throw
            Util.missingProperty("timeDelimiterMinutes", "timeDelimiterMinutes", reader),
        timeDelimiterSeconds = timeDelimiterSeconds ?: throw
            Util.missingProperty("timeDelimiterSeconds", "timeDelimiterSeconds", reader),
        timeOffset = timeOffset ?: throw Util.missingProperty("timeOffset", "timeOffset", reader),
        timeFont = timeFont ?: throw Util.missingProperty("timeFont", "timeFont", reader),
        timeColor = timeColor ?: throw Util.missingProperty("timeColor", "timeColor", reader),
        timeColorTransparency = timeColorTransparency ?: throw
            Util.missingProperty("timeColorTransparency", "timeColorTransparency", reader),
        timeEnableOutlines = timeEnableOutlines ?: throw
            Util.missingProperty("timeEnableOutlines", "timeEnableOutlines", reader),
        timeOutlinesWidth = timeOutlinesWidth ?: throw
            Util.missingProperty("timeOutlinesWidth", "timeOutlinesWidth", reader),
        timeOutlinesColor = timeOutlinesColor ?: throw
            Util.missingProperty("timeOutlinesColor", "timeOutlinesColor", reader),
        timeEnableShadow = timeEnableShadow ?: throw
            Util.missingProperty("timeEnableShadow", "timeEnableShadow", reader),
        timeEnableOutlinesShadow = timeEnableOutlinesShadow ?: throw
            Util.missingProperty("timeEnableOutlinesShadow", "timeEnableOutlinesShadow", reader),
        timeEnableCustomShadowColor = timeEnableCustomShadowColor ?: throw
            Util.missingProperty("timeEnableCustomShadowColor", "timeEnableCustomShadowColor", reader),
        timeCustomShadowColor = timeCustomShadowColor ?: throw
            Util.missingProperty("timeCustomShadowColor", "timeCustomShadowColor", reader),
        timeShadowRadius = timeShadowRadius ?: throw
            Util.missingProperty("timeShadowRadius", "timeShadowRadius", reader),
        timeShadowOffsetX = timeShadowOffsetX ?: throw
            Util.missingProperty("timeShadowOffsetX", "timeShadowOffsetX", reader),
        timeShadowOffsetY = timeShadowOffsetY ?: throw
            Util.missingProperty("timeShadowOffsetY", "timeShadowOffsetY", reader),
        dateFormat = dateFormat ?: throw Util.missingProperty("dateFormat", "dateFormat", reader),
        dateEnableCustomFormat = dateEnableCustomFormat ?: throw
            Util.missingProperty("dateEnableCustomFormat", "dateEnableCustomFormat", reader),
        dateCustomFormat = dateCustomFormat ?: throw
            Util.missingProperty("dateCustomFormat", "dateCustomFormat", reader),
        datePosition = datePosition ?: throw Util.missingProperty("datePosition", "datePosition",
            reader),
        dateFont = dateFont ?: throw Util.missingProperty("dateFont", "dateFont", reader),
        dateColor = dateColor ?: throw Util.missingProperty("dateColor", "dateColor", reader),
        dateColorTransparency = dateColorTransparency ?: throw
            Util.missingProperty("dateColorTransparency", "dateColorTransparency", reader),
        dateEnableOutlines = dateEnableOutlines ?: throw
            Util.missingProperty("dateEnableOutlines", "dateEnableOutlines", reader),
        dateOutlinesWidth = dateOutlinesWidth ?: throw
            Util.missingProperty("dateOutlinesWidth", "dateOutlinesWidth", reader),
        dateOutlinesColor = dateOutlinesColor ?: throw
            Util.missingProperty("dateOutlinesColor", "dateOutlinesColor", reader),
        dateEnableShadow = dateEnableShadow ?: throw
            Util.missingProperty("dateEnableShadow", "dateEnableShadow", reader),
        dateEnableOutlinesShadow = dateEnableOutlinesShadow ?: throw
            Util.missingProperty("dateEnableOutlinesShadow", "dateEnableOutlinesShadow", reader),
        dateEnableCustomShadowColor = dateEnableCustomShadowColor ?: throw
            Util.missingProperty("dateEnableCustomShadowColor", "dateEnableCustomShadowColor",
            reader),
        dateCustomShadowColor = dateCustomShadowColor ?: throw
            Util.missingProperty("dateCustomShadowColor", "dateCustomShadowColor", reader),
        dateShadowRadius = dateShadowRadius ?: throw
            Util.missingProperty("dateShadowRadius", "dateShadowRadius", reader),
        dateShadowOffsetX = dateShadowOffsetX ?: throw
            Util.missingProperty("dateShadowOffsetX", "dateShadowOffsetX", reader),
        dateShadowOffsetY = dateShadowOffsetY ?: throw
            Util.missingProperty("dateShadowOffsetY", "dateShadowOffsetY", reader),
        ampmEnableCustom = ampmEnableCustom ?: throw
            Util.missingProperty("ampmEnableCustom", "ampmEnableCustom", reader),
        ampmColor = ampmColor ?: throw Util.missingProperty("ampmColor", "ampmColor", reader),
        ampmColorTransparency = ampmColorTransparency ?: throw
            Util.missingProperty("ampmColorTransparency", "ampmColorTransparency", reader),
        ampmEnableShadow = ampmEnableShadow ?: throw
            Util.missingProperty("ampmEnableShadow", "ampmEnableShadow", reader),
        ampmEnableCustomShadowColor = ampmEnableCustomShadowColor ?: throw
            Util.missingProperty("ampmEnableCustomShadowColor", "ampmEnableCustomShadowColor",
            reader),
        ampmCustomShadowColor = ampmCustomShadowColor ?: throw
            Util.missingProperty("ampmCustomShadowColor", "ampmCustomShadowColor", reader),
        ampmShadowRadius = ampmShadowRadius ?: throw
            Util.missingProperty("ampmShadowRadius", "ampmShadowRadius", reader),
        ampmShadowOffsetX = ampmShadowOffsetX ?: throw
            Util.missingProperty("ampmShadowOffsetX", "ampmShadowOffsetX", reader),
        ampmShadowOffsetY = ampmShadowOffsetY ?: throw
            Util.missingProperty("ampmShadowOffsetY", "ampmShadowOffsetY", reader),
        ampmLetterCase = ampmLetterCase ?: throw
            Util.missingProperty("ampmLetterCase", "ampmLetterCase", reader),
        ampmPosition = ampmPosition,
        backgroundEnable = backgroundEnable ?: throw
            Util.missingProperty("backgroundEnable", "backgroundEnable", reader),
        backgroundEnableBitmap = backgroundEnableBitmap ?: throw
            Util.missingProperty("backgroundEnableBitmap", "backgroundEnableBitmap", reader),
        backgroundType = backgroundType,
        backgroundColor = backgroundColor ?: throw
            Util.missingProperty("backgroundColor", "backgroundColor", reader),
        backgroundColorOpacity = backgroundColorOpacity ?: throw
            Util.missingProperty("backgroundColorOpacity", "backgroundColorOpacity", reader),
        backgroundGradient1Color = backgroundGradient1Color,
        backgroundGradient2Color = backgroundGradient2Color,
        backgroundGradientDirection = backgroundGradientDirection,
        backgroundGradientPositions = backgroundGradientPositions,
        backgroundRoundedCorners = backgroundRoundedCorners ?: throw
            Util.missingProperty("backgroundRoundedCorners", "backgroundRoundedCorners", reader),
        scaleWidgetResize = scaleWidgetResize ?: throw
            Util.missingProperty("scaleWidgetResize", "scaleWidgetResize", reader),
        scaleRotate = scaleRotate ?: throw Util.missingProperty("scaleRotate", "scaleRotate", reader),
        scaleResizeTime = scaleResizeTime ?: throw
            Util.missingProperty("scaleResizeTime", "scaleResizeTime", reader),
        scaleResizeDate = scaleResizeDate ?: throw
            Util.missingProperty("scaleResizeDate", "scaleResizeDate", reader),
        scaleResizeAmPm = scaleResizeAmPm ?: throw
            Util.missingProperty("scaleResizeAmPm", "scaleResizeAmPm", reader),
        clickAction1 = clickAction1 ?: throw
            Util.missingProperty("clickAction1", "clickAction1", reader),
        clickAction2 = clickAction2 ?: throw
            Util.missingProperty("clickAction2", "clickAction2", reader),
        clickAction3 = clickAction3 ?: throw
            Util.missingProperty("clickAction3", "clickAction3", reader),
        clickAction4 = clickAction4 ?: throw
            Util.missingProperty("clickAction4", "clickAction4", reader),
        clickLaunchApp1 = clickLaunchApp1 ?: throw
            Util.missingProperty("clickLaunchApp1", "clickLaunchApp1", reader),
        clickLaunchApp2 = clickLaunchApp2 ?: throw
            Util.missingProperty("clickLaunchApp2", "clickLaunchApp2", reader),
        clickLaunchApp3 = clickLaunchApp3 ?: throw
            Util.missingProperty("clickLaunchApp3", "clickLaunchApp3", reader),
        clickLaunchApp4 = clickLaunchApp4 ?: throw
            Util.missingProperty("clickLaunchApp4", "clickLaunchApp4", reader),
        clickReadAloud1 = clickReadAloud1,
        clickReadAloud2 = clickReadAloud2,
        clickReadAloud3 = clickReadAloud3,
        clickReadAloud4 = clickReadAloud4)
  }

  /**
   * Writes every property of value, required and optional alike, as one JSON object. The names are
   * written in the same order as options, so the output always satisfies fromJson's required-key
   * checks.
   */
  override fun toJson(writer: JsonWriter, value: ConfigurationSet?) {
    // Only the top-level value is rejected here. Null optional properties are handed to their
    // delegates like any other value.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed immediately by exactly one value write, which is the pairing that
    // JsonWriter requires inside an object.
    writer.beginObject()
    writer.name("showSeconds")
    booleanAdapter.toJson(writer, value.showSeconds)
    writer.name("showHour2Ch")
    booleanAdapter.toJson(writer, value.showHour2Ch)
    writer.name("showAMPM")
    booleanAdapter.toJson(writer, value.showAMPM)
    writer.name("show12")
    booleanAdapter.toJson(writer, value.show12)
    writer.name("showDate")
    booleanAdapter.toJson(writer, value.showDate)
    writer.name("showAlarm")
    booleanAdapter.toJson(writer, value.showAlarm)
    writer.name("verticalCentering")
    // verticalCentering may be null. Whether that is written as a JSON null or dropped together
    // with its name depends on the writer's serializeNulls setting. fromJson treats both outcomes
    // the same way.
    nullableBooleanAdapter.toJson(writer, value.verticalCentering)
    writer.name("outputLocale")
    // outputLocale is written entirely by its delegate, so the JSON form of a Locale is whatever
    // that adapter produces and reads back.
    localeAdapter.toJson(writer, value.outputLocale)
    writer.name("avoidDelayedTime")
    booleanAdapter.toJson(writer, value.avoidDelayedTime)
    writer.name("timeDelimiterMinutes")
    stringAdapter.toJson(writer, value.timeDelimiterMinutes)
    writer.name("timeDelimiterSeconds")
    stringAdapter.toJson(writer, value.timeDelimiterSeconds)
    writer.name("timeOffset")
    intAdapter.toJson(writer, value.timeOffset)
    writer.name("timeFont")
    // The nested font object is written by the delegate; a failure inside it leaves this object
    // partly written.
    configurationDataFontAdapter.toJson(writer, value.timeFont)
    writer.name("timeColor")
    intAdapter.toJson(writer, value.timeColor)
    writer.name("timeColorTransparency")
    intAdapter.toJson(writer, value.timeColorTransparency)
    writer.name("timeEnableOutlines")
    booleanAdapter.toJson(writer, value.timeEnableOutlines)
    writer.name("timeOutlinesWidth")
    intAdapter.toJson(writer, value.timeOutlinesWidth)
    writer.name("timeOutlinesColor")
    intAdapter.toJson(writer, value.timeOutlinesColor)
    writer.name("timeEnableShadow")
    booleanAdapter.toJson(writer, value.timeEnableShadow)
    writer.name("timeEnableOutlinesShadow")
    booleanAdapter.toJson(writer, value.timeEnableOutlinesShadow)
    writer.name("timeEnableCustomShadowColor")
    booleanAdapter.toJson(writer, value.timeEnableCustomShadowColor)
    writer.name("timeCustomShadowColor")
    intAdapter.toJson(writer, value.timeCustomShadowColor)
    writer.name("timeShadowRadius")
    intAdapter.toJson(writer, value.timeShadowRadius)
    writer.name("timeShadowOffsetX")
    intAdapter.toJson(writer, value.timeShadowOffsetX)
    writer.name("timeShadowOffsetY")
    intAdapter.toJson(writer, value.timeShadowOffsetY)
    writer.name("dateFormat")
    // Enum values are written in the delegate's own encoding, the same one enumDateFormatAdapter
    // reads back in fromJson.
    enumDateFormatAdapter.toJson(writer, value.dateFormat)
    writer.name("dateEnableCustomFormat")
    booleanAdapter.toJson(writer, value.dateEnableCustomFormat)
    writer.name("dateCustomFormat")
    // dateCustomFormat is always written, even when the custom format flag is off, matching
    // fromJson's requirement that it be present.
    stringAdapter.toJson(writer, value.dateCustomFormat)
    writer.name("datePosition")
    enumDatePositionAdapter.toJson(writer, value.datePosition)
    writer.name("dateFont")
    configurationDataFontAdapter.toJson(writer, value.dateFont)
    writer.name("dateColor")
    intAdapter.toJson(writer, value.dateColor)
    writer.name("dateColorTransparency")
    intAdapter.toJson(writer, value.dateColorTransparency)
    writer.name("dateEnableOutlines")
    booleanAdapter.toJson(writer, value.dateEnableOutlines)
    writer.name("dateOutlinesWidth")
    intAdapter.toJson(writer, value.dateOutlinesWidth)
    writer.name("dateOutlinesColor")
    intAdapter.toJson(writer, value.dateOutlinesColor)
    writer.name("dateEnableShadow")
    booleanAdapter.toJson(writer, value.dateEnableShadow)
    writer.name("dateEnableOutlinesShadow")
    booleanAdapter.toJson(writer, value.dateEnableOutlinesShadow)
    writer.name("dateEnableCustomShadowColor")
    booleanAdapter.toJson(writer, value.dateEnableCustomShadowColor)
    writer.name("dateCustomShadowColor")
    intAdapter.toJson(writer, value.dateCustomShadowColor)
    writer.name("dateShadowRadius")
    intAdapter.toJson(writer, value.dateShadowRadius)
    writer.name("dateShadowOffsetX")
    intAdapter.toJson(writer, value.dateShadowOffsetX)
    writer.name("dateShadowOffsetY")
    intAdapter.toJson(writer, value.dateShadowOffsetY)
    writer.name("ampmEnableCustom")
    booleanAdapter.toJson(writer, value.ampmEnableCustom)
    writer.name("ampmColor")
    intAdapter.toJson(writer, value.ampmColor)
    writer.name("ampmColorTransparency")
    intAdapter.toJson(writer, value.ampmColorTransparency)
    writer.name("ampmEnableShadow")
    booleanAdapter.toJson(writer, value.ampmEnableShadow)
    writer.name("ampmEnableCustomShadowColor")
    booleanAdapter.toJson(writer, value.ampmEnableCustomShadowColor)
    writer.name("ampmCustomShadowColor")
    intAdapter.toJson(writer, value.ampmCustomShadowColor)
    writer.name("ampmShadowRadius")
    intAdapter.toJson(writer, value.ampmShadowRadius)
    writer.name("ampmShadowOffsetX")
    intAdapter.toJson(writer, value.ampmShadowOffsetX)
    writer.name("ampmShadowOffsetY")
    intAdapter.toJson(writer, value.ampmShadowOffsetY)
    writer.name("ampmLetterCase")
    enumApPmLetterCaseAdapter.toJson(writer, value.ampmLetterCase)
    writer.name("ampmPosition")
    // ampmPosition may be null and is subject to the same null handling as verticalCentering.
    nullableEnumAmPmPositionAdapter.toJson(writer, value.ampmPosition)
    writer.name("backgroundEnable")
    booleanAdapter.toJson(writer, value.backgroundEnable)
    writer.name("backgroundEnableBitmap")
    booleanAdapter.toJson(writer, value.backgroundEnableBitmap)
    writer.name("backgroundType")
    // backgroundType may be null; how a null is written depends on the writer's serializeNulls
    // setting.
    nullableEnumBackgroundTypeAdapter.toJson(writer, value.backgroundType)
    writer.name("backgroundColor")
    intAdapter.toJson(writer, value.backgroundColor)
    writer.name("backgroundColorOpacity")
    intAdapter.toJson(writer, value.backgroundColorOpacity)
    writer.name("backgroundGradient1Color")
    // Each gradient color is written on its own, so one null color does not affect the other.
    nullableIntAdapter.toJson(writer, value.backgroundGradient1Color)
    writer.name("backgroundGradient2Color")
    nullableIntAdapter.toJson(writer, value.backgroundGradient2Color)
    writer.name("backgroundGradientDirection")
    // The optional direction is written through its delegate even when null, which leaves the null
    // handling to the writer.
    nullableEnumBackgroundGradientDirectionAdapter.toJson(writer,
        value.backgroundGradientDirection)
    writer.name("backgroundGradientPositions")
    // The optional positions object is handled by its delegate in the same way.
    nullableConfigurationDataGradientPositionsAdapter.toJson(writer,
        value.backgroundGradientPositions)
    writer.name("backgroundRoundedCorners")
    // The required Ints from here on are written exactly as held, with no clamping.
    intAdapter.toJson(writer, value.backgroundRoundedCorners)
    writer.name("scaleWidgetResize")
    intAdapter.toJson(writer, value.scaleWidgetResize)
    writer.name("scaleRotate")
    intAdapter.toJson(writer, value.scaleRotate)
    writer.name("scaleResizeTime")
    intAdapter.toJson(writer, value.scaleResizeTime)
    writer.name("scaleResizeDate")
    intAdapter.toJson(writer, value.scaleResizeDate)
    writer.name("scaleResizeAmPm")
    intAdapter.toJson(writer, value.scaleResizeAmPm)
    writer.name("clickAction1")
    // The four click actions are written in slot order, matching their option indices 68 to 71.
    enumClickActionAdapter.toJson(writer, value.clickAction1)
    writer.name("clickAction2")
    enumClickActionAdapter.toJson(writer, value.clickAction2)
    writer.name("clickAction3")
    enumClickActionAdapter.toJson(writer, value.clickAction3)
    writer.name("clickAction4")
    enumClickActionAdapter.toJson(writer, value.clickAction4)
    writer.name("clickLaunchApp1")
    // Launch-app strings are written as held, including empty strings.
    stringAdapter.toJson(writer, value.clickLaunchApp1)
    writer.name("clickLaunchApp2")
    stringAdapter.toJson(writer, value.clickLaunchApp2)
    writer.name("clickLaunchApp3")
    stringAdapter.toJson(writer, value.clickLaunchApp3)
    writer.name("clickLaunchApp4")
    stringAdapter.toJson(writer, value.clickLaunchApp4)
    writer.name("clickReadAloud1")
    // Read-aloud slots may be null, with the same null handling as the other optional properties.
    nullableConfigurationDataReadAloudAdapter.toJson(writer, value.clickReadAloud1)
    writer.name("clickReadAloud2")
    nullableConfigurationDataReadAloudAdapter.toJson(writer, value.clickReadAloud2)
    writer.name("clickReadAloud3")
    nullableConfigurationDataReadAloudAdapter.toJson(writer, value.clickReadAloud3)
    writer.name("clickReadAloud4")
    nullableConfigurationDataReadAloudAdapter.toJson(writer, value.clickReadAloud4)
    // Closes the object, which completes one full ConfigurationSet in the output.
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type, which shows up when the adapter is printed in
   * logs or debugging output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ConfigurationSet)"
}
