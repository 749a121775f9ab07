/*
 * Reads the process's historical exit records through ActivityManager and converts each into an
 * ExitRecord holding timestamp, reason, description, PSS and RSS. The other constructor arguments
 * are only stored.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AppExitInfoCollector {
    public final Context context;
    public final BackgroundScope logger;
    public final AppPreferences dispatcher;
    public final ExitReasons store;
    public final AnalyticsLogger timeProvider;

    public AppExitInfoCollector(Context context, BackgroundScope backgroundScope, AppPreferences appPreferences, ExitReasons exitReasons, AnalyticsLogger analyticsLogger) {
        // These getClass calls act as null checks; context and exitReasons are not checked.
        backgroundScope.getClass();
        appPreferences.getClass();
        analyticsLogger.getClass();
        this.context = context;
        this.logger = backgroundScope;
        this.dispatcher = appPreferences;
        this.store = exitReasons;
        this.timeProvider = analyticsLogger;
    }

    public final List getExitInfos() {
        Iterable exitInfos;
        ArrayList arrayList;
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService(ActivityManager.class);
        // A missing ActivityManager and a null result both fall through to the empty list, so
        // callers never receive null.
        if (activityManager == null || (exitInfos = ExitInfoCompat.getHistoricalExitInfo(activityManager)) == null) {
            arrayList = null;
        } else {
            ArrayList records = new ArrayList(IterableSizes.sizeOrDefault(exitInfos, 10));
            for (ApplicationExitInfo info : (Iterable<ApplicationExitInfo>) exitInfos) {
                // Records keep the order in which the exit infos are iterated.
                records.add(new ExitRecord(info.getTimestamp(), info.getReason(), info.getDescription(), info.getPss(), info.getRss()));
            }
            arrayList = records;
        }
        return arrayList == null ? EmptyLists.EMPTY : arrayList;
    }
}
