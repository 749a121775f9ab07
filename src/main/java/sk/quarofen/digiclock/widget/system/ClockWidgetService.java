/*
 * Runs as a foreground service that keeps home-screen clock widgets redrawn. A start command
 * promotes it to foreground, sets the shared running flag, registers two broadcast receivers the
 * first time, starts or wakes a ClockUpdateThread when widgets exist, and posts renderTick to the
 * render scheduler under updateToken. The receivers mostly end by posting renderTick; on
 * screen-off they switch the time receiver and the update thread off, and on screen-on back on.
 * The stop action, failed promotion, onTimeout and onDestroy each clear the running flag;
 * onDestroy also unregisters both receivers, stops the thread and removes the notification.
 */
package sk.quarofen.digiclock.widget.system;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AlarmStateChecker;
import unnamed.ClockUpdateThread;
import unnamed.ClockWidgetServiceStateRepository;
import unnamed.ClockWidgetTask;
import unnamed.ColorUtils;
import unnamed.ConfigurationSnapshot;
import unnamed.CoroutineUtils2;
import unnamed.DataSnapshotRepository;
import unnamed.DispatchingSupplier;
import kotlin.Result.Failure;
import unnamed.ForegroundNotificationController;
import androidx.core.content.ContextCompat;
import unnamed.LocaleStateHolder;
import unnamed.Logger;
import unnamed.LoggerHolder;
import unnamed.MultiTaskSuspendLambda;
import unnamed.Preconditions;
import unnamed.RemoteViewsUpdater;
import unnamed.Result;
import unnamed.StringUtils2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WidgetBackgroundEngine;
import unnamed.WidgetBitmapRenderer;
import unnamed.WidgetClassResolver;
import unnamed.WidgetHelperService;
import unnamed.WidgetRenderScheduler;
import unnamed.WidgetSize;
import unnamed.WidgetUpdateServiceManager;

public final class ClockWidgetService extends Hilt_ClockWidgetService {
   public RemoteViewsUpdater widgetUpdateService;
   public WidgetBackgroundEngine widgetBackgroundEngine;
   public DataSnapshotRepository dataSnapshotRepository;
   public WidgetClassResolver productSetupWidgetRepository;
   public WidgetRenderScheduler renderScheduler;
   public ClockUpdateThread clockUpdateThread;
   public AlarmStateChecker alarmStateRepository;
   public ClockWidgetServiceStateRepository clockWidgetServiceStateRepository;
   /**
    * Set by the first start command that gets past foreground promotion; it keeps later start
    * commands from registering the receivers again.
    */
   public final AtomicBoolean serviceStarted;
   /**
    * Each flag records whether its receiver is currently registered, so registration is not
    * repeated and unregisterReceiver skips a receiver that was never registered or is already
    * removed.
    */
   public final AtomicBoolean activityReceiverRegistered;
   public final AtomicBoolean timeChangedReceiverRegistered;
   public WidgetUpdateServiceManager widgetUpdateServiceManager;
   public WidgetHelperService widgetHelperService;
   public WidgetBitmapRenderer widgetForegroundEngine;
   /**
    * Static tokens tag work on the render scheduler's handler, so removeCallbacksAndMessages with
    * one token drops only that group of callbacks.
    */
   public static final Object updateToken = new Object();
   public static final Object stopToken = new Object();
   /**
    * Built on the first getValue; onDestroy also reads it, which creates the controller if no
    * start command ever did.
    */
   public final Lazy foregroundNotificationController$delegate;
   /**
    * Held in fields so the exact instance passed to registerReceiver is the one later passed to
    * unregisterReceiver.
    */
   public final BroadcastReceiver timeChangedBroadcastReceiver;
   public final BroadcastReceiver activityBroadcastReceiver;
   public final ClockWidgetTask renderTick;
   public final ClockWidgetTask renderTickAlt;

