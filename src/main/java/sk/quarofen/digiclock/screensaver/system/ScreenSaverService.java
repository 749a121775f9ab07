/*
 * Runs the clock screen saver. When the dream window attaches, it logs a start event, inflates the
 * layout, optionally tints the clock container, creates a ClockAnimator and posts a redraw through
 * the render scheduler. A time and date broadcast receiver then posts further redraws. On detach
 * it logs the session length, cancels the redraws queued under renderToken, removes the pre-draw
 * listener, stops the animator and unregisters the receiver. receiverRegistered keeps registration
 * and unregistration paired, and the three dispatch overrides absorb the IllegalArgumentException
 * raised after the dream token is released.
 */
package sk.quarofen.digiclock.screensaver.system;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AnalyticsLogger;
import unnamed.ClockAnimator;
import unnamed.DispatchRunnable;
import kotlin.Result.Failure;
import unnamed.LayoutIds;
import androidx.core.content.ContextCompat;
import unnamed.LoggerHolder;
import unnamed.PreDrawListener;
import unnamed.ResultUtils;
import unnamed.ScreenSaverUpdateService;
import unnamed.StringUtils2;
import kotlin.Unit;
import unnamed.ViewIds;
import unnamed.WidgetRenderScheduler;

/**
 * Class extends from DayDream service, it will show that clock
 */
public final class ScreenSaverService extends Hilt_ScreenSaverService {

    public static final int NO_FLAGS;

    public View mainContainerView;
    public View screenSaverClockContainer;
    public ImageView clockImageView;
    public ClockAnimator clockAnimator;

    public AnalyticsLogger analytics;
    public ScreenSaverUpdateService screenSaverUpdateService;
    public WidgetRenderScheduler renderScheduler;

    /**
     * A single final instance, so onDetachedFromWindow removes the exact listener object the view
     * tree holds.
     */
    public final PreDrawListener preDrawListener = new PreDrawListener(this, (byte) 2);

    /**
     * Cleared on detach, together with the removal of preDrawListener from the view tree.
     */
    public boolean preDrawListenerAdded;
    /**
     * Uses elapsedRealtime, so the duration reported on detach is not affected by wall-clock or
     * time-zone changes.
     */
    public long attachTimeMillis;

    /**
     * True only while timeChangedReceiver is registered. It is set after a successful registration
     * and cleared by compareAndSet on detach, so unregisterReceiver runs at most once per
     * registration.
     */
    public final AtomicBoolean receiverRegistered = new AtomicBoolean(false);
    public final AtomicBoolean windowVisible = new AtomicBoolean(false);
    /**
     * Tag for the redraws posted through renderScheduler. onDetachedFromWindow cancels all of them
     * with one removeCallbacksAndMessages call.
     */
    public final Object renderToken = new Object();

    /**
     * Received when system time has been changed, re-draw clock in that case
     */
    public final BroadcastReceiver timeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LoggerHolder.logger.setTag("ScreenSaverService:");
            LoggerHolder.logger.debug(StringUtils2.concat("timeChangedBroadcastReceiver, " + "intent=", intent != null ? intent.getAction() : null, " "));

