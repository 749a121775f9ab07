package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

/** Loads the installed apps that have an exported launcher activity, sorted by label. */
public final class InstalledAppsLoader {
    public final Context context;
    public final CoroutineDispatcher dispatcher;
    public final PackageManager packageManager;
    public final Locale locale;

    public InstalledAppsLoader(Context context, CoroutineDispatcher dispatcher, PackageManager packageManager) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.packageManager = packageManager;
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
    }

    /** Suspends until the list of AppInfoItem is loaded on the dispatcher. */
    public final Object loadApps(Continuation continuation) {
        return BuildersKt.withContext(dispatcher, new MultiTaskSuspendLambda(this, null, (byte) 7), continuation);
    }
}
