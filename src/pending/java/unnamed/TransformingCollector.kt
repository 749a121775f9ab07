@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults

/**
 * The label selects the branch in emit, and each branch reads collector and operand as different
 * types.
 */
class TransformingCollector(
  @JvmField val collector: Any?,
  @JvmField val operand: Any?,
  @JvmField val label: Byte,
) : FlowCollector<Any?> {

  /**
   * Label 4 passes values through only while the predicate holds.
   */
  constructor(
    predicate: SuspendPredicate,
    collector: FlowCollector<Any?>,
  ) : this(collector, predicate, 4)

  override suspend fun emit(value: Any?) {
    when (this.label.toInt()) {
      0 -> {
        val downstream = collector as FlowCollector<Any?>
        val reader = operand as DeviceStateReader
        // The incoming value is ignored. Any failure while reading or mapping is logged, and the
        // default properties are emitted instead.
        val result = runCatching { UserPropertiesMapper.fromDeviceState(reader.read()) }
        val error = result.exceptionOrNull()
        if (error != null) {
          val logger = LoggerProvider.logger
          logger.tag("AnalyticsUserPropertiesSync:")
          logger.log("Reading device state failed: $error")
        }
        downstream.emit(result.getOrDefault(DefaultUserProperties.value))
      }
      1 -> {
        val downstream = collector as FlowCollector<Any?>
        val items = value as List<ApplicationListItem>
        // -1 means no item matched, and it becomes a null home index.
        var foundIndex = -1
        for ((keyOfHomeApp, appPackageName) in items.withIndex()) {
          if (appPackageName.packageName == (operand as ResultInfo).packageName) {
            foundIndex = keyOfHomeApp
            break
          }
        }
        val homeAppIndex =
          if (foundIndex >= 0) foundIndex
          else null
        val appPickerParameters = AppPickerParameters(items, homeAppIndex)
        downstream.emit(AppPickerUiState(SuccessState(appPickerParameters)))
      }
      2 -> {
        val downstream = collector as FlowCollector<Any?>
        operand as EnumPreference<Enum<*>?>
        var parsed = operand.defaultValue as Enum<*>?
        val prefValue = (value as androidx.datastore.preferences.core.Preferences).get(operand.key as androidx.datastore.preferences.core.Preferences.Key<*>) as String?
        if (prefValue != null) {
          val parse = operand.parse as (String, Enum<*>?) -> Enum<*>?
          // Keeps the default when the stored text can't be parsed.
          parsed = parse(prefValue, parsed) ?: parsed
        }
        downstream.emit(parsed)
      }
      3 -> {
        val scope = operand as kotlinx.coroutines.channels.ProducerScope<Any?>
        val jobHolder = collector as kotlin.jvm.internal.Ref.ObjectRef<Any?>
        val prevJob = jobHolder.element as Job?
        // Drops values while the previously launched job is still running.
        if (prevJob != null && prevJob.isActive) return
        scope.channel.send(value)
        // The new job is stored so that later values are dropped until it finishes.
        jobHolder.element = scope.launch(block = ScopeBlock(2, null, 1))
      }
      4 -> {
        operand as SuspendPredicate
        // The first value that fails the predicate stops the whole collection, and that value is
        // not emitted.
        if (!(operand.test(value) as Boolean)) {
          throw AbortFlowException(this)
        }
        (collector as FlowCollector<Any?>).emit(value)
      }
      5 -> {
        val predicate = collector as suspend (Any?) -> Boolean
        // The matching value is stored before aborting, so it can be read after the collection
        // stops; values that do not match are never passed on.
        if (predicate(value)) {
          (operand as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
          throw AbortFlowException(this)
        }
      }
      6 -> {
        val downstream = collector as FlowCollector<Any?>
        val action = operand as suspend (Any?) -> Any?
        action(value)
        downstream.emit(value)
      }
      7 -> {
        val downstream = collector as FlowCollector<Any?>
        // Only the first RangePair is used. If there is none, nothing is emitted for this value.
        val rangePair = (value as ViewModelValues).items.filterIsInstance<RangePair>().firstOrNull()
        if (rangePair != null) {
          downstream.emit(rangePair)
        }
      }
      8 -> {
        val downstream = collector as FlowCollector<Any?>
        value as androidx.datastore.preferences.core.Preferences
        val fontKeys = (operand as ResourceHolder).settings as PrefDefaults
        // The first enabled source wins, checked in the order URI, file, downloadable, then
        // predefined. A missing key falls back to that entry's default.
        val fontRequest =
          if ((value.get(fontKeys.useFromUri.key) ?: fontKeys.useFromUri.defaultValue) as Boolean) {
            UriFontPath(
              (value.get(fontKeys.fontFromUri.key) ?: fontKeys.fontFromUri.defaultValue) as String,
              true,
            )
          } else if ((value.get(fontKeys.useFromCard.key) ?: fontKeys.useFromCard.defaultValue) as Boolean) {
            FileFontPath(
              (value.get(fontKeys.fontFromCard.key) ?: fontKeys.fontFromCard.defaultValue) as String,
              true,
            )
          } else if ((value.get(fontKeys.useDownloadable.key) ?: fontKeys.useDownloadable.defaultValue) as Boolean) {
            val fontName =
              (value.get(fontKeys.downloadableFamily.key) ?: fontKeys.downloadableFamily.defaultValue) as String
            val fontStyle =
              (value.get(fontKeys.downloadableVariant.key) ?: fontKeys.downloadableVariant.defaultValue) as String
            DownloadableFontRequest(
              fontName,
              fontStyle,
              false,
            )
          } else {
            PredefinedFontRequest(
              (value.get(fontKeys.predefinedFontValue.key) ?: fontKeys.predefinedFontValue.defaultValue) as String,
              false,
            )
          }
        downstream.emit(fontRequest)
      }
      9 -> {
        val downstream = collector as FlowCollector<Any?>
        value as androidx.datastore.preferences.core.Preferences
        val spec = (operand as Evaluator<Any?>).keys as RangePair
        val startEntry = spec.start
        val endEntry = spec.end
        // Stored numbers of any numeric type are widened or narrowed to Float.
        val start = ((value.get(startEntry.key) ?: startEntry.defaultValue) as Number).toFloat()
        val end = ((value.get(endEntry.key) ?: endEntry.defaultValue) as Number).toFloat()
        downstream.emit(kotlin.Pair(start, end))
      }
      10 -> {
        operand as ResourceHolder
        val units = operand.settings as IntRangeUnitsAndDefaults
        val downstream = collector as FlowCollector<Any?>
        // A stored value is clamped into the range. A missing value gives defValue, which is not
        // clamped.
        val serializedValue = (value as androidx.datastore.preferences.core.Preferences).get(operand.paint as androidx.datastore.preferences.core.Preferences.Key<*>) as Int?
        downstream.emit(serializedValue?.let { it.coerceIn(units.range) } ?: units.defValue)
      }
      11 -> {
        val downstream = collector as FlowCollector<Any?>
        val locale = value as Locale?
        val fontList = (operand as Holder).fontSource.loadFonts() as List<*>
        val fontList2 = FontList(fontList, locale)
        downstream.emit(FontListUiState(SuccessState(fontList2)))
      }
      12 -> {
        operand as ResourceHolder
        val downstream = collector as FlowCollector<Any?>
        // A missing key emits the holder's defaults.
        val serializedValue = (value as androidx.datastore.preferences.core.Preferences).get(operand.paint as androidx.datastore.preferences.core.Preferences.Key<*>)
        downstream.emit(serializedValue ?: operand.settings)
      }
      else -> {
        val downstream = collector as FlowCollector<Any?>
        value as androidx.datastore.preferences.core.Preferences
        val partialLaunchParams = (operand as Evaluator<Any?>).keys as LaunchSpec
        val kindEntry = partialLaunchParams.itemKind
        val componentsEntry = partialLaunchParams.components
        val applicationItemKind = kindEntry.defaultValue
        // Both a missing kind name and an unknown kind name fall back to the entry's default kind.
        val kindName = value.get(kindEntry.key) as String?
        val mappedKind = kindName?.let { ApplicationItemKind.byValue[it] ?: applicationItemKind }
        val itemKind = (mappedKind ?: applicationItemKind) as ApplicationItemKind?
        val componentsString = (value.get(componentsEntry.key) ?: componentsEntry.defaultValue) as String?
        downstream.emit(
          LaunchAppParams(itemKind, componentsString))
      }
    }
  }
}
