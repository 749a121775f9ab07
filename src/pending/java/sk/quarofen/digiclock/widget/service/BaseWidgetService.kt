package sk.quarofen.digiclock.widget.service

import android.app.AlarmManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.IBinder

import background.WidgetBackgroundEngine

import helpers.WidgetHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

import products.ProductSetupWidgetRepository

import snapshot.DataSnapshotService

import timber.log.Timber

import utils.DeviceStateUtils

import widgets.WidgetType

import widgetservice.WidgetServiceManager
import widgetservice.WidgetUpdateService

/**
 * Covers the deprecated stopForeground(Boolean) used before API 24.
 */
@Suppress("DEPRECATION")
abstract class BaseWidgetService : Service() {

    // region Fields

    @Inject
    lateinit var productSetupWidgetRepository: ProductSetupWidgetRepository

    @Inject
    lateinit var dataSnapshotService: DataSnapshotService

    @Inject
    lateinit var widgetHelper: WidgetHelper

    @Inject
    lateinit var widgetUpdateService: WidgetUpdateService

    @Inject
    lateinit var widgetBackgroundEngine: WidgetBackgroundEngine

    @Inject
    lateinit var widgetServiceManager: WidgetServiceManager


    /**
     * Null while no thread runs. It is read and replaced only under the service's monitor.
     */
    private var clockUpdateThread: ClockUpdateThread? = null

    /**
     * Both onCreate and onStartCommand try to go foreground; this flag makes sure only the first
     * call does it.
     */
    private var foregroundStarted: Boolean = false

    /**
     * Lazy because baseContext is not attached when field initialisers run.
     */
    private val mainHandler by lazy { Handler(baseContext.mainLooper) }

    private val notificationHelper by lazy { productSetupWidgetRepository.getNotificationHelper() }


    /**
     * Thread which ticks every second and handles widget update
     */
    private inner class ClockUpdateThread : Thread() {

        var running = true

        /**
         * Recomputed every iteration. lastShouldTick holds the previous value, so refreshes fire
         * only on a change.
         */
        var shouldTick = false

        var lastShouldTick = false



        /**
         * Runs on the thread that creates this one, so the new thread gets one priority step above
         * the creator, and only within the allowed range.
         */
        init {
            // Set thread priority
            val currentPriority = currentThread().priority
            val priority = currentPriority + 1
            if (priority in MIN_PRIORITY..MAX_PRIORITY) {
                this.priority = priority
            }
        }


        private fun runIteration() {
            Timber.d("BaseWidgetService: ClockUpdateThread.runIteration instance=$this")

            // Do tick, if it is on time
            shouldTick = try {
                // Elvis binds tighter than &&, so this reads as (tickOnLockScreen ?: false) &&
                // locked. A missing snapshot or a failing keyguard check gives false.
                dataSnapshotService.configurationSnapshot?.tickOnLockScreen
                        ?: false && DeviceStateUtils.isKeyguardLocked(baseContext)
            } catch (ex: Exception) {
                false
            }

            // Check if we have any widget visible on each widget layout
            val mAnyWidgetOrZooper = dataSnapshotService.configurationSnapshot
                    ?.run {
                        // Per-second ticks only happen when seconds are shown and at least one
                        // widget of any type is installed.
                        if (showSeconds)
                            WidgetType.values()
                                    .any {
                                        // Check if any widget of this product is installed
                                        widgetHelper.getWidgetCount(
                                                productSetupWidgetRepository.getWidgetProviderClass(it)
                                        ) > 0
                                    }
                        else
                            false
                    }
                    ?: false

            // Run clock tick
            if (mAnyWidgetOrZooper) {
                // Widget updates run on the main thread; this thread only does the timing.
                mainHandler.post(clockTickTask)
            }

            // Notify widget refreshTask subscribers only if shouldTick state changed
            if (shouldTick != lastShouldTick) {
                // Redraws all widgets once when lock-screen ticking switches on or off.
                mainHandler.post(widgetRefreshTask)

                // Save state to compare on next iteration
                lastShouldTick = shouldTick
            }


            // Wait until next second
            val sleep = if (mAnyWidgetOrZooper) {
                // Sleeps to the next whole second. At 12345 ms: 1000 - (13345 % 1000) = 655 ms, so
                // it wakes at 13000. On an exact boundary it sleeps a full 1000 ms. The clamp
                // keeps the value in 0..1000.
                val currentTimeMillis = System.currentTimeMillis()
                (1000 - (currentTimeMillis + 1000) % 1000).let {
                    when {
                        it < 0 -> 0L
                        it > 1000 -> 1000L
                        else -> it
                    }
                }
            } else {
                // Update every 15 seconds while no widget is shown
                15000L
            }

            // startClockUpdateThread interrupts this sleep. The catch lets the loop run the next
            // iteration at once instead of ending the thread.
            try {
                synchronized(this) {
                    // Wait until next second, if we have any widget
                    if (sleep > 0) {
                        Thread.sleep(sleep)
                    }
                }
            } catch (e: InterruptedException) {
                // Just proceed to update clock (should update immediately)
                Timber.d("BaseWidgetService: ClockUpdateThread sleep interrupted")
            }
        }


        override fun run() {
            super.run()

            Timber.d("BaseWidgetService: ClockUpdateThread.run")


            // Run loop
            try {
                // Checked only between iterations, so after stopping the thread finishes its
                // current sleep of up to 1 s, or 15 s without widgets. Any exception ends the loop
                // for good.
                while (running) {
                    runIteration()
                }

            } catch (ex: Exception) {
                Timber.e(ex, "BaseWidgetService: ClockUpdateThread exception, stopping thread")
            }
        }
    }

