package unnamed

import kotlinx.coroutines.flow.internal.ChildCancelledException

class ScopedFlowCollector(
    val jobHolder: JobHolder,
    val scope: FlowScope,
    val collector: ScopedAction,
    val downStream: ValueCollector
) : ValueCollector {
    /**
     * Each new value replaces the running child, so only the latest value is still being
     * collected.
     */
    override suspend fun emit(request: Any?) {
        // cancel the previous child and wait for it before starting a new one
        jobHolder.job?.run {
            cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
            join()
        }
        // Kept so the next emit can cancel this child.
        jobHolder.job =
            scope.launch(block = ScopedCollect(
                collector = collector,
                downStream = downStream,
                value = request
            ))
    }
}
