package unnamed

/** Produces the current configuration value on demand. */
fun interface ConfigItemSource {
    suspend fun collect(): Any?
}
