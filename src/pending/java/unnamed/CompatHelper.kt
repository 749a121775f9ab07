/*
 * Gathers unrelated callbacks in one class, where the byte kind fixed at construction decides what
 * getFlagValue reads and how toString prints. The companion keeps one shared instance for each
 * kind from 15 to 29, and each reads a single configuration flag by key and default. The other
 * members ignore kind. Static helpers map a View to a Visibility and test for the main thread,
 * trimStackTrace shortens repeated frame runs, and lockWithRetry takes an exclusive file lock with
 * backoff.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import com.google.android.material.navigation.NavigationView
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock

class CompatHelper : MenuCallback, ValueSupplier, androidx.lifecycle.viewmodel.CreationExtras.Key<Any?>, BundleCallback, StackTraceTrimmer {
    companion object {
        /**
         * Kinds run from 15 to 29 in the order below. Kind 29 has no branch of its own in
         * getFlagValue and is served by its else branch.
         */
        @JvmField
        val BOOLEAN_FLAG = CompatHelper(15)

        @JvmField
        val FLAG_45770616 = CompatHelper(16)

        @JvmField
        val FLAG_45817380 = CompatHelper(17)

        @JvmField
        val FLAG_45834224 = CompatHelper(18)

        @JvmField
        val FLAG_45770773 = CompatHelper(19)

        @JvmField
        val FLAG_45770443 = CompatHelper(20)

        @JvmField
        val TOGGLE_FLAG = CompatHelper(21)

        @JvmField
        val TRIGGER_REDACTION_ENABLED = CompatHelper(22)

        @JvmField
        val CAMPAIGN_PARAMS_TRIGGERING_INFO_UPDATE = CompatHelper(23)

        @JvmField
        val MAX_CONVERSIONS_PER_DAY = CompatHelper(24)

        @JvmField
        val GOOGLE_SIGNAL_URL = CompatHelper(25)

        @JvmField
        val MONITORING_SAMPLE_PERIOD = CompatHelper(26)

        @JvmField
        val BATCH_RETRY_MAX_WAIT = CompatHelper(27)

        @JvmField
        val FLAG_45786130 = CompatHelper(28)

        @JvmField
        val UPLOAD_MIN_DELAY_AFTER_BROADCAST = CompatHelper(29)

        @JvmStatic
        fun visibilityOf(view: View): Visibility? {
            // A view whose visibility code is VISIBLE but whose alpha is exactly 0 counts as
            // INVISIBLE. Every other case follows the code alone, so alpha 0.5 with VISIBLE stays
            // VISIBLE.
            if (view.alpha == 0.0f && view.visibility == 0) {
                return Visibility.INVISIBLE
            }
            return visibilityFromCode(view.visibility)
        }

        @JvmStatic
        fun visibilityFromCode(visibilityCode: Int): Visibility? {
            // Only GONE, VISIBLE and INVISIBLE are mapped. Any other code goes to
            // Failures.illegalArgument with the code in its message, and null is returned only if
            // that call comes back.
            when (visibilityCode) {
                View.GONE -> return Visibility.GONE
                View.VISIBLE -> return Visibility.VISIBLE
                View.INVISIBLE -> return Visibility.INVISIBLE
            }
            Failures.illegalArgument("Unknown visibility $visibilityCode")
            return null
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // myLooper is null on a thread without a Looper, so such a thread reads false.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }

    @JvmField
    val kind: Byte

    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * The view is not kept; this constructor only sets kind 2. getFlagValue sends kind 2 to its
     * else branch, and toString prints it the default way.
     */
    constructor(navigationView: NavigationView) : this(2)

    override fun getFlagValue(): Any? {
        // Each branch first reaches its provider, then reads one flag and returns it boxed as
        // Any?. Kinds 15 to 22 give a Boolean, 23 and 25 a String, 24 an Int and the rest a Long,
        // so callers must know which kind they hold.
        when (kind.toInt()) {
            15 -> {
                val flags = BooleanFlagsProvider.INSTANCE.supplier.instance as BooleanFlags
                val booleanValue = BooleanFlags.FLAG.get() as Boolean
                return booleanValue
            }
            16 -> {
                ExperimentFlagsProvider.INSTANCE.get()
                val booleanValue = ExperimentFlags.FACTORY.booleanFlag(9, "45770616", true).get() as Boolean
                return booleanValue
            }
            17 -> {
                ExperimentFlagsProvider.INSTANCE.get()
                val booleanValue = ExperimentFlags.FACTORY.booleanFlag(5, "45817380", false).get() as Boolean
                return booleanValue
            }
            18 -> {
                ExperimentFlagsProvider.INSTANCE.get()
                val booleanValue = ExperimentFlags.FACTORY.booleanFlag(0, "45834224", false).get() as Boolean
                return booleanValue
            }
            19 -> {
                ExperimentFlagsProvider.INSTANCE.get()
                val booleanValue = ExperimentFlags.FACTORY.booleanFlag(17, "45770773", true).get() as Boolean
                return booleanValue
            }
            20 -> {
                ExperimentFlagsProvider.INSTANCE.get()
                val booleanValue = ExperimentFlags.FACTORY.booleanFlag(12, "45770443", true).get() as Boolean
                return booleanValue
            }
            21 -> {
                val flags = ToggleFlagsProvider.INSTANCE.supplier.instance as ToggleFlags
                val booleanValue = ToggleFlags.FLAG.get() as Boolean
                return booleanValue
            }
            22 -> {
                val defaults = FlagDefaults.ENTRIES
                AttributionFlagsProvider.INSTANCE.get()
                return AttributionFlags.FACTORY.booleanFlag(5, "measurement.rb.attribution.enable_trigger_redaction", true).get() as Boolean?
            }
            23 -> {
                val defaults = FlagDefaults.ENTRIES
                MeasurementFlagsProvider.INSTANCE.get()
                return MeasurementFlags.FACTORY.stringFlag("measurement.gbraid_campaign.campaign_params_triggering_info_update", 4,
                    "gclid,gbraid,gad_campaignid").get() as String?
            }
            24 -> {
                val defaults = FlagDefaults.ENTRIES
                MeasurementFlagsProvider.INSTANCE.get()
                // The Long value, default 10000, is narrowed by toInt(), so a value past the Int
                // range wraps instead of failing.
                return (MeasurementFlags.FACTORY.longFlag(73, 10000L, "measurement.upload.max_conversions_per_day").get() as Long).toInt()
            }
            25 -> {
                val defaults = FlagDefaults.ENTRIES
                MeasurementFlagsProvider.INSTANCE.get()
                return MeasurementFlags.FACTORY.stringFlag("measurement.sgtm.google_signal.url", 16, "https://app-measurement.com/s/d")
                    .get() as String?
            }
            26 -> {
                val defaults = FlagDefaults.ENTRIES
                MeasurementFlagsProvider.INSTANCE.get()
                // The defaults 86400000 ms here and 7200000 ms in the next branch are one day and
                // two hours.
                return MeasurementFlags.FACTORY.longFlag(28, 86400000L, "measurement.monitoring.sample_period_millis").get() as Long?
            }
            27 -> {
                val defaults = FlagDefaults.ENTRIES
                MeasurementFlagsProvider.INSTANCE.get()
                return MeasurementFlags.FACTORY.longFlag(42, 7200000L, "measurement.sgtm.batch.retry_max_wait").get() as Long?
            }
            28 -> {
                val defaults = FlagDefaults.ENTRIES
                MeasurementFlagsProvider.INSTANCE.get()
                return MeasurementFlags.FACTORY.longFlag(43, 20000L, "45786130").get() as Long?
            }
            else -> {
                val defaults = FlagDefaults.ENTRIES
                MeasurementFlagsProvider.INSTANCE.get()
                return MeasurementFlags.FACTORY.longFlag(54, 1000L, "measurement.sgtm.upload.min_delay_after_broadcast").get() as Long?
            }
        }
    }

    // Collapses repeated runs of frames (e.g. from recursion), keeping at most 10 repetitions of a run
    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Holds, for each frame, the index where it last began a step. Frames skipped inside a
        // matched run keep their older index.
        val positions = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        var repeats = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = positions[element]
            var next = index
            var repeated = false
            if (previous != null) {
                val distance = index - previous
                // The span [previous, index) can only repeat if at least as many frames follow
                // index; otherwise the frame is handled as new.
                if (index + distance <= elements.size) {
                    var matches = true
                    for (offset in 0 until distance) {
                        if (elements[previous + offset] != elements[index + offset]) {
                            matches = false
                            break
                        }
                    }
                    if (matches) {
                        val length = index - previous
                        // The first occurrence counts as 1, so runs are copied until 10 are kept
                        // and later ones are skipped. For example, a two-frame run seen 12 times
                        // in a row (24 frames) leaves 20 frames.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, trimmed, count, length)
                            count += length
                            repeats++
                        }
                        // Moves to the run's last frame so the loop resumes after the run, whether
                        // or not the run was copied.
                        next = length - 1 + index
                        repeated = true
                    }
                }
            }
            // A frame that begins no repeat is copied alone and resets the count, so a run that
            // recurs after other frames is counted afresh.
            if (!repeated) {
                trimmed[count] = elements[index]
                count++
                repeats = 1
                next = index
            }
            positions[element] = index
            index = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // When nothing was dropped, including when the input is empty, the caller's own array is
        // returned.
        if (count < elements.size) {
            return result as Array<StackTraceElement>
        }
        return elements
    }

    override fun onCreate(bundle: Bundle?) {
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    override fun onMenuItemSelected(menu: ActionMenu, item: MenuItem): Boolean {
        return false
    }

    override fun onMenuModeChange(menu: ActionMenu) {}

    override fun toString(): String {
        // Kinds 7 and 12 print as a creation-extras key with the hash in hex and the value type;
        // for example, hash 500 gives CreationExtras.Key@1f4<...>. Other kinds use the default.
        if (kind == 7.toByte()) {
            return "CreationExtras.Key@" + Integer.toString(
                hashCode(),
                16
            ) + "<" + ClassReferences.of(Bundle::class.java).asString() + ">"
        }
        if (kind == 12.toByte()) {
            return "CreationExtras.Key@" + Integer.toString(
                hashCode(),
                16
            ) + "<" + ClassReferences.of(String::class.java).asString() + ">"
        }
        return super.toString()
    }

    @Throws(IOException::class)
    suspend fun lockWithRetry(stream: FileOutputStream): FileLock {
        var delayMillis = 10L
        val maxBackoffMillis = 60000L
        // The wait doubles from 10 ms up to 40960 ms, which makes thirteen waits totalling 81910
        // ms. The next value, 81920, passes 60000 and ends the loop.
        while (delayMillis <= maxBackoffMillis) {
            try {
                return stream.channel.lock(0, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    kotlinx.coroutines.delay(delayMillis)
                    delayMillis = delayMillis shl 1
                } else {
                    throw e
                }
            }
        }
        // This last attempt is outside the catch, so a deadlock error here reaches the caller.
        return stream.channel.lock(0, Long.MAX_VALUE, false)
    }
}
