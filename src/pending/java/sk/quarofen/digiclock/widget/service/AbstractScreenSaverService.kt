/*
 * Runs a screen saver that shows the clock as one rendered bitmap, redrawn whenever the system
 * reports a time, date, time zone or next-alarm change. onAttachedToWindow inflates the layout,
 * caches three views and draws once. It can also put the clock container on a tinted hardware
 * layer, and it registers a one-shot pre-draw listener that starts the clock animation.
 * onDetachedFromWindow removes the listener, stops the animation and unregisters the receiver.
 * updateClock reads the configuration from ServiceLocator on each call, formats the time, AM/PM
 * and date, and renders them through WidgetPreviewHelper.
 */
package sk.quarofen.digiclock.widget.service

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.service.dreams.DreamService
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import clock.shared.base.locator.ServiceLocator
import clock.shared.widget.R
import clock.shared.widget.data.enums.WidgetSize
import clock.shared.widget.preferences.store.ClockPreferences
import clock.shared.widget.preferences.store.ConfigurationProvider
import clock.shared.widget.preferences.store.WidgetSettings
import clock.shared.widget.utils.DateFormatter
import clock.shared.widget.utils.TimeFormatter
import clock.shared.widget.utils.WidgetPreviewHelper
import clock.shared.widget.utils.animation.ClockAnimatorRunnable
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

abstract class AbstractScreenSaverService : DreamService() {

    /**
     * These views are looked up in onAttachedToWindow and are null before then, so an earlier
     * updateClock would compute everything but set no image.
     */
    private var mainContainerView: View? = null
    private var clockContainerView: View? = null
    private var clockImageView: ImageView? = null

    // Clock Animation
    private var clockAnimator: ClockAnimatorRunnable? = null