            int noFlags = ScreenSaverService.NO_FLAGS;
            // Posted under the same renderToken as the redraw from attach, so detach cancels
            // receiver-triggered redraws as well.
            renderScheduler.replacePost(new DispatchRunnable(ScreenSaverService.this, (byte) 27), renderToken);
        }
    };

    static {
        NO_FLAGS = 0;
    }

    /**
     * This will be called when screen saver is started. Here is main initialization
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        LoggerHolder.logger.setTag("ScreenSaverService:");
        LoggerHolder.logger.debug("onAttachedToWindow");

        AnalyticsLogger.logEventWithoutParams(analytics, "screensaver_start");
        // Taken before any view work, so the reported duration covers the whole visible session.
        attachTimeMillis = SystemClock.elapsedRealtime();

        // Set content view
        setContentView(LayoutIds.screensaver_layout);

        // FIND VIEWS
        mainContainerView = findViewById(ViewIds.screenSaverMainContainer);
        screenSaverClockContainer = findViewById(ViewIds.screenSaverClockContainer);
        clockImageView = (ImageView) findViewById(ViewIds.screenSaverClock);

        // When the setting is on, the clock container is drawn in a hardware layer. The layer's
        // paint multiplies the content by 0x40FFFFFF in premultiplied form, which scales colour
        // and alpha by about 0x40/0xFF ≈ 0.25 and draws the clock dimmed.
        if (screenSaverUpdateService.settings.useColorFilter) {
            Paint backgroundTintPaint = new Paint();
            backgroundTintPaint.setColor(Color.WHITE);
            backgroundTintPaint.setColorFilter(new PorterDuffColorFilter(0x40FFFFFF, PorterDuff.Mode.MULTIPLY));
            screenSaverClockContainer.setLayerType(View.LAYER_TYPE_HARDWARE, backgroundTintPaint);
        }

        // A new animator is created on each attach. Detach stops it and nulls the field, so no
        // animator outlives the views it moves.
        clockAnimator = new ClockAnimator(mainContainerView, screenSaverClockContainer);

        windowVisible.set(true);
        // First redraw for the newly inflated views. Later redraws come from timeChangedReceiver.
        renderScheduler.replacePost(new DispatchRunnable(this, (byte) 27), renderToken);

        // Skips registration while the receiver is still registered, so an attach that repeats
        // does not register it twice.
        if (!receiverRegistered.get()) {
            registerTimeChangedBroadcastReceiver();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        LoggerHolder.logger.setTag("ScreenSaverService:");
        LoggerHolder.logger.debug("onDetachedFromWindow");

        // Whole seconds by integer division. For example, 125 900 ms elapsed gives 125.
        Map params = Collections.singletonMap("duration_sec", (SystemClock.elapsedRealtime() - attachTimeMillis) / 1000L);
        analytics.logEvent("screensaver_stop", params);

        windowVisible.set(false);
        // Drops every pending redraw tagged with renderToken, so none runs against detached views.
        renderScheduler.handler.removeCallbacksAndMessages(renderToken);

        // A ViewTreeObserver that is no longer alive throws when used, so removal is tried only
        // while it is alive.
        if (mainContainerView != null && mainContainerView.getViewTreeObserver().isAlive()) {
            mainContainerView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }

        // Cancels the animator's pending callback on its handler. It also ends any running
        // animation immediately, so the animation does not finish after the views are gone.
        ClockAnimator animator = clockAnimator;
        if (animator != null) {
            // Stop pending moves and finish a running animation
            ((Handler) animator.handler).removeCallbacks(animator);
            Animator runningAnimator = (Animator) animator.runningAnimator;
            if (runningAnimator != null) {
                runningAnimator.end();
            }
            animator.runningAnimator = null;
        }
        clockAnimator = null;

        preDrawListenerAdded = false;

        // Only the call that flips the flag from true to false unregisters.
        if (receiverRegistered.compareAndSet(true, false)) {
            Object result;
            try {
                unregisterReceiver(timeChangedReceiver);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new Failure(e);
            }
            // A failed unregister is caught as a Result failure and logged, so it does not abort
            // the rest of detach.
            Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
            if (exceptionOrNull != null) {
                LoggerHolder.logger.setTag("ScreenSaverService:");
                LoggerHolder.logger.error(exceptionOrNull, "unregisterReceiver failed");
            }
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        // A null event fails fast with NullPointerException instead of reaching the superclass.
        if (ev == null) {
            throw new NullPointerException("ev");
        }
        // After the dream token is released, the superclass can throw IllegalArgumentException.
        // The event is then reported as handled (true), and only a warning is logged.
        try {
            return super.dispatchGenericMotionEvent(ev);
        } catch (IllegalArgumentException e) {
            LoggerHolder.logger.setTag("ScreenSaverService:");
            LoggerHolder.logger.warn(new StringBuilder("dispatchGenericMotionEvent failed, dream token already released: ").append(e).toString());
            return true;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        if (ev == null) {
            throw new NullPointerException("ev");
        }
        try {
            // Same handling as dispatchGenericMotionEvent, applied to key events.
            return super.dispatchKeyEvent(ev);
        } catch (IllegalArgumentException e) {
            LoggerHolder.logger.setTag("ScreenSaverService:");
            LoggerHolder.logger.warn(new StringBuilder("dispatchKeyEvent failed, dream token already released: ").append(e).toString());
            return true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev == null) {
            throw new NullPointerException("ev");
        }
        try {
            // Same handling as dispatchGenericMotionEvent, applied to touch events.
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LoggerHolder.logger.setTag("ScreenSaverService:");
            LoggerHolder.logger.warn(new StringBuilder("dispatchTouchEvent failed, dream token already released: ").append(e).toString());
            return true;
        }
    }

    /**
     * Register broadcast receiver and listen on time changes
     */
    private void registerTimeChangedBroadcastReceiver() {
        LoggerHolder.logger.setTag("ScreenSaverService:");
        LoggerHolder.logger.debug("registerTimeChangedBroadcastReceiver");
        // Any one of these actions makes timeChangedReceiver post a redraw.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DATE_CHANGED"); // date change
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED"); // zone change
        intentFilter.addAction("android.intent.action.TIME_TICK"); // every minute
        intentFilter.addAction("android.intent.action.TIME_SET"); // time change
        intentFilter.addAction("android.app.action.NEXT_ALARM_CLOCK_CHANGED"); // next alarm
        intentFilter.addAction("sk.quarofen.simpleclockwidget.update");

        Object result;
        try {
            // 4: receiver is not exported
            ContextCompat.registerReceiver(this, timeChangedReceiver, intentFilter, 4);
            // Set only after registration succeeds. If registration throws, the flag stays false,
            // and the next attach tries again.
            receiverRegistered.set(true);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // A registration failure is logged as a warning. The service keeps running, without
        // time-driven redraws.
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            LoggerHolder.logger.setTag("ScreenSaverService:");
            LoggerHolder.logger.warning(exceptionOrNull, "registerReceiver failed");
        }
    }

}
