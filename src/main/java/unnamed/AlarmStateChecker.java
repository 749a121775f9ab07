/*
 * Answers whether the system reports a next alarm clock. It queries AlarmManager and folds any
 * error into a false result, so no exception reaches the caller.
 */
package unnamed;

import kotlin.Result.Failure;

import android.app.AlarmManager;
import android.content.Context;

import java.util.Objects;

public final class AlarmStateChecker {
    public volatile Boolean cachedResult;
    public final Context context;
    public final ClockWidgetServiceStateRepository stateStore;

    public AlarmStateChecker(Context context, ClockWidgetServiceStateRepository clockWidgetServiceStateRepository) {
        Objects.requireNonNull(clockWidgetServiceStateRepository);
        this.context = context;
        this.stateStore = clockWidgetServiceStateRepository;
    }

    public final boolean hasScheduledAlarm() {
        Object valueOf;
        try {
            AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(AlarmManager.class);
            // A missing AlarmManager service gives a null alarm, and so false.
            android.app.AlarmManager.AlarmClockInfo nextAlarmClock = alarmManager != null ? alarmManager.getNextAlarmClock() : null;
            valueOf = Boolean.valueOf(nextAlarmClock != null);
        } catch (Throwable th) {
            valueOf = new Failure(th);
        }
        boolean z = valueOf instanceof Failure;
        Object obj = valueOf;
        if (z) {
            obj = Boolean.FALSE;
        }
        // Only a Boolean or a Failure can reach here, so the cast holds on both paths.
        return ((Boolean) obj).booleanValue();
    }
}
