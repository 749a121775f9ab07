/*
 * Handles only the latest emitted value: each emit cancels and waits for the job kept in the
 * shared JobHolder, then launches a new ScopedCollect.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

class ScopedFlowCollector(
    val jobHolder: JobHolder,
    val scope: kotlinx.coroutines.CoroutineScope,
    val collector: ScopedAction,
    val downStream: kotlinx.coroutines.flow.FlowCollector<Any?>
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(request: Any?) {
        // cancel the previous child and wait for it before starting a new one
        jobHolder.job?.run {
            cancel(CancellationException("Child of the scoped flow was cancelled"))
            join()
        }
        // The new job is stored before emit returns, so the next emit finds it and cancels it.
        jobHolder.job =
            scope.launch(block = ScopedCollect(
                collector = collector,
                downStream = downStream,
                value = request
            ))
    }
}
