package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The app's default SharedPreferences as a flow: emitted once when collected and again after every
 * change, for the analytics user properties.
 */
class ChangeStream(context: Context) : Flow<SharedPreferences> by callbackFlow({
    val preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, _ -> trySend(changed) }
    trySend(preferences)
    preferences.registerOnSharedPreferenceChangeListener(listener)
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
})