   /**
    * Only builds fields; injected collaborators stay null until onCreate, which is why the
    * receivers and tasks reach them through getters or null checks when they run.
    */
   public ClockWidgetService() {
      this.serviceStarted = new AtomicBoolean(false);
      this.activityReceiverRegistered = new AtomicBoolean(false);
      this.timeChangedReceiverRegistered = new AtomicBoolean(false);
      DispatchingSupplier controllerSupplier = new DispatchingSupplier(this, (byte) 8);
      this.foregroundNotificationController$delegate = LazyKt.lazy(controllerSupplier);
      this.timeChangedBroadcastReceiver = new BroadcastReceiver() {
         @Override
         public final void onReceive(Context context, Intent intent) {
            Logger logger = LoggerHolder.logger;
            logger.setTag("ClockWidgetService:");
            logger.debug(StringUtils2.concat("timeChangedBroadcastReceiver, intent=", intent != null ? intent.getAction() : null, " "));
            // An alarm-clock change clears the alarm checker's cachedResult before the render is
            // posted, so that cached value is not kept past the change.
            if ("android.app.action.NEXT_ALARM_CLOCK_CHANGED"
                    .equalsIgnoreCase(intent != null ? intent.getAction() : null)) {
               AlarmStateChecker alarmState = ClockWidgetService.this.alarmStateRepository;
               if (alarmState == null) {
                  Preconditions.throwUninitializedPropertyAccessException("alarmStateRepository");
                  throw null;
               }
               alarmState.cachedResult = null;
            }

            ClockWidgetService service = ClockWidgetService.this;
            Context applicationContext = service.getApplicationContext();
            // TIME_TICK arrives every minute while this receiver is registered; every action here
            // posts renderTick only when the app has active widgets.
            if (ColorUtils.hasActiveWidgets(applicationContext)) {
               service.getRenderScheduler().replacePost(service.renderTick, ClockWidgetService.updateToken);
            }
         }
      };
      this.activityBroadcastReceiver = new BroadcastReceiver() {
         @Override
         public final void onReceive(Context context, Intent intent) {
            Logger logger = LoggerHolder.logger;
            logger.setTag("ClockWidgetService:");
            logger.debug(StringUtils2.concat("activityBroadcastReceiver, intent=", intent != null ? intent.getAction() : null, " "));
            ClockWidgetService service = ClockWidgetService.this;
            // Screen off: stop listening to time broadcasts, stop the update thread and drop
            // stopToken work. This path then reaches the renderTick post at the end without the
            // active-widget check.
            if ("android.intent.action.SCREEN_OFF".equalsIgnoreCase(intent != null ? intent.getAction() : null)) {
               logger.setTag("ClockWidgetService:");
               logger.debug("ACTION_SCREEN_OFF");
               service.unregisterReceiver(service.timeChangedBroadcastReceiver, service.timeChangedReceiverRegistered, "timeChangedBroadcastReceiver");
               logger.setTag("ClockWidgetService:");
               logger.debug("stopping ClockUpdateThread");
               service.stopClockUpdateThread();
               service.getRenderScheduler().handler.removeCallbacksAndMessages(ClockWidgetService.stopToken);
            } else {
               // Screen on: re-register the time receiver, clear the cached layout and alarm
               // result, then start the update thread, or only interrupt it if one already exists.
               if ("android.intent.action.SCREEN_ON".equalsIgnoreCase(intent != null ? intent.getAction() : null)) {
                  logger.setTag("ClockWidgetService:");
                  logger.debug("ACTION_SCREEN_ON");
                  service.registerTimeChangedBroadcastReceiver();
                  RemoteViewsUpdater updater = service.widgetUpdateService;
                  if (updater == null) {
                     Preconditions.throwUninitializedPropertyAccessException("widgetUpdateService");
                     throw null;
                  }
                  updater.cachedLayout = null;
                  logger.setTag("ClockWidgetService:");
                  logger.debug("starting ClockUpdateThread");
                  AlarmStateChecker alarmState = service.alarmStateRepository;
                  if (alarmState == null) {
                     Preconditions.throwUninitializedPropertyAccessException("alarmStateRepository");
                     throw null;
                  }
                  alarmState.cachedResult = null;
                  service.startClockUpdateThread();
               } else if ("android.intent.action.USER_PRESENT"
                       .equalsIgnoreCase(intent != null ? intent.getAction() : null)) {
                  logger.setTag("ClockWidgetService:");
                  logger.debug("ACTION_USER_PRESENT");
                  logger.setTag("ClockWidgetService:");
                  logger.debug("starting ClockUpdateThread");
                  AlarmStateChecker alarmState = service.alarmStateRepository;
                  if (alarmState == null) {
                     Preconditions.throwUninitializedPropertyAccessException("alarmStateRepository");
                     throw null;
                  }
                  alarmState.cachedResult = null;
                  service.startClockUpdateThread();
               } else if ("android.intent.action.LOCALE_CHANGED"
                       .equalsIgnoreCase(intent != null ? intent.getAction() : null)) {
                  logger.setTag("ClockWidgetService:");
                  logger.debug("ACTION_LOCALE_CHANGED");
                  // Only checks that the repository was injected; the locale change itself is
                  // signalled through LocaleStateHolder.events.
                  if (service.dataSnapshotRepository == null) {
                     Preconditions.throwUninitializedPropertyAccessException("dataSnapshotRepository");
                     throw null;
                  }
                  LocaleStateHolder.events.emit(Unit.INSTANCE);
               } else if ("sk.quarofen.simpleclockwidget.update"
                       .equalsIgnoreCase(intent != null ? intent.getAction() : null)) {
                  logger.setTag("ClockWidgetService:");
                  logger.debug("CONFIGURATION_CHANGED_UPDATE_CLOCK_INTENT");
                  // Locks the service's monitor, the same one the synchronized start and stop
                  // methods hold, so clockUpdateThread cannot change between the read and the
                  // interrupt.
                  synchronized (service) {
                     Thread thread = service.clockUpdateThread;
                     if (thread != null) {
                        thread.interrupt();
                     }
                  }
               }
               // Every action other than screen-off, unmatched ones included, reaches this check;
               // with no active widgets nothing is posted.
               Context applicationContext = service.getApplicationContext();
               if (!ColorUtils.hasActiveWidgets(applicationContext)) {
                  return;
               }
            }
            service.getRenderScheduler().replacePost(service.renderTick, ClockWidgetService.updateToken);
         }
      };
      // renderTick is the task posted under updateToken throughout the class.
      this.renderTick = new ClockWidgetTask(this, (byte) 1);
      this.renderTickAlt = new ClockWidgetTask(this, (byte) 2);
   }

