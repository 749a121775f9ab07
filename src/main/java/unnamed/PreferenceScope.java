/*
 * Coroutine scope for settings writes, plus access to the context's settings DataStore flow.
 * Subclasses such as PrefsStore reuse both.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

/** Background scope in which setting writes run; {@link #getData()} reads the settings DataStore. */
public class PreferenceScope implements CoroutineScope {
    public final Context context;
    public final CoroutineContext coroutineContext;

    public PreferenceScope(Context context) {
        this.context = context;
        // SupervisorJob keeps one failed write from cancelling the other children. Dispatchers.IO
        // keeps disk work off the main thread.
        this.coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public final Flow<Preferences> getData() {
        return SettingsScope.dataOf(context);
    }
}
