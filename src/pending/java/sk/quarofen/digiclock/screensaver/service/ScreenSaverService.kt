/*
 * Shows a clock bitmap in a screen-saver window, redraws it on time-related broadcasts and starts
 * a clock animation once the layout is first drawn. When the window is attached, the service
 * inflates the layout, draws the bitmap from the injected update service, optionally dims the
 * clock through a hardware layer, creates the animator and registers a one-shot pre-draw listener
 * and the broadcast receiver. The pre-draw listener starts the animator only after the views are
 * laid out. Detaching undoes each step in turn: the listener, pending animator callbacks, the
 * animation and the receiver.
 */
package sk.quarofen.digiclock.screensaver.service

import analytics.AnalyticsHelper
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import animation.ClockAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.AppLogger
import screensaverresources.ScreenSaverLayoutIds
import screensaverresources.ScreenSaverViewIds
import update.ScreenSaverUpdateService

@AndroidEntryPoint
class ScreenSaverService : Hilt_ScreenSaverService() {

    //region Fields

    private val preDrawListener = PreDrawListener()

    /**
     * Created in onAttachedToWindow; it is a Runnable posted on mainContainer, so pending runs are
     * cancelled with removeCallbacks before it is stopped.
     */
    private var clockAnimator: ClockAnimator? = null

    /**
     * Looked up after setContentView; these stay null until the window is attached.
     */
    private var mainContainer: View? = null
    private var clockContainer: View? = null
    private var clockView: ImageView? = null

    @Inject
    lateinit var screenSaverUpdateService: ScreenSaverUpdateService

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    //endregion

    //region ScreenSaverService

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        AppLogger.log("BaseScreenSaverService: onAttachedToWindow")
        analyticsHelper.logEvent("screensaver_start", emptyMap())

        setContentView(ScreenSaverLayoutIds.screensaver_layout)

        mainContainer = findViewById(ScreenSaverViewIds.screenSaverMainContainer)
        clockContainer = findViewById(ScreenSaverViewIds.screenSaverClockContainer)
        clockView = findViewById(ScreenSaverViewIds.screenSaverClock)

        updateClock()

        // The layer paint's filter multiplies by a color whose alpha is 0x40, which is 64/255 or
        // about 0.25, so the whole clock layer is drawn at roughly a quarter opacity while white
        // leaves its colors unchanged.
        if (screenSaverUpdateService.state.useLayer) {

            val paint = Paint().apply {
                color = Color.WHITE
                colorFilter = PorterDuffColorFilter(
                    //0x40 = 25%
                    0x40_FFFFFF,
                    PorterDuff.Mode.MULTIPLY
                )
            }
            requireNotNull(clockContainer).setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }

        // requireNotNull throws if the layout lacks either container, before the animator or the
        // listener are set up.
        clockAnimator = ClockAnimator(requireNotNull(mainContainer), requireNotNull(clockContainer))

        // The animator is not started here but from the first pre-draw, when container sizes are
        // known.
        mainContainer?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)

        registerTimeChangedBroadcastReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        AppLogger.log("BaseScreenSaverService: onDetachedFromWindow")
        analyticsHelper.logEvent("screensaver_stop", emptyMap())

        // Removing the listener here covers a window that is detached before its first draw.
        mainContainer?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)

        clockAnimator?.let {
            it.mainContainer.removeCallbacks(it)

            it.stopAnimation()
        }

        unregisterTimeChangedBroadcastReceiver()
    }

    //endregion

    //region Private methods

    private fun updateClock() {
        // Does nothing before attach, while clockView is still null; otherwise it asks the update
        // service for a fresh bitmap.
        clockView?.let {
            it.setImageBitmap(screenSaverUpdateService.createBitmap())
        }
    }

    //endregion

    //region BroadcastReceiver

    private val timeChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            AppLogger.log(
                "BaseScreenSaverService: timeChangedBroadcastReceiver, intent=${intent?.action} "
            )
            updateClock()
        }
    }

    /**
     * ACTION_TIME_TICK arrives each minute and only to receivers registered in code, so this
     * receiver must be registered at runtime, as it is here.
     */
    private fun registerTimeChangedBroadcastReceiver() {
        AppLogger.log("BaseScreenSaverService: registerTimeChangedBroadcastReceiver")
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED)
            addAction("sk.sampledev.simpleclockwidget.update")
        }

        registerReceiver(timeChangedReceiver, intentFilter)
    }

    private fun unregisterTimeChangedBroadcastReceiver() {
        // unregisterReceiver throws when the receiver is not registered, for example on a detach
        // without a matching attach; the failure is only logged.
        try {
            unregisterReceiver(timeChangedReceiver)
        } catch (e: Exception) {
            AppLogger.logThrowable(e, "BaseScreenSaverService: unregisterReceiver failed")
        }
    }

    //endregion

    private inner class PreDrawListener : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            requireNotNull(mainContainer).let {

                // A dead observer cannot be used, so starting the animation and removing the
                // listener are skipped on this pass.
                if (!it.viewTreeObserver.isAlive) {
                    return@let
                }

                // Inside this block, it is the animator: pending runs are cancelled, any animation
                // is stopped and the clock is hidden at alpha 0 before run starts it, so each
                // start begins from the same state.
                clockAnimator?.let {
                    it.mainContainer.removeCallbacks(it)

                    it.stopAnimation()

                    it.clockContainer.alpha = 0f
                    it.run()
                }

                // Removing itself makes this a one-shot start, and returning true lets the current
                // frame draw.
                mainContainer?.viewTreeObserver?.removeOnPreDrawListener(this)
            }

            return true
        }
    }

}
