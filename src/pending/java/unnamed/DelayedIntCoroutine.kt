/*
 * Returns an Int read from the DelayOwner's value source when enabled, and the fixed default
 * otherwise.
 */
package unnamed

class DelayedIntCoroutine(
    val timeProvider: DelayOwner,
    val defaultValue: Int,
) {
    suspend operator fun invoke(enabled: Boolean): Int =
        if (enabled) {
            timeProvider.valueSource().readValue()
        } else {
            defaultValue
        }
}