    /**
     * Intent receiver
     */
    private val activityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val currentIntentAction = intent?.action

            Timber.d("BaseWidgetService: activityBroadcastReceiver, intent=${intent?.action} ")

            // Set to true only on screen off. updateWidgets2 skips updates while the screen is off
            // unless this flag is set, so one last update still runs.
            var withSeconds = false

            when {
                // While the screen is off, both the minute broadcasts and the per-second thread
                // are stopped.
                Intent.ACTION_SCREEN_OFF == currentIntentAction -> {
                    Timber.d("BaseWidgetService: ACTION_SCREEN_OFF")
                    Timber.d("BaseWidgetService: unregisterReceiver(timeChangedBroadcastReceiver)")
                    try {
                        // Unregister time receiver for power saving
                        unregisterReceiver(timeChangedReceiver)
                    } catch (ex: Exception) {
                        Timber.d("BaseWidgetService: unregisterReceiver(mTimeChangedBroadcastReceiver) failed, already unregistered?")
                    }
                    stopClockUpdateThread()

                    // Force widget update while the screen is off
                    withSeconds = true
                }
                Intent.ACTION_SCREEN_ON == currentIntentAction -> {
                    // Restores the time receiver dropped at screen off, then wakes or recreates
                    // the tick thread.
                    Timber.d("BaseWidgetService: ACTION_SCREEN_ON")

                    // Re-register time receiver if it was unregistered
                    registerTimeChangedReceiver()

                    Timber.d("BaseWidgetService: starting ClockUpdateThread")
                    startClockUpdateThread()
                }
                Intent.ACTION_USER_PRESENT == currentIntentAction -> {
                    Timber.d("BaseWidgetService: ACTION_USER_PRESENT")

                    Timber.d("BaseWidgetService: starting ClockUpdateThread")
                    startClockUpdateThread()
                }
                Intent.ACTION_LOCALE_CHANGED == currentIntentAction -> {
                    Timber.d("BaseWidgetService: ACTION_LOCALE_CHANGED")
                    // Runs asynchronously. The updateWidgets2 call below does not wait for it, so
                    // widgets may still show the old language until the next update.
                    dataSnapshotService.coroutineScope.launch {
                        dataSnapshotService.updateLanguage()
                    }
                }
            }