   /**
    * Throws through Preconditions when injection has not yet run; code in this class reads these
    * two collaborators through the getters.
    */
   public final ClockWidgetServiceStateRepository getStateRepository() {
      ClockWidgetServiceStateRepository repository = this.clockWidgetServiceStateRepository;
      if (repository == null) {
         Preconditions.throwUninitializedPropertyAccessException("clockWidgetServiceStateRepository");
         throw null;
      }
      return repository;
   }

   public final WidgetRenderScheduler getRenderScheduler() {
      WidgetRenderScheduler scheduler = this.renderScheduler;
      if (scheduler == null) {
         Preconditions.throwUninitializedPropertyAccessException("renderScheduler");
         throw null;
      }
      return scheduler;
   }

   /**
    * Builds one IntentFilter from all given actions and registers the receiver with it. It returns
    * true unless registration threw, in which case the error is logged under the tag. A null
    * return from ContextCompat.registerReceiver, meaning no sticky intent, still counts as
    * success, because only a Failure yields false.
    */
   public final boolean registerReceiver(BroadcastReceiver receiver, String tag, String... actions) {
      IntentFilter filter = new IntentFilter();
      for (String action : actions) {
         filter.addAction(action);
      }

      Object result;
      try {
         // flag 4: receiver is not exported
         result = ContextCompat.registerReceiver(this, receiver, filter, 4);
      } catch (Throwable e) {
         result = new Failure(e);
      }
      Throwable ex = Result.exceptionOrNull(result);
      if (ex != null) {
         Logger logger = LoggerHolder.logger;
         logger.setTag("ClockWidgetService:");
         logger.error(ex, "registerReceiver(" + tag + ") failed");
      }
      return !(result instanceof Failure);
   }

   public final void registerTimeChangedBroadcastReceiver() {
      AtomicBoolean registered = this.timeChangedReceiverRegistered;
      if (registered.get()) {
         return;
      }
      Logger logger = LoggerHolder.logger;
      logger.setTag("ClockWidgetService:");
      logger.debug("registerTimeChangedBroadcastReceiver()");
      // Five time-related actions, including the alarm-clock change that
      // timeChangedBroadcastReceiver handles specially.
      String[] actions = {"android.intent.action.DATE_CHANGED", "android.intent.action.TIMEZONE_CHANGED",
              "android.intent.action.TIME_TICK", "android.intent.action.TIME_SET",
              "android.app.action.NEXT_ALARM_CLOCK_CHANGED"};
      // The flag takes the registration outcome, so after a failure it stays false and a later
      // call, for example on SCREEN_ON, tries again.
      registered.set(this.registerReceiver(this.timeChangedBroadcastReceiver, "timeChangedBroadcastReceiver", actions));
   }

