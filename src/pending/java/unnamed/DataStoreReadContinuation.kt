/*
 * Reads the data store's file into savedRef, then stores updateFunction's result in counter. If
 * the read throws CorruptionException, recovery uses whatever savedRef already holds, and its
 * numeric result goes into counter.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.jvm.internal.Ref

class DataStoreReadContinuation(
    private val savedRef: Ref.ObjectRef<Any?>,
    private val dataStore: BackupStoreHost,
    private val counter: Ref.IntRef,
    private val updateFunction: suspend (Boolean) -> Int,
    private val flag: Boolean
) {

    suspend fun invokeSuspend() {
        try {
            savedRef.element = TraceHelper.trace("DataStore.readDataFromFileOrDefault", null) {
                dataStore.readDataFromFileOrDefault()
            }
            val result = updateFunction(flag)
            counter.element = result
        } catch (e: CorruptionException) {
            val fallback = savedRef.element
            val result = dataStore.recover(fallback, true)
            counter.element = (result as Number).toInt()
        }
    }
}
