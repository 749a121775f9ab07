/*
 * Runs one of several per-value transforms in a single FlowCollector, chosen by label. The two
 * untyped fields, collector and operand, are cast to whatever that label needs, so a label paired
 * with mismatched field types fails with ClassCastException on the first emit. The cases map
 * device state or preferences to values, filter, stop early, or run side effects. Some of them end
 * upstream collection by throwing the coroutines-internal AbortFlowException with this collector
 * as owner, which is why invisible-reference errors are suppressed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults

class TransformingCollector(
  @JvmField val collector: Any?,
  @JvmField val operand: Any?,
  @JvmField val label: Byte,
) : FlowCollector<Any?> {

  /**
   * Builds label 4 with the predicate stored in operand and the downstream collector in collector.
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
        // runCatching catches every Throwable from read or mapping, so a failure is logged and
        // DefaultUserProperties.value is emitted in its place.
        val result = runCatching { UserPropertiesMapper.fromDeviceState(reader.read()) }
        val error = result.exceptionOrNull()
        if (error != null) {
          val logger = LoggerProvider.logger
          logger.tag("AnalyticsUserPropertiesSync:")
          logger.log("Reading device state failed: $error")
        }
        downstream.emit(result.getOrDefault(DefaultUserProperties.value))
      }
      2 -> {
        val downstream = collector as FlowCollector<Any?>
        operand as EnumPreference<Enum<*>?>
        // An absent key also leaves the default, so this label always emits exactly one value.
        var parsed = operand.defaultValue as Enum<*>?
        val prefValue = (value as androidx.datastore.preferences.core.Preferences).get(operand.key as androidx.datastore.preferences.core.Preferences.Key<*>) as String?
        if (prefValue != null) {
          val parse = operand.parse as (String, Enum<*>?) -> Enum<*>?
          // Keeps the default when the stored text can't be parsed.
          parsed = parse(prefValue, parsed) ?: parsed
        }
        downstream.emit(parsed)
      }
      4 -> {
        operand as SuspendPredicate
        // Works like takeWhile: the first value that fails the predicate aborts the flow, so
        // neither it nor any later value reaches downstream.
        if (!(operand.test(value) as Boolean)) {
          throw AbortFlowException(this)
        }
        (collector as FlowCollector<Any?>).emit(value)
      }
      5 -> {
        // Here collector holds the predicate and operand holds the result slot. Non-matching
        // values are dropped; the first match is stored and collection stops. If nothing matches,
        // the slot keeps its earlier element.
        val predicate = collector as suspend (Any?) -> Boolean
        if (predicate(value)) {
          (operand as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
          throw AbortFlowException(this)
        }
      }
      6 -> {
        val downstream = collector as FlowCollector<Any?>
        // The action finishes before downstream sees the value. If the action throws, the value is
        // never forwarded.
        val action = operand as suspend (Any?) -> Any?
        action(value)
        downstream.emit(value)
      }
      7 -> {
        val downstream = collector as FlowCollector<Any?>
        // Only the first RangePair in items is forwarded. A value with none emits nothing.
        val rangePair = (value as ViewModelValues).items.filterIsInstance<RangePair>().firstOrNull()
        if (rangePair != null) {
          downstream.emit(rangePair)
        }
      }
      8 -> {
        val downstream = collector as FlowCollector<Any?>
        value as androidx.datastore.preferences.core.Preferences
        val fontKeys = (operand as ResourceHolder).settings as PrefDefaults
        // Flags are checked in a fixed order: URI, then card, then downloadable, else predefined.
        // For example, useFromUri false and useFromCard true gives a FileFontPath even if
        // useDownloadable is true. Each missing key falls back to its defaultValue.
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
      10 -> {
        operand as ResourceHolder
        val units = operand.settings as IntRangeUnitsAndDefaults
        val downstream = collector as FlowCollector<Any?>
        val serializedValue = (value as androidx.datastore.preferences.core.Preferences).get(operand.paint as androidx.datastore.preferences.core.Preferences.Key<*>) as Int?
        downstream.emit(serializedValue?.let { it.coerceIn(units.range) } ?: units.defValue)
      }
      12 -> {
        operand as ResourceHolder
        val downstream = collector as FlowCollector<Any?>
        val serializedValue = (value as androidx.datastore.preferences.core.Preferences).get(operand.paint as androidx.datastore.preferences.core.Preferences.Key<*>)
        // For this label, settings serves as the fallback value when the key is absent.
        downstream.emit(serializedValue ?: operand.settings)
      }
      // Labels 1, 3, 9, 11 and 13 (no app code creates them): TransformingCollectorLibraryCases.
      else -> Unit
    }
  }
}
