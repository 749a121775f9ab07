/*
 * A FlowCollector whose emit turns each upstream value into a downstream emission chosen by label.
 * Here collector is the downstream, or a holder for a job, and operand is the input for that case.
 * Label 1 builds app picker state and locates a package, 3 forwards values into a channel with a
 * job gate, 9 reads a float range from Preferences, 11 loads fonts for a locale, and every other
 * label reads launch parameters. The casts follow the label, and a mismatch throws
 * ClassCastException.
 */
package unnamed

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Cases of TransformingCollector that no app code creates (operands of another version: launcher picker, range and
 * launch specs read through an Evaluator, font list Holder, a ScopeBlock throttle); left out of the build.
 */
abstract class TransformingCollectorLibraryCases(
  @JvmField val collector: Any?,
  @JvmField val operand: Any?,
  @JvmField val label: Byte,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (this.label.toInt()) {
      1 -> {
        val downstream = collector as FlowCollector<Any?>
        val items = value as List<ApplicationListItem>
        var foundIndex = -1
        // The search stops at the first match. For packages [a, b, b] with operand package b,
        // foundIndex is 1. With no match it stays -1 and the home index becomes null.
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
      3 -> {
        val scope = operand as kotlinx.coroutines.channels.ProducerScope<Any?>
        val jobHolder = collector as kotlin.jvm.internal.Ref.ObjectRef<Any?>
        val prevJob = jobHolder.element as Job?
        // Drops values while the previously launched job is still running.
        if (prevJob != null && prevJob.isActive) return
        scope.channel.send(value)
        // The value is sent before the new job starts. The stored job then becomes the gate
        // checked for the next value.
        jobHolder.element = scope.launch(block = ScopeBlock(2, null, 1))
      }
      9 -> {
        val downstream = collector as FlowCollector<Any?>
        value as androidx.datastore.preferences.core.Preferences
        val spec = (operand as Evaluator<Any?>).keys as RangePair
        val startEntry = spec.start
        val endEntry = spec.end
        // A missing key falls back to the default, and both sides go through Number so Int or Long
        // values also work; a stored 3 becomes 3.0f.
        val start = ((value.get(startEntry.key) ?: startEntry.defaultValue) as Number).toFloat()
        val end = ((value.get(endEntry.key) ?: endEntry.defaultValue) as Number).toFloat()
        downstream.emit(kotlin.Pair(start, end))
      }
      11 -> {
        val downstream = collector as FlowCollector<Any?>
        val locale = value as Locale?
        val fontList = (operand as Holder).fontSource.loadFonts() as List<*>
        // The locale can be null, and it is passed into the FontList as is.
        val fontList2 = FontList(fontList, locale)
        downstream.emit(FontListUiState(SuccessState(fontList2)))
      }
      else -> {
        val downstream = collector as FlowCollector<Any?>
        value as androidx.datastore.preferences.core.Preferences
        val partialLaunchParams = (operand as Evaluator<Any?>).keys as LaunchSpec
        val kindEntry = partialLaunchParams.itemKind
        val componentsEntry = partialLaunchParams.components
        val applicationItemKind = kindEntry.defaultValue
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
