/*
 * Runs a suspend function chosen by a case index; only case 3 does any work, and it returns Unit
 * in every path. Case 3 emits a store's current data to the collector and then forwards a chain of
 * flows built from the store's later states. Any other index returns Unit at once and ignores the
 * argument.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Library-internal cases of ConfigTaskContinuation (renamed library copies that the app never reaches); left out of the build. */
abstract class ConfigTaskContinuationLibraryCases(
    private val caseIndex: Byte,
    private val target: Any?,
    private var holder: Any?
) : suspend (Any?) -> Any? {

    /**
     * The unchecked casts hold only if case 3 is built with a BackupStoreHost target and invoked
     * with a FlowCollector; any other pairing throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        return when (caseIndex.toInt()) {
            3 -> storeCleanup(target as BackupStoreHost, argument as FlowCollector<Any?>)
            else -> Unit
        }
    }

    private suspend fun storeCleanup(host: BackupStoreHost, collector: FlowCollector<Any?>): Any {
        StoreGuard.check(host.owner.scope)
        val current = host.readState(null)
        // Only a data state emits. A final state returns without following later states, a read
        // error is rethrown as is, and the uninitialized and unsupported states raise
        // IllegalStateException through error.
        when (current) {
            is DataState -> collector.emit(current.value)
            is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is ReadErrorState -> throw current.error
            is FinalState -> return Unit
            is UnsupportedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            else -> throw NoWhenBranchMatchedException()
        }
        // After the current data, keep following the store's later states.
        val started = LambdaFlow(host.stateHolder.flow, StoreStartBlock(host, null, 1))
        val filtered = ChainedFlow(started, StateFilterBlock(2, null, 1), 9)
        val skipped = LambdaFlow(filtered, CurrentDataBlock(current, null, 19), 1)
        val mapped = MappedFlow(skipped, 4)
        val completed = ChainedFlow(mapped, StoreCompletionBlock(host, null), 7)
        // emitAll suspends until the chained flow completes, so this function returns only after
        // the store's later states have all been forwarded.
        collector.emitAll(completed)
        return Unit
    }
}
