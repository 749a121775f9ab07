/*
 * Keeps five untyped slots whose meaning depends on which constructor built the object, and serves
 * several unrelated roles from them: DataStore-backed preference depots, a reveal-circle overlay
 * drawn over a widget, a two-list observer swap, a lazily created ViewModel, and Lottie font-asset
 * state. Most methods cast the slots to the types one particular constructor stored. Calling a
 * method on an instance built by a different constructor fails with a ClassCastException. The
 * depot constructors build a change-filtered preferences flow in `drawable`. The launch* methods
 * write back through the same store on the stored coroutine scope.
 */
package unnamed
import kotlin.coroutines.CoroutineContext

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Implements Lazy so that the KClass/provider constructor can act as a lazy ViewModel holder
 * through value and isInitialized.
 */
class ResourceHolder : kotlin.Lazy<Any?> 
{
    /**
     * The only immutable slot, set once by every constructor; it holds a coroutine scope, a lock
     * object, a widget, a KClass, a context or similar, depending on the constructor.
     */
    @JvmField val guard: Any?
    @JvmField var paint: Any? = null
    @JvmField var settings: Any? = null
    @JvmField var drawable: Any? = null
    @JvmField var view: Any? = null

    /**
     * Font depot: after validation, `drawable` holds the store's data flow mapped by FlowTransform
     * with selector 13.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, store: SettingsScope, key: String, defaults: PrefDefaults) {
        guard = scope
        view = store
        paint = key
        settings = defaults
        // An empty key reports through Assertions.fail and then throws, so no half-built depot
        // escapes.
        if (key.length <= 0) {
            Assertions.fail("Key FontDepot cannot be empty!")
            throw NullPointerException()
        }
        // Each font preference key name is checked the same way, so a blank key fails at
        // construction rather than at the first read or write.
        Preconditions.requireNotEmpty(defaults.useFromCard.key.name, "Key useFromCard cannot be empty!")
        Preconditions.requireNotEmpty(defaults.fontFromCard.key.name, "Key fontFromCard cannot be empty!")
        Preconditions.requireNotEmpty(defaults.useDownloadable.key.name, "Key useDownloadable cannot be empty!")
        Preconditions.requireNotEmpty(defaults.downloadableFamily.key.name, "Key downloadableFamily cannot be empty!")
        Preconditions.requireNotEmpty(defaults.downloadableVariant.key.name, "Key downloadableVariant cannot be empty!")
        Preconditions.requireNotEmpty(defaults.useFromUri.key.name, "Key useFromUri cannot be empty!")
        Preconditions.requireNotEmpty(defaults.fontFromUri.key.name, "Key fontFromUri cannot be empty!")
        Preconditions.requireNotEmpty(defaults.predefinedFontValue.key.name, "Key predefinedFontValueKey cannot be empty!")
        // An IOException while reading becomes one empty Preferences snapshot, so collectors see
        // defaults instead of a failed flow; any other exception is rethrown.
        val data = store.data().catch { if (it is java.io.IOException) emit(androidx.datastore.preferences.core.emptyPreferences()) else throw it }
        // distinctUntilChanged drops consecutive equal emissions, so collectors react only to real
        // changes.
        drawable = FlowTransform(data, this, 13).distinctUntilChanged()
    }

    /**
     * Picks the font source by fixed priority: card file, then URI, then downloadable, then
     * predefined. With useFromCard false and both useFromUri and useDownloadable true, the result
     * is a UriFontPath.
     */
    fun createKey(): Font {
        val prefs = settings as PrefDefaults
        if (prefs.useFromCard.value as Boolean) {
            return FileFontPath(prefs.fontFromCard.value as String, true)
        }
        if (prefs.useFromUri.value as Boolean) {
            return UriFontPath(prefs.fontFromUri.value as String, true)
        }
        if (prefs.useDownloadable.value as Boolean) {
            return DownloadableFontRequest(prefs.downloadableFamily.value as String, prefs.downloadableVariant.value as String, false)
        }
        return PredefinedFontRequest(prefs.predefinedFontValue.value as String, false)
    }

