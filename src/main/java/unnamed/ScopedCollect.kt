package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Child coroutine body: runs collector's transform of value, emitting to downStream. */
class ScopedCollect(
    val collector: ScopedAction,
    val downStream: FlowCollector<Any?>,
    val value: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.invoke(downStream, value)
    }
}