   /**
    * Clears the running flag first, drops anything queued under stopToken, then posts renderTick,
    * which therefore runs with running already false.
    */
   public final void stopRendering() {
      this.getStateRepository().running = false;
      this.getRenderScheduler().handler.removeCallbacksAndMessages(stopToken);
      this.getRenderScheduler().replacePost(this.renderTick, updateToken);
   }

   /**
    * Synchronized with stopClockUpdateThread and with the interrupt in activityBroadcastReceiver.
    * If a thread is already tracked it is only interrupted, so one thread is tracked at a time.
    * For example, SCREEN_ON followed by USER_PRESENT creates one thread and then interrupts it.
    */
   public final synchronized void startClockUpdateThread() {
      Thread thread = this.clockUpdateThread;
      if (thread != null) {
         thread.interrupt();
         return;
      }
      ClockUpdateThread updateThread = new ClockUpdateThread(this);
      Logger logger = LoggerHolder.logger;
      logger.setTag("ClockWidgetService:");
      logger.debug("starting new ClockUpdateThread");
      updateThread.start();
      // Assigned inside the lock, so no other synchronized caller can see the field still null and
      // start a second thread.
      this.clockUpdateThread = updateThread;
   }

   /**
    * Clears the thread's running field, then interrupts it. The field is nulled even when no
    * thread existed, so the next startClockUpdateThread creates a new thread.
    */
   public final synchronized void stopClockUpdateThread() {
      ClockUpdateThread updateThread = this.clockUpdateThread;
      if (updateThread != null) {
         Logger logger = LoggerHolder.logger;
         logger.setTag("ClockWidgetService:");
         logger.debug("ClockUpdateThread completed");
         updateThread.running = false;
         updateThread.interrupt();
      }
      this.clockUpdateThread = null;
   }

   /**
    * compareAndSet(true, false) lets only one caller proceed for a registered receiver; a repeat
    * call, or one for a receiver that was never registered, only logs and returns. The flag is
    * cleared before the platform call, so if unregistering throws, it stays false and the error is
    * logged as a warning.
    */
   public final void unregisterReceiver(BroadcastReceiver receiver, AtomicBoolean isRegistered, String tag) {
      if (!isRegistered.compareAndSet(true, false)) {
         Logger logger = LoggerHolder.logger;
         logger.setTag("ClockWidgetService:");
         logger.debug("unregisterReceiver(" + tag + ") skipped, not registered");
         return;
      }
      Logger logger = LoggerHolder.logger;
      logger.setTag("ClockWidgetService:");
      logger.debug("unregisterReceiver(" + tag + ")");
      Object result;
      try {
         this.unregisterReceiver(receiver);
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = new Failure(e);
      }
      Throwable ex = Result.exceptionOrNull(result);
      if (ex != null) {
         Logger warnLogger = LoggerHolder.logger;
         warnLogger.setTag("ClockWidgetService:");
         warnLogger.warn(ex, "unregisterReceiver(" + tag + ") failed, already unregistered?");
      }
   }

