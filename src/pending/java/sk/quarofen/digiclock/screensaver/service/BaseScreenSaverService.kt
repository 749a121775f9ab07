/*
 * Shows a generated clock bitmap as an Android screen saver and keeps it current. On attach it
 * inflates the layout, draws the clock, can put the clock container on a hardware layer with a
 * filtering paint, builds the animator and starts it from a one-shot pre-draw listener. A receiver
 * for time, date, time zone, next-alarm and one custom action redraws through updateClock. Detach
 * undoes the listener, animator and receiver.
 */
package sk.quarofen.digiclock.screensaver.service

import analytics.AnalyticsHelper

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.service.dreams.DreamService
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import javax.inject.Inject

import screensaver.ScreenSaverAnimator
import screensaver.ScreenSaverUpdateHelpers

import sk.quarofen.digiclock.screensaver.R

import snapshot.DataSnapshotService

import timber.log.Timber

import tracking.trackActivity

/**
 * Field injection is done by a Hilt-annotated subclass, so the lateinit fields are set before
 * onAttachedToWindow reads them.
 */
abstract class BaseScreenSaverService : DreamService() {

    // region Fields

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Supplies the shouldUseColorInvertedMode flag, read once per attach.
     */
    @Inject
    lateinit var dataSnapshotService: DataSnapshotService

    /**
     * Produces the clock bitmap on every redraw.
     */
    @Inject
    lateinit var screenSaverUpdateHelpers: ScreenSaverUpdateHelpers


    /**
     * These stay null until onAttachedToWindow finds them, so earlier readers must cope with null.
     */
    private var clockContainer: View? = null
    private var mainContainer: View? = null
    private var clockView: ImageView? = null

    /**
     * Recreated on each attach; cancelled both before a restart and on detach.
     */
    private var clockAnimator: ScreenSaverAnimator? = null

    /**
     * Starts the clock animation once the view tree is ready
     */
    private inner class ScreenSaverPreDrawListener : ViewTreeObserver.OnPreDrawListener {
        /**
         * Runs after layout and just before drawing, so the animator starts on measured views.
         */
        override fun onPreDraw(): Boolean {
            requireNotNull(mainContainer).apply {
                // Make sure that view tree is available
                if (viewTreeObserver.isAlive) {
                    // Cancelling and zeroing alpha first makes the animation begin from a hidden
                    // view even if a previous run was still going.
                    clockAnimator?.apply {
                        cancel()
                        animatedView.alpha = 0f
                        run()
                    }

                    // Remove listener, we have animated in
                    mainContainer?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
                }
            }

            // Returning true lets the pending frame draw instead of being skipped.
            return true
        }
    }

    /**
     * One instance is kept because removeOnPreDrawListener needs the same object that was added.
     */
    private val preDrawListener = ScreenSaverPreDrawListener()

    /**
     * Intent receiver
     */
    private val timeChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d("BaseScreenSaverService: timeChangedBroadcastReceiver, intent=${intent?.action} ")

            // Each listed broadcast, including the per-minute ACTION_TIME_TICK, rebuilds the whole
            // bitmap.
            updateClock()
        }
    }

    /**
     * Does nothing while clockView is null, such as before the layout is found.
     */
    private fun updateClock() {
        clockView?.let { clockView ->
            val screenSaverBitmap = screenSaverUpdateHelpers.generateScreenSaverClockBitmap()

            clockView.setImageBitmap(screenSaverBitmap)
        }
    }

    // endregion


    // region Lifecycle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        Timber.d("BaseScreenSaverService: onAttachedToWindow")


        // Track screen saver start
        analyticsHelper.trackActivity("screensaver_start")


        //region Init view

        // Set layout
        setContentView(R.layout.screensaver_layout)

        // Find views
        mainContainer = findViewById(R.id.screenSaverMainContainer)
        clockContainer = findViewById(R.id.screenSaverClockContainer)
        clockView = findViewById(R.id.screenSaverClock)

        // Render clock content
        updateClock()

        // Setup view for animation
        if (dataSnapshotService.shouldUseColorInvertedMode) {
            // The layer paint's colour filter applies to the container's whole content when the
            // layer is composited, not to each child separately.
            requireNotNull(clockContainer).setLayerType(View.LAYER_TYPE_HARDWARE, Paint().apply {
                color = 0xFFFFFFFF.toInt()
                colorFilter = PorterDuffColorFilter(0x40FFFFFF, PorterDuff.Mode.MULTIPLY)
            })
        }

        // Initialize animator
        clockAnimator = ScreenSaverAnimator(requireNotNull(mainContainer), requireNotNull(clockContainer))

        // Run animation
        mainContainer?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)

        //endregion


        // Register receiver
        Timber.d("BaseScreenSaverService: registerTimeChangedBroadcastReceiver")

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED)
            addAction("com.example.simpleclockwidget.update")
        }
        // Paired with the unregister in onDetachedFromWindow.
        registerReceiver(timeChangedReceiver, intentFilter)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        Timber.d("BaseScreenSaverService: onDetachedFromWindow")

        // Track screen saver stop
        analyticsHelper.trackActivity("screensaver_stop")


        // Remove listener
        mainContainer?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)

        // Stop animator
        clockAnimator?.cancel()


        // Unregister receiver
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException;
            // catching it lets detach finish.
            unregisterReceiver(timeChangedReceiver)
        } catch (ex: Exception) {
            // Receiver was probably already stopped
            Timber.e(ex, "BaseScreenSaverService: unregisterReceiver failed")
        }
    }

    // endregion

}
