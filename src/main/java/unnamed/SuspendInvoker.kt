/*
 * Calls a stored suspend function and emits its result to a flow collector. The kind byte picks
 * the function's shape: 0 passes the value as the single argument, 1 and 2 unpack an array into
 * three or four arguments, and any other kind unpacks two. For the array kinds, the value must be
 * an array at least that long.
 */
package unnamed

class SuspendInvoker(
    val kind: Byte,
    val block: Any
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, value: Any?) {
        when(kind) {
            0.toByte() -> {
                collector.emit(
                    (block as suspend (value: Any?) -> Any?)(
                        value
                    )
                )
            }
            1.toByte() -> {
                val args = value as Array<Any?>
                collector.emit(
                    (block as suspend (param0: Any?, param1: Any?, param2: Any?) -> Any?)(
                        args[0],
                        args[1],
                        args[2]
                    )
                )
            }
            2.toByte() -> {
                val args = value as Array<Any?>
                collector.emit(
                    (block as suspend (param0: Any?, param1: Any?, param2: Any?, param3: Any?) -> Any?)(
                        args[0],
                        args[1],
                        args[2],
                        args[3]
                    )
                )
            }
            else -> {
                // Every kind other than 0, 1 or 2 ends up here, so kind 5 with arrayOf(a, b) calls
                // block(a, b).
                val args = value as Array<Any?>
                collector.emit(
                    (block as suspend (param0: Any?, param1: Any?) -> Any?)(
                        args[0],
                        args[1]
                    )
                )
            }
        }
    }
}