   /**
    * The running flag is read once and used for every size in this call. Each size is resolved to
    * its widget class and skipped when that class has no widget IDs. A size with IDs is updated
    * only when a configuration snapshot exists; otherwise an info line is logged and the loop
    * moves on to the next size.
    */
   public final void updateWidgets(Iterable widgetSizes, boolean ignoreConfig, String tag) {
      boolean running = this.getStateRepository().running;
      for (WidgetSize widgetSize : (Iterable<WidgetSize>) widgetSizes) {
         // Only checks injection; the class lookup below is a static call that does not use this
         // field.
         if (this.productSetupWidgetRepository == null) {
            Preconditions.throwUninitializedPropertyAccessException("productSetupWidgetRepository");
            throw null;
         }
         Class widgetClass = WidgetClassResolver.widgetClass(widgetSize);
         WidgetHelperService helperService = this.widgetHelperService;
         if (helperService == null) {
            Preconditions.throwUninitializedPropertyAccessException("widgetHelperService");
            throw null;
         }
         if (helperService.getWidgetIds(widgetClass).length > 0) {
            DataSnapshotRepository snapshotRepository = this.dataSnapshotRepository;
            if (snapshotRepository == null) {
               Preconditions.throwUninitializedPropertyAccessException("dataSnapshotRepository");
               throw null;
            }
            ConfigurationSnapshot configurationSnapshot = snapshotRepository.configurationSnapshot;
            if (configurationSnapshot != null) {
               Logger logger = LoggerHolder.logger;
               logger.setTag("ClockWidgetService:");
               logger.debug("updateWidgets(" + widgetSize + ")" + tag);
               RemoteViewsUpdater updater = this.widgetUpdateService;
               if (updater == null) {
                  Preconditions.throwUninitializedPropertyAccessException("widgetUpdateService");
                  throw null;
               }
               // Passes the size, the snapshot, the running flag read at the top and ignoreConfig;
               // tag is used only in the log lines.
               RemoteViewsUpdater.updateWidgets(updater, widgetSize, configurationSnapshot, running, null, ignoreConfig, 8);
               continue;
            }
            Logger logger = LoggerHolder.logger;
            logger.setTag("ClockWidgetService:");
            logger.info(StringUtils2.appendAndToString(new StringBuilder("Cannot finish updateWidgets(").append(widgetSize).append(")"), tag,
                    ", configurationSnapshot is not ready!"));
         }
      }
   }

