/*
 * Runs a stored continuation and removes migrated keys from the SharedPreferences of a
 * PrefsMigration, deleting the file once it is empty.
 */
package unnamed

class MigrationCoroutine(
    val subject: ConfigTaskContinuation
) {
    suspend fun runTask(): Any? = subject.invoke(null)

    fun clearMigratedKeys(ag: PrefsMigration) {
        val prefs = ag.prefsLazy.value
        val deletionSuccess = prefs.edit().run {
            // forEach returns Unit rather than null, so clear() runs only when the key set is
            // null, meaning every key.
            ag.keysToMigrate?.forEach(this::remove) ?: clear()
            commit()
        }

        if (deletionSuccess) {
            if (prefs.all.isEmpty()) ag.appContext.deleteSharedPreferences(ag.prefsName)
            ag.keysToMigrate?.clear()
        } else {
            MigrationLog.fail("Unable to delete migrated keys from SharedPreferences.")
        }
    }
}
