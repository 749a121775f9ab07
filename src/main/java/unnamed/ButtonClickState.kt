package unnamed

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Click flow that lets a click through only when the last one let through is at least [windowMillis] old, so a double tap acts once. */
class ButtonClickState(val upstream: Flow<Any?>, val windowMillis: Long = 500L) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        var lastPassed = -1L
        upstream.collect { value ->
            val now = SystemClock.elapsedRealtime()
            if (lastPassed < 0L || now - lastPassed >= windowMillis) {
                lastPassed = now
                collector.emit(value)
            }
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create(upstream: Flow<*>): ButtonClickState = ButtonClickState(upstream as Flow<Any?>)
    }
}