   /**
    * Returns null: the service is started, never bound.
    */
   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }

   /**
    * The widget cache is cleared before the posted task and renderTick run, because posted work
    * only runs later on the scheduler's handler.
    */
   @Override
   public final void onConfigurationChanged(Configuration conf) {
      super.onConfigurationChanged(conf);
      Logger logger = LoggerHolder.logger;
      logger.setTag("ClockWidgetService:");
      logger.debug("onConfigurationChanged(conf=" + conf + ")");
      WidgetHelperService helperService = this.widgetHelperService;
      if (helperService == null) {
         Preconditions.throwUninitializedPropertyAccessException("widgetHelperService");
         throw null;
      }
      helperService.widgetCache.clear();
      WidgetRenderScheduler scheduler = this.getRenderScheduler();
      ClockWidgetTask task = new ClockWidgetTask(this, (byte) 0);
      scheduler.handler.post(task);
      Context applicationContext = this.getApplicationContext();
      if (ColorUtils.hasActiveWidgets(applicationContext)) {
         this.getRenderScheduler().replacePost(this.renderTick, updateToken);
      }
   }

   @Override
   public final void onCreate() {
      // super.onCreate performs injection, so it must come before widgetUpdateService is read
      // below.
      super.onCreate();
      Logger logger = LoggerHolder.logger;
      logger.setTag("ClockWidgetService:");
      logger.debug("onCreate()");
      RemoteViewsUpdater updater = this.widgetUpdateService;
      if (updater == null) {
         Preconditions.throwUninitializedPropertyAccessException("widgetUpdateService");
         throw null;
      }
      // A short warm-up off the main thread (time format key, font paths); the service has no scope of its own.
      CoroutineUtils2.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), new MultiTaskSuspendLambda(updater, null, (byte) 11), 2);
   }

   @Override
   public final void onDestroy() {
      // Order: mark the service not running, unregister both receivers so no broadcast posts new
      // ticks, stop the thread and drop stopToken work, then cancel the notification and leave
      // foreground.
      this.getStateRepository().running = false;
      this.unregisterReceiver(this.activityBroadcastReceiver, this.activityReceiverRegistered, "activityBroadcastReceiver");
      this.unregisterReceiver(this.timeChangedBroadcastReceiver, this.timeChangedReceiverRegistered, "timeChangedBroadcastReceiver");
      this.stopClockUpdateThread();
      this.getRenderScheduler().handler.removeCallbacksAndMessages(stopToken);
      // The notification is cancelled only when the controller's NotificationManager is available.
      ForegroundNotificationController controller = (ForegroundNotificationController) this.foregroundNotificationController$delegate.getValue();
      NotificationManager notificationManager = (NotificationManager) controller.notificationManager.getValue();
      if (notificationManager != null) {
         notificationManager.cancel(controller.getNotificationId());
      }
      // 1 is STOP_FOREGROUND_REMOVE, which also removes the foreground notification.
      this.stopForeground(1);
      super.onDestroy();
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      Logger logger = LoggerHolder.logger;
      logger.setTag("ClockWidgetService:");
      logger.debug("onStartCommand(source=" + (intent != null ? intent.getAction() : null) + ") intent=" + intent + " flags=" + flags + " startId=" + startId);
      // The stop action is matched exactly with areEqual, unlike the case-insensitive action
      // checks in the receivers.
      if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "stop_service")) {
         logger.setTag("ClockWidgetService:");
         logger.debug("onStartCommand(intent=ACTION_STOP_SERVICE), stopping service!");
         // When not yet running, the service promotes itself first, since a service started with
         // startForegroundService has to call startForeground even if it stops at once.
         if (!this.getStateRepository().running) {
            // 1073741824: special-use foreground service type
            ((ForegroundNotificationController) this.foregroundNotificationController$delegate.getValue()).startForeground(this, 1073741824);
         }
         this.stopRendering();
         this.stopSelf();
         // 2 is START_NOT_STICKY, so the system does not recreate the service after it stops or is
         // killed.
         return 2;
      }

      // If promotion fails, the wake lock is still released before stopping, the same release the
      // normal path makes further down.
      if (!((ForegroundNotificationController) this.foregroundNotificationController$delegate.getValue()).startForeground(this, 1073741824)) {
         logger.setTag("ClockWidgetService:");
         logger.warn("Foreground promotion failed, stopping service!");
         WidgetUpdateServiceManager manager = this.widgetUpdateServiceManager;
         if (manager == null) {
            Preconditions.throwUninitializedPropertyAccessException("widgetUpdateServiceManager");
            throw null;
         }
         manager.releaseWakeLock();
         this.stopRendering();
         this.stopSelf();
         return 2;
      }

      // running becomes true only after foreground promotion has succeeded.
      this.getStateRepository().running = true;
      // getAndSet makes this block run only on the first start command that gets this far; later
      // commands skip it.
      if (!this.serviceStarted.getAndSet(true)) {
         AtomicBoolean registered = this.activityReceiverRegistered;
         if (!registered.get()) {
            logger.setTag("ClockWidgetService:");
            logger.debug("registerActivityBroadcastReceiver()");
            // Screen on and off, user present, locale changed and the app's own update action all
            // go to activityBroadcastReceiver.
            registered.set(this.registerReceiver(this.activityBroadcastReceiver, "activityBroadcastReceiver", "android.intent.action.SCREEN_ON", "android.intent.action.SCREEN_OFF", "android.intent.action.USER_PRESENT", "android.intent.action.LOCALE_CHANGED", "sk.quarofen.simpleclockwidget.update"));
         }
         this.registerTimeChangedBroadcastReceiver();
      }

      Context applicationContext = this.getApplicationContext();
      // No thread is started while no widgets exist, though a later SCREEN_ON or USER_PRESENT
      // starts one without this check.
      if (ColorUtils.hasActiveWidgets(applicationContext)) {
         this.startClockUpdateThread();
      }

      WidgetUpdateServiceManager manager = this.widgetUpdateServiceManager;
      if (manager == null) {
         Preconditions.throwUninitializedPropertyAccessException("widgetUpdateServiceManager");
         throw null;
      }
      manager.releaseWakeLock();
      AlarmStateChecker alarmState = this.alarmStateRepository;
      if (alarmState == null) {
         Preconditions.throwUninitializedPropertyAccessException("alarmStateRepository");
         throw null;
      }
      // Both caches are cleared on every start command that gets this far, before renderTick is
      // posted.
      alarmState.cachedResult = null;
      RemoteViewsUpdater updater = this.widgetUpdateService;
      if (updater == null) {
         Preconditions.throwUninitializedPropertyAccessException("widgetUpdateService");
         throw null;
      }
      updater.cachedLayout = null;
      Context currentContext = this.getApplicationContext();
      if (ColorUtils.hasActiveWidgets(currentContext)) {
         this.getRenderScheduler().replacePost(this.renderTick, updateToken);
      }
      // The normal path returns whatever the base Service returns.
      return super.onStartCommand(intent, flags, startId);
   }

   @Override
   public final void onTimeout(int startId) {
      super.onTimeout(startId);
      Logger logger = LoggerHolder.logger;
      logger.setTag("ClockWidgetService:");
      logger.warn("onTimeout, stopping service!");
      this.stopRendering();
      this.stopSelf();
   }
}
