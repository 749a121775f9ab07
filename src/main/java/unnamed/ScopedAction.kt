package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Transforms one upstream value into emissions to collector (the body of a latest-value transform). */
fun interface ScopedAction {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?)
}