    /**
     * Used by widget-built instances; it draws the widget itself, then the translucent fill over
     * the whole host, then the icon centred on the reveal circle.
     */
    fun draw(canvas: Canvas) {
        val fillPaint = paint as Paint
        val host = view as ViewGroup
        val circle = settings as RevealCircle?
        val i = if (circle != null && circle.radius != Float.MAX_VALUE) 0 else 1
        val widget = guard as MeasuredView
        if (i == 0) {
            widget.drawSelf(canvas)
            // A fully transparent paint skips the fill; the widget constructor sets colour 0, so
            // nothing is filled until setPaintColor.
            if (Color.alpha(fillPaint.color) != 0) {
                canvas.drawRect(0.0f, 0.0f, host.width.toFloat(), host.height.toFloat(), fillPaint)
            }
        } else {
            widget.drawSelf(canvas)
            if (Color.alpha(fillPaint.color) != 0) {
                canvas.drawRect(0.0f, 0.0f, host.width.toFloat(), host.height.toFloat(), fillPaint)
            }
        }
        val icon = drawable as Drawable?
        if (icon != null && settings as RevealCircle? != null) {
            // Translates so the icon's bounds are centred on the circle's centre. Bounds 40x20
            // with the centre at (100,50) give dx=80 and dy=40. The reverse translate restores the
            // canvas for later drawing.
            val bounds: Rect = icon.bounds
            val dx = (settings as RevealCircle).x - bounds.width() / 2.0f
            val dy = (settings as RevealCircle).y - bounds.height() / 2.0f
            canvas.translate(dx, dy)
            (drawable as Drawable).draw(canvas)
            canvas.translate(-dx, -dy)
        }
    }

