/*
 * TextView that shows the current time, formatted by a java.time DateTimeFormatter built from a
 * pattern string and a locale. setFormat and setCustomLocale rebuild the formatter, with
 * locale-aware digits, and redraw the text. While the view is attached, a receiver for time tick,
 * time set and time zone broadcasts refreshes the text. tickRunnable runs on attach and is
 * reposted when hasSeconds changes. Detaching unregisters the receiver and drops any pending tick.
 * With no format set, updateText leaves the text unchanged.
 */
package sk.quarofen.digiclock.base.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DeferredActionTask;
import unnamed.DatePatterns;

/**
 * <p>Like {@link android.widget.TextClock} but formatting with {@link DateTimeFormatter}.
 */
public final class CustomTextClock extends TextView {
    public static final int ZERO_VALUE = 0;
    public CharSequence format;
    public DateTimeFormatter formatter;
    public boolean hasSeconds;
    public Locale locale;
    /**
     * Recreated on attach, on locale change and on time zone change. updateText itself formats
     * DatePatterns.now() and does not read this calendar.
     */
    public Calendar calendar;
    /**
     * Prevents registering twice, and prevents unregistering a receiver that was never registered,
     * which Context rejects with an exception.
     */
    public boolean registered;
    public final BroadcastReceiver timeChangedReceiver;
    public final DeferredActionTask tickRunnable;

    public CustomTextClock(Context context) {
        this(context, null, 0);
    }

    public CustomTextClock(
            Context context,
            AttributeSet attributeSet
    ) {
        this(context, attributeSet, 0);
    }

    public CustomTextClock(
            Context context,
            AttributeSet attributeSet,
            int defStyleAttr
    ) {
        super(context, attributeSet, defStyleAttr);
        Locale locale = Locale.getDefault();
        this.locale = locale;
        Calendar calendar = Calendar.getInstance(this.locale);
        this.calendar = calendar;
        this.tickRunnable = new DeferredActionTask(this, (byte) 6);
        this.timeChangedReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // A time zone change also rebuilds the calendar before redrawing; tick and
                // time-set broadcasts only redraw.
                if (Intrinsics.areEqual(
                        intent.getAction(),
                        "android.intent.action.TIMEZONE_CHANGED"
                )) {
                    Calendar calendar2 = Calendar.getInstance(CustomTextClock.this.locale);
                    CustomTextClock.this.calendar = calendar2;
                }
                CustomTextClock.this.updateText();
            }
        };
    }

    public final void updateText() {
        DateTimeFormatter dateTimeFormatter = this.formatter;
        if (dateTimeFormatter == null) {
            return;
        }
        setText(DatePatterns.now().format(dateTimeFormatter));
    }

    @Override // android.widget.TextView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.registered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.TIME_TICK");
            intentFilter.addAction("android.intent.action.TIME_SET");
            intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
            // From API 33 a runtime-registered receiver must declare its export status. With
            // RECEIVER_NOT_EXPORTED, these system broadcasts still arrive, but other apps cannot
            // send to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getContext().registerReceiver(
                        this.timeChangedReceiver,
                        intentFilter,
                        Context.RECEIVER_NOT_EXPORTED
                );
            } else {
                getContext().registerReceiver(
                        this.timeChangedReceiver,
                        intentFilter
                );
            }
            this.registered = true;
        }
        Calendar calendar = Calendar.getInstance(this.locale);
        this.calendar = calendar;
        this.tickRunnable.run();
    }

    @Override // android.widget.TextView, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.registered) {
            getContext().unregisterReceiver(this.timeChangedReceiver);
            this.registered = false;
        }
        // Drops any posted tick so nothing is left queued for a detached view.
        removeCallbacks(this.tickRunnable);
    }

    public final void setCustomLocale(Locale locale) {
        this.locale = locale;
        setTextLocale(locale);
        CharSequence charSequence = this.format;
        // DecimalStyle.of(locale) makes the digits follow the locale's numbering. A null format
        // clears the formatter, and updateText then does nothing.
        DateTimeFormatter dateTimeFormatterOfPattern = charSequence != null ? DateTimeFormatter.ofPattern(
                charSequence.toString(),
                this.locale
        ).withDecimalStyle(DecimalStyle.of(this.locale)) : null;
        this.formatter = dateTimeFormatterOfPattern;
        Calendar calendar = Calendar.getInstance(this.locale);
        this.calendar = calendar;
        updateText();
    }

    public final void setFormat(CharSequence charSequence) {
        this.format = charSequence;
        DateTimeFormatter dateTimeFormatterOfPattern = charSequence != null ? DateTimeFormatter.ofPattern(
                charSequence.toString(),
                this.locale
        ).withDecimalStyle(DecimalStyle.of(this.locale)) : null;
        this.formatter = dateTimeFormatterOfPattern;
        updateText();
    }

    public final void setHasSeconds(boolean z) {
        if (z != this.hasSeconds) {
            this.hasSeconds = z;
            // Reposts only while attached; a detached view gets its tick from onAttachedToWindow
            // instead. Removing first keeps two ticks from being queued at once.
            if (isAttachedToWindow()) {
                removeCallbacks(this.tickRunnable);
                post(this.tickRunnable);
            }
        }
    }
}
