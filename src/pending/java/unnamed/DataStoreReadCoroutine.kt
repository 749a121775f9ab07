/*
 * Passes the store, flag and handler to DataStoreReadContinuation2 and runs it through
 * ColorUtils.runTraced under the label DataStore.readDataOrHandleCorruption, returning its result.
 */
package unnamed

internal class DataStoreReadCoroutine(
    private val store: StoreImpl,
    private val handleCorruption: Boolean,
    private val corruptionHandler: Function2<Any?, Any?, Any?>
) {
    public suspend operator fun invoke(): Any? {
        val expr = DataStoreReadContinuation2(handleCorruption, store, corruptionHandler, null)
        return ColorUtils.runTraced("DataStore.readDataOrHandleCorruption", null, expr)
    }
}