    /**
     * Under the lock in `guard`, swaps the pending and spare lists, so observers added during the
     * callbacks go to the other list. It then runs `action` on each detached observer and empties
     * that list.
     */
    fun notifyObservers(action: Filter<Any?>) {
        synchronized(guard!!) {
            val awaiters = settings as ResourceHolderList
            settings = drawable
            drawable = awaiters
            val counter: AtomicInteger = paint as AtomicInteger
            var current: Int
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, ((current ushr 27 and 0xf) + 1 and 0xf) shl 27))
            val size = awaiters.size
            for (i in 0 until size) {
                action.invoke(awaiters.itemAt(i))
            }
            // Clearing the detached list leaves it empty for when it becomes the spare list at the
            // next swap.
            awaiters.clear()
        }
    }

    /**
     * On first access, invokes the three providers and asks a ViewModelProvider for the ViewModel
     * keyed by the class's qualified name, then caches it in `drawable`. Later calls return the
     * cached instance without invoking the providers again.
     */
    override val value: Any?
        get() {
        val cached = drawable as androidx.lifecycle.ViewModel?
        if (cached == null) {
            val store = (view as Function0<*>).invoke() as androidx.lifecycle.ViewModelStore
            val factory = (paint as Function0<*>).invoke() as androidx.lifecycle.ViewModelProvider.Factory
            val extras = (settings as Function0<*>).invoke() as androidx.lifecycle.viewmodel.CreationExtras
            val evaluator = androidx.lifecycle.ViewModelProvider(store, factory, extras)
            val type = this.guard as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>
            val name = type.qualifiedName
            // Local and anonymous classes have no qualified name; they get an assertion failure
            // and null, and nothing is cached.
            if (name != null) {
                drawable = evaluator.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, type)
                return drawable
            }
            Assertions.fail("Local and anonymous classes can not be ViewModels")
            return null
        }
        return cached
    }

    override fun isInitialized(): Boolean = drawable != null

    /**
     * Returns a copy, so the caller cannot mutate the stored circle. A MAX_VALUE radius is
     * replaced by HiltContexts.cornerDistance for that centre and the host's size.
     */
    fun copyBounds(): RevealCircle? {
        val current = settings as RevealCircle? ?: return null
        val copy = RevealCircle(current)
        if (copy.radius == Float.MAX_VALUE) {
            val x = copy.x
            val y = copy.y
            val host = view as ViewGroup
            copy.radius = HiltContexts.cornerDistance(x, y, host.width.toFloat(), host.height.toFloat())
        }
        return copy
    }

    /**
     * True only when the widget is ready and the circle is absent or carries the MAX_VALUE marker.
     */
    fun isDrawableVisible(): Boolean {
        if ((guard as MeasuredView).isReady()) {
            val circle = settings as RevealCircle?
            if (circle != null && circle.radius != Float.MAX_VALUE) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Invalidating the host schedules a redraw so the change shows on the next frame.
     */
    fun setDrawable(icon: Drawable?) {
        drawable = icon
        (view as ViewGroup).invalidate()
    }

    fun setPaintColor(color: Int) {
        (paint as Paint).color = color
        (view as ViewGroup).invalidate()
    }

    /**
     * A null circle clears the reveal. The first circle is copied so the caller's object is not
     * aliased, and later circles update the stored one in place.
     */
    fun setBounds(circle: RevealCircle?) {
        val host = view as ViewGroup
        if (circle == null) {
            settings = null
        } else {
            val current = settings as RevealCircle?
            if (current == null) {
                settings = RevealCircle(circle)
            } else {
                current.x = circle.x
                current.y = circle.y
                current.radius = circle.radius
            }
            // A radius within 0.0001 of the corner distance, or beyond it, is stored as MAX_VALUE.
            // With a corner distance of 500, a radius of 499.99995 becomes MAX_VALUE.
            if (circle.radius + 0.0001f >= HiltContexts.cornerDistance(circle.x, circle.y, host.width.toFloat(), host.height.toFloat())) {
                (settings as RevealCircle).radius = Float.MAX_VALUE
            }
        }
        host.invalidate()
    }

    /**
     * Returns at once; the write runs asynchronously on the stored scope, and the flow re-emits
     * once the edit commits.
     */
    fun launchSelect(i: Int) {
        (guard as kotlinx.coroutines.CoroutineScope).launch { (view as SettingsScope).edit { it[paint as Preferences.Key<Int>] = i } }
    }

    /**
     * The font is written as one edit, so the use flags and the chosen value change together.
     */
    fun launchOption(font: Font) {
        (guard as kotlinx.coroutines.CoroutineScope).launch { (view as SettingsScope).edit { writeFont(it, settings as PrefDefaults, font) } }
    }

    // One use flag is set for file, URI and downloadable fonts (the others cleared); a predefined font clears all three.
    private fun writeFont(prefs: MutablePreferences, d: PrefDefaults, font: Font) {
        prefs[d.useFromCard.key as Preferences.Key<Boolean>] = font is FileFontPath
        prefs[d.useFromUri.key as Preferences.Key<Boolean>] = font is UriFontPath
        prefs[d.useDownloadable.key as Preferences.Key<Boolean>] = font is DownloadableFontRequest
        // Only the chosen kind's value key is written; values for the other kinds keep their
        // previous contents.
        when (font) {
            is FileFontPath -> prefs[d.fontFromCard.key as Preferences.Key<String>] = font.path
            is UriFontPath -> prefs[d.fontFromUri.key as Preferences.Key<String>] = font.uri
            is DownloadableFontRequest -> {
                prefs[d.downloadableFamily.key as Preferences.Key<String>] = font.family
                prefs[d.downloadableVariant.key as Preferences.Key<String>] = font.variant
            }
            is PredefinedFontRequest -> prefs[d.predefinedFontValue.key as Preferences.Key<String>] = font.name
        }
    }

    /**
     * A null value throws inside the launched coroutine, not in the caller.
     */
    fun launchValue(value: Any?) {
        (guard as kotlinx.coroutines.CoroutineScope).launch { (view as SettingsScope).edit { it[paint as Preferences.Key<Any>] = value!! } }
    }

    /**
     * `guard` is a live unmodifiable view of the given set, while `view` is an unmodifiable
     * snapshot copy. Later changes to the original set therefore show through `guard` but not
     * through `view`.
     */
    constructor(set: Set<Any?>?, primaryValue: String?, secondaryValue: String?) {
        guard = if (set == null) Collections.EMPTY_SET else Collections.unmodifiableSet(set)
        val map = Collections.EMPTY_MAP
        paint = primaryValue
        settings = secondaryValue
        val copy = HashSet<Any?>(guard as Collection<Any?>)
        val iterator = map.values.iterator()
        if (iterator.hasNext()) {
            throw ValueUtils.castError(iterator)
        }
        view = Collections.unmodifiableSet(copy)
    }

    /**
     * Integer-range depot: the key must be non-empty, min must not exceed max, and the default
     * must lie within range.start..range.last. A range of 0..10 with default 12 fails.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, store: SettingsScope, key: androidx.datastore.preferences.core.Preferences.Key<*>, defaults: IntRangeUnitsAndDefaults) {
        guard = scope
        view = store
        paint = key
        settings = defaults
        Preconditions.requireNotEmpty(key.name, "Key cannot be empty!")
        if (defaults.rangeMin > defaults.rangeMax) {
            Assertions.fail("Range min cannot be greater than range max!")
            throw NullPointerException()
        }
        val range = defaults.range
        val start = range.start
        val end = range.last
        val defValue = defaults.defValue
        if (start > defValue || defValue > end) {
            Assertions.fail("Default value not in range!")
            throw NullPointerException()
        }
        val data = store.data().catch { if (it is java.io.IOException) emit(androidx.datastore.preferences.core.emptyPreferences()) else throw it }
        drawable = FlowTransform(data, this, 15).distinctUntilChanged()
    }

    /**
     * Stores all five slots exactly as given, with no checks.
     */
    constructor(guard: Any?, view: Any?, paint: Any?, settings: Any?, drawable: Any?) {
        this.guard = guard
        this.view = view
        this.paint = paint
        this.settings = settings
        this.drawable = drawable
    }

    /**
     * Observer-swap setup for notifyObservers: a lock object, a zeroed counter and two empty
     * lists.
     */
    constructor() {
        guard = Any()
        paint = AtomicInteger(0)
        settings = ResourceHolderList()
        drawable = ResourceHolderList()
    }

    /**
     * Lottie font state: two empty maps, the ".ttf" extension, and the asset manager only when the
     * callback is a View. Otherwise it logs a warning and leaves `settings` null.
     */
    constructor(callback: Drawable.Callback?) {
        guard = com.airbnb.lottie.model.MutablePair<String>()
        view = HashMap<Any?, Any?>()
        paint = HashMap<Any?, Any?>()
        drawable = ".ttf"
        if (callback !is View) {
            com.airbnb.lottie.utils.Logger.warning("LottieDrawable must be inside of a view for images to work.")
            settings = null
            return
        }
        settings = callback.context.assets
    }

    /**
     * The providers are only stored here; value invokes them on first access.
     */
    constructor(type: kotlin.reflect.KClass<*>?, storeProvider: Function0<*>?, factoryProvider: Function0<*>?, extrasProvider: Function0<*>?) {
        guard = type
        view = storeProvider
        paint = factoryProvider
        settings = extrasProvider
    }

    /**
     * MotionLayout holder with two empty lists.
     */
    constructor(layout: MotionLayout?) {
        view = ArrayList<Any?>()
        drawable = ArrayList<Any?>()
        guard = layout
    }

    /**
     * Single-value depot: the key name must be non-empty, and `settings` keeps the default value
     * unchecked.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, store: SettingsScope, key: androidx.datastore.preferences.core.Preferences.Key<*>, defaultValue: Any?) {
        guard = scope
        view = store
        paint = key
        settings = defaultValue
        Preconditions.requireNotEmpty(key.name, "Key cannot be empty!")
        val data = store.data().catch { if (it is java.io.IOException) emit(androidx.datastore.preferences.core.emptyPreferences()) else throw it }
        drawable = FlowTransform(data, this, 17).distinctUntilChanged()
    }

    // The app context, kept for resource lookups (ServiceProviderFactory builds it for ColorResolver).
    constructor(context: android.content.Context) {
        guard = context
    }

    /**
     * The widget must also be a ViewGroup, or the cast fails. setWillNotDraw(false) lets the view
     * run its own drawing. The fill paint starts anti-aliased and fully transparent.
     */
    constructor(widget: MeasuredView) {
        guard = widget
        val hostView = widget as View
        view = hostView as ViewGroup
        hostView.setWillNotDraw(false)
        Paint(7)
        val paint = Paint(1)
        paint.color = 0
        this.paint = paint
    }

}
