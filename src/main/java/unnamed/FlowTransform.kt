package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults

/**
 * The value of one ResourceHolder preference over the settings DataStore flow: kind 13 the font
 * (PrefDefaults), 15 the int at key paint kept in the range of its IntRangeUnitsAndDefaults, 17 the
 * value at key paint or the default held in settings.
 */
class FlowTransform(private val source: Flow<Preferences>, private val holder: ResourceHolder, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { prefs -> collector.emit(transform(prefs)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun transform(prefs: Preferences): Any? = when (kind) {
        13 -> font(prefs, holder.settings as PrefDefaults)
        15 -> {
            val defaults = holder.settings as IntRangeUnitsAndDefaults
            (prefs[holder.paint as Preferences.Key<Int>] ?: defaults.defValue).coerceIn(defaults.range)
        }
        else -> prefs[holder.paint as Preferences.Key<Any>] ?: holder.settings
    }

    // Same precedence as TransformingCollector label 8: URI, then card file, then downloadable, then predefined.
    private fun font(prefs: Preferences, d: PrefDefaults): Font {
        if (d.useFromUri.read(prefs) as Boolean) {
            return UriFontPath(d.fontFromUri.read(prefs) as String, true)
        }
        if (d.useFromCard.read(prefs) as Boolean) {
            return FileFontPath(d.fontFromCard.read(prefs) as String, true)
        }
        if (d.useDownloadable.read(prefs) as Boolean) {
            return DownloadableFontRequest(d.downloadableFamily.read(prefs) as String, d.downloadableVariant.read(prefs) as String, false)
        }
        return PredefinedFontRequest(d.predefinedFontValue.read(prefs) as String, false)
    }
}
