/*
 * Works as a suspend function of one argument whose step is fixed by kind: kind 0 waits 100 ms,
 * kind 1 waits 250 ms, and any other kind logs the argument as the foreground flag.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class ForegroundDelayLogger(
    private val kind: Byte
) : suspend (Any?) -> Unit {
    // The Java callers pass (arity, completion, kind), as for a suspend lambda.
    constructor(arity: Int, completion: Any?, kind: Byte) : this(kind)

    public override suspend operator fun invoke(value: Any?) {
        when (kind) {
            0.toByte() -> {
                delay(100.milliseconds)
            }
            1.toByte() -> {
                delay(250.milliseconds)
            }
            else -> {
                // A value that is not a Boolean, null included, throws ClassCastException here.
                val isInForeground = value as Boolean
                val logger = LoggerHolder.logger
                logger.setTag("ForegroundStateRepository:")
                logger.log("Foreground state changed, isInForeground=$isInForeground")
            }
        }
    }
}
