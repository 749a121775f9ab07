/*
 * Loads session configuration into an atomic cache, starting a load in the background at
 * construction and blocking for one if the cache is still empty when read. shouldFetch uses the
 * cached timestamp and duration to decide whether the data is stale. fetchAndCache writes new
 * values through the store and logs I/O failures instead of throwing.
 */
package unnamed
import kotlin.coroutines.CoroutineContext

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

class SessionConfigFetcher
    (
        context: CoroutineContext,
        val timeProvider: TimeProvider,
        val store: SettingsScope
    ) {
    // Null until a load completes; after that, only the first stored result is kept.
    val cachedConfig: AtomicReference<Any?> = AtomicReference()
    init {
        CoroutineUtils2.launch(kotlinx.coroutines.CoroutineScope(context),null,
            SessionConfigFetcherSuspend(this,null,0)
        , 3)
    }

    // Blocks the calling thread when the cache is empty. compareAndSet installs the result unless
    // another thread stored one first, in which case that stored value is returned.
    fun getConfig(): ResultHolder {
        val cache = this.cachedConfig
        if (cache.get() == null) {
            val loader = SessionConfigFetcherSuspend(this, null, 1)
            val loaded = kotlinx.coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext, loader)
            while (!cache.compareAndSet(null, loaded)) {
                if (cache.get() != null) {
                    break
                }
            }
        }
        val config = cache.get()
        return config as ResultHolder
    }

    // Returns false only when both fields are present and the age is under the duration. updatedAt
    // 1000, duration 3600 and now 2000 give an age of 1000, so no fetch.
    fun shouldFetch(): Boolean {
        val updatedAt = getConfig().updatedAt
        val cacheDuration = getConfig().cacheDuration
        if (updatedAt != null && cacheDuration != null) {
            val now = TimeProvider.now().value
            if (now - updatedAt < cacheDuration.toInt()) {
                return false
            }
        }
        return true
    }

    // IOException is logged and swallowed; other exceptions propagate to the caller.
    suspend fun fetchAndCache(config: ResultHolder): Unit {
        try {
            store.update(ConfigUpdate(config,null,6))
        }
        catch (iOException: IOException) {
            Log.w("FirebaseSessions",
                "Failed to update config values: " + iOException
            )
        }
        return Unit
    }
}
