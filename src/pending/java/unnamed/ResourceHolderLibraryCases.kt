/*
 * Holder with five untyped slots, whose meaning depends on the constructor used; each method casts
 * the slots to the types its case needs. subscribe runs an awaiter registry: guard is its lock,
 * paint an AtomicInteger packing a version above an awaiter count, settings the awaiter list and
 * view a stored failure. emitValue runs collectValue at most once under the Mutex in guard and
 * marks completion on the BackupState in view. putValue keeps a key/value map whose per-key
 * holders it notifies, and sendEvent builds a transport record from the slots and schedules it.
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
import kotlinx.coroutines.launch

/** Library-internal cases of ResourceHolder (renamed library copies that the app never reaches); left out of the build. */
abstract class ResourceHolderLibraryCases {
    /**
     * Never reassigned; depending on the constructor it holds the lock object, the Mutex or the
     * value map.
     */
    @JvmField val guard: Any?
    @JvmField var paint: Any? = null
    @JvmField var settings: Any? = null
    @JvmField var drawable: Any? = null
    @JvmField var view: Any? = null

    /**
     * Requires view to hold an ArrayList, and addDispatcher requires the same of settings.
     */
    fun addPair(item: RegistryItem?, type: TypeRef?) {
        (view as ArrayList<Any?>).add(kotlin.Pair(item, type))
    }

    fun addDispatcher(factory: RegistryFactory?, type: TypeRef?) {
        (settings as ArrayList<Any?>).add(TaskDispatcher(factory, type, 3))
    }

