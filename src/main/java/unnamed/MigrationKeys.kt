package unnamed

/** Key sets of a SharedPreferences migration; ALL (compared by identity) means every key of the file. */
object MigrationKeys {
    @JvmField
    val ALL: Set<String> = LinkedHashSet()
}
