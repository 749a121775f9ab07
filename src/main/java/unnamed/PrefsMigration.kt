package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Migrates [keysToMigrate] from the [prefsName] SharedPreferences, or all keys when
 * [MigrationKeys.ALL] is passed as the key set.
 */
class PrefsMigration(
    val appContext: Context,
    val prefsName: String,
    keysToMigrate: Set<String>,
    val shouldRun: suspend (Any?) -> Boolean,
    val dataMigration: suspend (androidx.datastore.migrations.SharedPreferencesView, Any?) -> Any?,
) {
    /**
     * Opened on first use, so nothing touches the preferences file until a migration check or
     * cleanup needs it.
     */
    val prefsLazy: Lazy<SharedPreferences> =
        lazy { appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    // null means every key is migrated
    val keysToMigrate: MutableSet<String>? =
        if (keysToMigrate === MigrationKeys.ALL) null else keysToMigrate.toMutableSet()

    suspend fun shouldMigrate(currentData: Any?): Boolean {
        if (!shouldRun(currentData)) return false

        val keysToMigrate = keysToMigrate
        val prefs = prefsLazy.value

        return when {
            // An empty key set never migrates; otherwise any single listed key still present in
            // the file is enough to run the migration.
            keysToMigrate != null -> keysToMigrate.isNotEmpty() && keysToMigrate.any(prefs::contains)
            else -> prefs.all.isNotEmpty()
        }
    }
}
