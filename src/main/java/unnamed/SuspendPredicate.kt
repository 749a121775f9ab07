package unnamed

/** A condition on a flow value that may suspend while it is checked. */
fun interface SuspendPredicate {
    suspend fun test(value: Any?): Boolean
}