    fun subscribe(awaiter: Awaiter?, onFirstAwaiter: Function0<*>): AwaitHandle {
        val version = kotlin.jvm.internal.Ref.IntRef()
        version.element = -1
        var i: Int
        var first: Int
        // The failure check and the registration happen under guard, so a failure recorded by
        // another caller is seen before the count moves.
        synchronized(guard!!) {
            val failure = this.view as Throwable?
            if (failure != null) {
                awaiter!!.fail(failure)
                return AwaitHandles.EMPTY
            }
            val counter: AtomicInteger = paint as AtomicInteger
            var current: Int
            var next: Int
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            i = 0
            // lower 27 bits count the awaiters, the bits above hold the version
            first = if ((0x7ffffff and next) == 1) 1 else 0
            version.element = next ushr 27 and 0xf
            (settings as ResourceHolderList).add(awaiter)
        }
        // onFirstAwaiter runs only for the first awaiter, and only after guard has been released.
        if (first != 0) {
            try {
                onFirstAwaiter.invoke()
            } catch (e: Throwable) {
                synchronized(guard!!) {
                    // Only the first failure is kept; a later one leaves the stored failure and
                    // the list as they are.
                    if (this.view as Throwable? == null) {
                        this.view = e
                        val awaiters = settings as ResourceHolderList
                        val items = awaiters.items
                        val size = awaiters.size
                        // i is still 0, so every listed awaiter, the new one included, fails with
                        // the same throwable before the list is cleared.
                        for (j in i until size) {
                            (items[j] as Awaiter).fail(e)
                        }
                        (settings as ResourceHolderList).clear()
                        val counter: AtomicInteger = paint as AtomicInteger
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((current ushr 27 and 0xf) + 1 and 0xf) shl 27))
                    }
                }
            }
        }
        // The handle keeps the version read at registration, or -1 only if no version was read.
        return TypedRequestNode(Subscriber(awaiter, this, version))
    }

    suspend fun collectValue() {
        val source = drawable as TaskSource?
        val result: StepResult? = null
        // Runs a ResumableTask built from the source in drawable, with no prior result, in the
        // coroutine context kept in paint.
        val context = paint as CoroutineContext
        val task = ResumableTask(source, result, this, null)
        CoroutineUtils.runIn(context, task)
    }

    suspend fun emitValue() {
        val state = view as BackupState
        // Fast path: once the state is no longer a NullableMarker, the work has run and the lock
        // is skipped.
        if (state.state() !is NullableMarker) {
            return
        }
        val lock = guard as kotlinx.coroutines.sync.Mutex
        lock.lock()
        try {
            // Checked again under the lock, so callers that waited see the completed state and do
            // not run collectValue a second time.
            if (state.state() is NullableMarker) {
                collectValue()
                // complete is reached only if collectValue returns normally.
                state.complete(Unit)
            }
        } finally {
            // Released in finally, so a throwing collectValue does not leave the Mutex held.
            lock.unlock(null)
        }
    }

    /**
     * Needs a transport name in view and a transformer in settings. The name is checked first; a
     * missing value is reported through DebugLogger and nothing is scheduled.
     */
    fun sendEvent(event: TransportEvent, callback: ScheduleCallback?) {
        val env = this.drawable as TransportEnv
        val route = this.guard as RouteInfo
        val transportName = this.view as String?
        if (transportName != null) {
            val transformer = this.settings as PayloadTransformer?
            if (transformer == null) {
                DebugLogger.reportNull("Null transformer")
                return
            }
            val encoding = this.paint as PayloadEncoding
            val scheduler = env.scheduler
            val eventRoute = route.withTag(event.tag)
            val builder = EventBuilder(0)
            builder.metadata = HashMap()
            builder.eventTime = env.eventClock.now()
            builder.uptime = env.uptimeClock.now()
            builder.transportName = transportName
            // The transformer's output must be a ByteArray, which is paired with the encoding from
            // paint.
            builder.payload = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
            builder.code = null
            val record = builder.build()
            scheduler.executor.execute(ScheduleTask(scheduler, eventRoute, callback, record, 0))
            return
        }
        DebugLogger.reportNull("Null transportName")
    }

    /**
     * Stores the value in the map in guard first, then pushes it to the holder for the key in
     * paint and in settings, skipping either when absent.
     */
    fun putValue(key: String, value: Any?) {
        (guard as LinkedHashMap<String, Any?>)[key] = value
        val flow = (paint as LinkedHashMap<String, StateHolder>)[key]
        flow?.update(value)
        val mutableFlow = (settings as LinkedHashMap<String, StateHolder>)[key]
        mutableFlow?.update(value)
    }

    /**
     * first goes to paint, second to settings, third to view and fourth to drawable.
     */
    constructor(spec: ValueSpec?, first: ListValueHolder?, second: ListValueHolder?, third: ListValueHolder?, fourth: ListValueHolder?) {
        guard = spec
        paint = first
        settings = second
        view = third
        drawable = fourth
    }

    constructor(map: Map<String, Any?>) {
        // guard receives a copy, so later changes to map do not reach it. putValue reads paint and
        // settings, which start as empty holder maps.
        guard = LinkedHashMap(map)
        view = LinkedHashMap<Any?, Any?>()
        paint = LinkedHashMap<Any?, Any?>()
        settings = LinkedHashMap<Any?, Any?>()
        drawable = SnapshotProvider(this, 6)
    }

    /**
     * Each pair and each registry entry is wrapped in its own supplier, and settings ends up as
     * the ArrayList that addDispatcher appends to.
     */
    constructor(holder: Holder) {
        guard = CollectionUtils.copyMutable(holder.primary)
        view = CollectionUtils.copyMutable(holder.secondary)
        paint = CollectionUtils.copyMutable(holder.tertiary)
        val pairs = holder.pairs.value as List<kotlin.Pair<*, *>>
        val list = ArrayList<Any?>()
        for (pair in pairs) {
            list.add(PairSupplier(pair, 10))
        }
        settings = list
        val entries = holder.entries.value as List<RegistryEntry>
        val entryList = ArrayList<Any?>()
        for (entry in entries) {
            entryList.add(EntrySupplier(entry, 0))
        }
        drawable = entryList
    }

    /**
     * Sets up the slots emitValue and collectValue read: a Mutex in guard, a BackupState attached
     * to null in view, the context in paint and a copy of list in settings.
     */
    constructor(source: TaskSource?, list: List<Any?>, context: CoroutineContext) {
        this.drawable = source
        guard = kotlinx.coroutines.sync.Mutex()
        val state: BackupState = BackupStateImpl(true)
        state.attach(null)
        view = state
        this.paint = context
        settings = CollectionUtils.copyOf(list)
    }
}