            // Every received action ends in an update, including ones no branch matched.
            updateWidgets2(baseContext, withSeconds)
        }
    }

    private val timeChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d("BaseWidgetService: timeChangedBroadcastReceiver, intent=${intent?.action} ")

            updateWidgets2(baseContext, withSeconds = false)
        }
    }

    /**
     * Runnable to update widgets
     */
    private val widgetRefreshTask = Runnable {
        // With no thread running, widgets are drawn without seconds.
        updateWidgets2(baseContext, withSeconds = clockUpdateThread?.shouldTick ?: false)
    }

    /**
     * Runnable for widget clock tick
     */
    private val clockTickTask = Runnable {
        // The snapshot is non-null when this is posted, because the widget check requires it. The
        // !! throws if it was cleared before the task ran.
        synchronized(clockTickTask) {
            widgetUpdateService.tickOnTime(dataSnapshotService.configurationSnapshot!!)
        }
    }

    // endregion


    private fun registerTimeChangedReceiver() {
        Timber.d("BaseWidgetService: registerTimeChangedBroadcastReceiver()")

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED)
        }
        registerReceiver(timeChangedReceiver, intentFilter)
    }

    /**
     * Start handler thread if not started already
     * Load new thread, if handler is null (has been properly unregistered)
     */
    @Synchronized
    private fun startClockUpdateThread() {
        // Check if we need to start new thread
        clockUpdateThread?.apply {
            // A thread already exists, so it is woken for an immediate iteration instead of
            // starting a second one.
            interrupt()
            return
        }

        // Create a new thread
        ClockUpdateThread().also {
            // Run handler
            Timber.d("BaseWidgetService: Starting new ClockUpdateThread")
            it.start()
            clockUpdateThread = it
        }
    }

    /**
     * Stops handler thread
     */
    private fun stopClockUpdateThread() {
        // Uses the same monitor as the @Synchronized startClockUpdateThread, so a start and a stop
        // cannot interleave.
        synchronized(this) {
            clockUpdateThread?.apply {
                Timber.d("BaseWidgetService: ClockUpdateThread completed")
                // The thread is not interrupted here; it stops after its current sleep ends.
                running = false
            }
            // Cleared so the next start creates a fresh thread instead of waking this one.
            clockUpdateThread = null
        }
    }

    /**
     * Update all widgets
     */
    private fun updateWidgets2(context: Context, withSeconds: Boolean) {
        // Check if it is required to update widget
        val isTimeToUpdate = DeviceStateUtils.isScreenOn(context) || withSeconds

        // Perform update if is it needed
        if (isTimeToUpdate) {
            // Update every widget layout
            WidgetType
                    .values()
                    .forEach {
                        // Check if we have any widget
                        val widgetCount = widgetHelper.getWidgetCount(
                                productSetupWidgetRepository.getWidgetProviderClass(it)
                        )
                        // Widget types with no installed instances are skipped.
                        if (widgetCount > 0) {

                            // Load render data
                            dataSnapshotService.configurationSnapshot?.run {
                                Timber.d("BaseWidgetService: updateWidgets($it)")
                                widgetUpdateService.updateWidgets(this, it)

                            } ?: Timber.wtf("BaseWidgetService: Cannot do updateWidgets($it), configurationSnapshot is not ready!")
                        }
                    }
        }
    }


    /**
     * Main
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("BaseWidgetService: onConfigurationChanged(conf=$newConfig)")

        // Use new configuration, load new background
        widgetBackgroundEngine.updateWidgetBackgrounds()
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("BaseWidgetService: onCreate()")


        // Send notification to foreground service for Oreo and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This mirrors onStartCommand; whichever runs first moves the service to the
            // foreground.
            if (!foregroundStarted) {
                // Notify service, that it is started in foreground
                foregroundStarted = true
                notificationHelper.startForeground(
                        this
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        Timber.d("BaseWidgetService: onDestroy() unregisterReceiver(activityBroadcastReceiver)")
        // This throws if onStartCommand never registered the receiver.
        try {
            // Unregister receiver
            unregisterReceiver(activityReceiver)
        } catch (ex: Exception) {
            // Receiver was probably already stopped
            Timber.w(ex, "BaseWidgetService: onDestroy() unregisterReceiver(activityBroadcastReceiver) failed, already unregistered?")
        }

        Timber.d("BaseWidgetService: onDestroy() unregisterReceiver(timeChangedBroadcastReceiver)")
        // Screen off may already have unregistered this receiver, so a failure here is expected.
        try {
            // Unregister receiver for power saving
            unregisterReceiver(timeChangedReceiver)
        } catch (ex: Exception) {
            // Receiver was probably already stopped
            Timber.w(ex, "BaseWidgetService: onDestroy() unregisterReceiver(timeChangedBroadcastReceiver) failed, already unregistered?")
        }

        stopClockUpdateThread()


        // Remove foreground notification for Oreo and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (foregroundStarted) {
                // Cancel notification
                notificationHelper.apply {
                    // manager may be null, in which case no notification is cancelled.
                    manager?.cancel(id)
                }

                // Notify service, that it is stopped in foreground
                foregroundStarted = false

            }
        }


        // stopForeground(Int) exists only from API 24; older versions use the Boolean form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }

        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.d("BaseWidgetService: onStartCommand()")


        // Send notification to foreground service for Oreo and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!foregroundStarted) {
                // Notify service, that it is started in foreground
                foregroundStarted = true

                notificationHelper.startForeground(
                        this
                )
            }
        }


        // Register activity broadcast receiver
        Timber.d("BaseWidgetService: registerActivityBroadcastReceiver()")

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_LOCALE_CHANGED)
            addAction("com.example.simpleclockwidget.update")
        }
        // Screen and locale broadcasts cannot be declared in the manifest, so the service
        // registers for them at runtime.
        registerReceiver(activityReceiver, intentFilter)


        // Register tick receiver
        registerTimeChangedReceiver()

        // Start clock update thread
        if (DeviceStateUtils.isScreenOn(applicationContext)) {
            // With the screen off the thread is not started; a later ACTION_SCREEN_ON starts it.
            startClockUpdateThread()
        }

        // Update widgets
        updateWidgets2(baseContext, withSeconds = false)


        // Release wake-lock
        widgetServiceManager.releaseWakeLock()


        // Delivers an Intent to the service, starting the service if necessary.
        return START_STICKY
    }


}