    /**
     * Every matching broadcast triggers a full redraw, and ACTION_TIME_TICK, sent each minute,
     * reaches only receivers registered at runtime, as this one is.
     */
    private val timeChangedBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateClock()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        //record analytics
        Firebase.analytics.logEvent("screensaver_start", Bundle())

        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.screensaver_layout)

        mainContainerView = findViewById(R.id.screenSaverMainContainer)
        clockContainerView = findViewById(R.id.screenSaverClockContainer)
        clockImageView = findViewById(R.id.screenSaverClock)

        // Draws at once instead of waiting up to a minute for the first time-tick broadcast.
        updateClock()

        // See if user want to use multiply blending more
        val settings = ServiceLocator.get<WidgetSettings>()
        // The paint's multiply colour filter is applied when the hardware layer is composited, so
        // it tints everything drawn inside the clock container.
        if (settings.useMultiplyLayer.get())
        {
            val paint = Paint()
            paint.color = Color.WHITE
            paint.colorFilter = PorterDuffColorFilter(
                (0x40ffffff).toInt(), PorterDuff.Mode.MULTIPLY)

            requireNotNull(clockContainerView).setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }

        // ClockAnimation
        clockAnimator = ClockAnimatorRunnable(requireNotNull(mainContainerView), requireNotNull(clockContainerView))
        // The animator is only created here, and preDrawListener starts it on the first pre-draw,
        // once the containers have been laid out.
        mainContainerView?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)

        val clockFilter = IntentFilter()
        clockFilter.addAction(Intent.ACTION_DATE_CHANGED)
        clockFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        clockFilter.addAction(Intent.ACTION_TIME_TICK)
        clockFilter.addAction(Intent.ACTION_TIME_CHANGED)
        clockFilter.addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED)
        // The receiver is registered after the views exist, and it must be unregistered in
        // onDetachedFromWindow.
        registerReceiver(timeChangedBroadcastReceiver, clockFilter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Removing the listener here covers a detach that happens before any draw has run it.
        mainContainerView?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)

        // Stop animation
        clockAnimator?.stop()

        unregisterReceiver(timeChangedBroadcastReceiver)
    }

    /**
     * The listener is held in a property so the same instance is passed to both add and remove,
     * and it is created during construction, before onAttachedToWindow uses it.
     */
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener =
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                requireNotNull(mainContainerView).viewTreeObserver.apply {
                    // Calling a ViewTreeObserver that is no longer alive throws, hence this check
                    // before starting the animation and removing this listener.
                    if (isAlive) {
                        clockAnimator?.resetAndStart()
                        mainContainerView?.viewTreeObserver?.removeOnPreDrawListener(this@AbstractScreenSaverService.preDrawListener)
                    }
                }
                return true
            }
        }

    /**
     * Rebuilds the whole clock image from current settings on every call, so preference changes
     * show on the next broadcast.
     */
    private fun updateClock() {
        val config = ServiceLocator.get<ConfigurationProvider>().getConfiguration()
        val widgetSettings = ServiceLocator.get<WidgetSettings>()

        val widgetSize = widgetSettings.widgetSize

        val clockPrefs = ServiceLocator.get<ClockPreferences>()

        // Ordinal 0 selects the 2x1 dimensions and 1 the 4x2 ones, and any other ordinal throws,
        // so the three when blocks must stay in step.
        val widthId = when (widgetSize.get().ordinal)  {
            0 -> R.dimen.widget_2x1_width
            1 -> R.dimen.widget_4x2_width
            else -> throw NoWhenBranchMatchedException()
        }
        val width= resources.getDimensionPixelSize(widthId)

        val heightId = when (widgetSize.get().ordinal)  {
            0 -> R.dimen.widget_2x1_height
            1 -> R.dimen.widget_4x2_height
            else -> throw NoWhenBranchMatchedException()
        }
        val height = resources.getDimensionPixelSize(heightId)

        val size = when (widgetSize.get().ordinal)  {
            0 -> WidgetSize.WIDGET_2x1
            1 -> WidgetSize.WIDGET_4x2
            else -> throw NoWhenBranchMatchedException()
        }

        // True only when showAlarm is on and AlarmManager reports a next alarm clock, and a
        // missing service or any exception counts as no alarm.
        val hasNewAlarm: Boolean =
            try {
                if (config.showAlarm) {
                    val systemService =
                        ContextCompat.getSystemService(
                            this@AbstractScreenSaverService,
                            AlarmManager::class.java
                        )
                    systemService?.nextAlarmClock != null
                } else
                    false
            } catch (e: Exception) {
                false
            }

        // timeOffset is in seconds, e.g. 90 shows 12:01:30 at 12:00:00, and a negative value moves
        // the shown time back.
        var now = when {
            (config.timeOffset != 0) -> LocalDateTime.now()
                .plusSeconds(config.timeOffset.toLong())
            else -> LocalDateTime.now()
        }

        // The hour is taken after the offset, so AM/PM agrees with the shifted time.
        val hour = now.hour

        // Both strings come from the same instant in outputLocale: this one from the 12- or
        // 24-hour pattern, passed as timeString, and the next from getTimeFormat, passed as
        // accText.
        val mask = now.format(
            DateTimeFormatter.ofPattern(
                if (config.show12)
                    TimeFormatter.getTimePattern12(
                        config.timeDelimiterMinutes,
                        config.timeDelimiterSeconds,
                        config.showHour2Ch,
                        false,
                        clockPrefs.ampmEnableShadow
                    )
                else
                    TimeFormatter.getTimePattern24(
                        config.timeDelimiterMinutes,
                        config.timeDelimiterSeconds,
                        config.showHour2Ch,
                        false,
                        clockPrefs.ampmEnableShadow
                    ),
                config.outputLocale
            )
        )

        val time = now.format(
            DateTimeFormatter.ofPattern(
                TimeFormatter.getTimeFormat(
                    is12Hours = config.show12,
                    showHour2Digits = config.showHour2Ch,
                    showOnlyHours = false,
                    timeDelimiterMinutes = config.timeDelimiterMinutes,
                    timeDelimiterSeconds = config.timeDelimiterSeconds

                ),
                config.outputLocale
            )
        )

        // Built from the shifted hour together with the AM/PM visibility and letter-case settings.
        val ampmString = TimeFormatter.getAmPm(
            hour,
            config.showAMPM,
            false,
            config.ampmLetterCase)

        //Date Format
        val dateString =
            if (config.showDate) {
                // When showDate is off, the date string is empty rather than null.
                DateFormatter.format(
                    config.dateFormat,
                    config.dateEnableCustomFormat,
                    config.dateCustomFormat,
                    config.outputLocale,
                    config.dateFont,
                    now,
                )
            } else {
                ""
            }

        // The bitmap is sized from the dimension resources chosen above for the current widget
        // size.
        clockImageView?.setImageBitmap(
            WidgetPreviewHelper.createPreviewBitmap(
                context = this,
                config = config,
                widthInPixel = width,
                heightInPixel = height,
                widgetSize = size,
                timeString = mask,
                accText = time,
                is24HTimePatternUsed = false,
                ampmString = ampmString,
                dateString = dateString,
                isAlarmSet = hasNewAlarm,
                false,
            )
        )
    }
}
