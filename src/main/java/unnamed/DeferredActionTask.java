/*
 * Runnable that, for case 6, drives a CustomTextClock. Each run refreshes the clock's text and
 * reposts itself to fire at the next whole second or whole minute, so the display changes on time
 * boundaries rather than at a fixed interval. It keeps going only while the clock stays attached
 * to a window. Any other case does nothing here.
 */
package unnamed;
import kotlinx.coroutines.CompletableJob;

import android.animation.ValueAnimator;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Date;
import java.util.WeakHashMap;

import sk.quarofen.digiclock.base.view.CustomTextClock;

/**
 * Runnable that performs one of several deferred actions on its target, selected by {@code caseIndex}.
 */
public final class DeferredActionTask implements Runnable {
    public final byte caseIndex;
    /**
     * Cast in run according to caseIndex; for case 6 it must be a CustomTextClock, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.caseIndex) {
            case 6:
                CustomTextClock customTextClock = (CustomTextClock) obj;
                // Dropping any queued copy of this task first keeps at most one tick pending, even
                // when run is invoked early by another caller.
                customTextClock.removeCallbacks(this);
                // When the clock is detached nothing is reposted, so ticking stops until something
                // posts this task again.
                if (customTextClock.isAttachedToWindow()) {
                    customTextClock.updateText();
                    Instant instant = customTextClock.calendar.toInstant();
                    ZoneId zoneId = customTextClock.calendar.getTimeZone().toZoneId();
                    // Next tick is the start of the next second or minute
                    ChronoZonedDateTime nextTick = customTextClock.hasSeconds
                        ? instant.atZone(zoneId).plusSeconds(1L).withNano(0)
                        : instant.atZone(zoneId).plusMinutes(1L).withSecond(0).withNano(0);
                    // From 12:00:05.300 the gap is 700 ms with seconds shown, or 54700 ms without;
                    // toMillis truncates any sub-millisecond remainder.
                    long millis = Duration.between(instant, nextTick.toInstant()).toMillis();
                    // A zero or negative gap falls back to a one-second delay, so the repost
                    // always waits a real interval.
                    if (millis <= 0) {
                        millis = 1000;
                    }
                    customTextClock.postDelayed(this, millis);
                    break;
                }
                break;
            default:
                // The library cases and their default live in DeferredActionTaskLibraryCases; the app
                // posts only case 6.
                break;
        }
    }

    public DeferredActionTask(Object obj, byte b) {
        this.caseIndex = b;
        this.target = obj;
    }
}
