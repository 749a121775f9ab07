/*
 * Runs one deferred action per instance, chosen by the case index given at construction and
 * applied to a target that each case casts to its own type. The cases cover UI work, such as
 * passing on a stored pointer event, auto-scrolling a list, settling a bottom sheet or drawer,
 * fading a scrollbar and rebuilding a toolbar menu. They also cover task-based refresh, a database
 * cleanup, and measurement work when the app goes to the background. An index paired with the
 * wrong target type fails with ClassCastException in run.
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
import androidx.compose.ui.platform.AndroidComposeView;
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

/** Library-internal cases of DeferredActionTask (renamed library copies that the app never reaches); left out of the build. */
final class DeferredActionTaskLibraryCases implements Runnable {
    /**
     * Selects the branch of run. Values without their own case, such as 6 or anything above 28,
     * fall through to the default background branch.
     */
    public final byte caseIndex;
    /**
     * Each case casts this to the type it needs, so its runtime type must match the case index.
     */
    public final Object target;

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.caseIndex) {
            case 0:
                AndroidComposeView androidComposeView = (AndroidComposeView) obj;
                // Drops any queued run of this same runnable before acting on the stored event.
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.F0;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // ACTION_HOVER_EXIT (10) and ACTION_UP (1) end the pointer, so nothing is
                    // passed on for them. Other events are passed on as action 7 (hover move) if
                    // they were a hover move or enter (7 or 9), and as 2 (move) otherwise.
                    if (actionMasked != 10 && actionMasked != 1) {
                        androidComposeView.C(
                            motionEvent,
                            actionMasked == 7 || actionMasked == 9 ? 7 : 2,
                            androidComposeView.G0, false);
                        break;
                    }
                }
                break;
            case 1:
                AppStartTrace appStartTrace = (AppStartTrace) obj;
                if (appStartTrace.v == null) {
                    appStartTrace.w = new TimestampPair();
                    break;
                }
                break;
            case 2:
                ListAutoScroller autoScroller = (ListAutoScroller) obj;
                DialogController dialogController = autoScroller.targetView;
                ScrollRamp scrollRamp = autoScroller.scroller;
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp at the current animation time, with no
                    // stop time and a stop value of 0.5.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        scrollRamp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollRamp.stopTime = -1L;
                        scrollRamp.lastTime = scrollRamp.startTime;
                        scrollRamp.stopValue = 0.5f;
                    }
                    // Scrolling goes on unless the ramp was stopped and its ramp-down period has
                    // also passed, or unless shouldAnimate declines. In those cases animating is
                    // cleared and the runnable is not posted again.
                    if (!(scrollRamp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollRamp.stopTime + scrollRamp.rampDownDuration) && autoScroller.shouldAnimate()) {
                        // A single ACTION_CANCEL (3) event at the current uptime goes to the
                        // target view, and it is recycled straight after dispatch.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            dialogController.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A lastTime of 0 means the ramp was never started, so the run only warns
                        // and does not repost itself.
                        if (scrollRamp.lastTime != 0) {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float value = scrollRamp.valueAt(now);
                            long elapsed = now - scrollRamp.lastTime;
                            scrollRamp.lastTime = now;
                            // The factor 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v =
                            // 0.5. For example, 16 ms elapsed, v = 0.25 and speed 2 give 16 × 0.75
                            // × 2 = 24 pixels, truncated by the int cast.
                            autoScroller.listView.scrollListBy((int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollRamp.scrollSpeed));
                            WeakHashMap viewMap = ViewCompatHolder.viewMap;
                            // Reposting for the next animation frame keeps the scroll going. It
                            // stops on any run that breaks without reposting.
                            dialogController.postOnAnimation(this);
                            break;
                        } else {
                            DebugLogger.warn("Cannot compute scroll delta before calling start()");
                            break;
                        }
                    } else {
                        autoScroller.animating = false;
                        break;
                    }
                }
                break;
            case 3:
                SettleState settleState = (SettleState) obj;
                settleState.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleState.behavior;
                DragHelper dragHelper = bottomSheetBehavior.d0;
                // While the drag helper is still settling, settle is called again with the same
                // target state. Otherwise Q gets the target state only when c0 equals 2.
                if (dragHelper != null && dragHelper.isSettling()) {
                    settleState.settle(settleState.targetState);
                    break;
                } else if (bottomSheetBehavior.c0 == 2) {
                    bottomSheetBehavior.Q(settleState.targetState);
                    break;
                }
                break;
            case 4:
                Carousel carousel = (Carousel) obj;
                carousel.C.setProgress(0.0f);
                throw null;
            case 5:
                ConfigRefresher refresher = (ConfigRefresher) obj;
                boolean canRefresh;
                // The shouldRefresh check and the setting of refreshing happen under the same
                // monitor, so two runs cannot both pass it. The nested block takes that monitor
                // again, which Java allows because locks are reentrant.
                synchronized (refresher) {
                    canRefresh = refresher.shouldRefresh();
                    if (canRefresh) {
                        synchronized (refresher) {
                            refresher.refreshing = true;
                        }
                    }
                }
                if (canRefresh) {
                    RetryInfo retryInfo = refresher.retryStore.load();
                    Date date = new Date(System.currentTimeMillis());
                    // Before the stored retry time, the run only schedules a retry and starts no
                    // task.
                    if (date.before(retryInfo.retryAfter)) {
                        refresher.scheduleRetry();
                    } else {
                        TaskSupplier supplier = (TaskSupplier) refresher.taskSupplier;
                        TaskSource primary = supplier.primaryTask();
                        TaskSource secondary = supplier.secondaryTask();
                        // Both tasks are joined with whenAll, and the paired continuation runs on
                        // the refresher's executor. A second whenAll on the combined task attaches
                        // the completion callback on that same executor.
                        TaskSource combined = TaskUtils.whenAll(primary, secondary).continueWith(refresher.executor, new PairedTaskContinuation(refresher, primary, secondary, (byte) 0));
                        TaskUtils.whenAll(combined).onComplete(refresher.executor, new TaskCallback(refresher, combined, (byte) 5));
                    }
                }
                break;
            case 7:
                DismissibleDialog dismissibleDialog = (DismissibleDialog) obj;
                dismissibleDialog.dismissListener.onDismiss(dismissibleDialog.dialogInterface);
                break;
            case 8:
                androidx.drawerlayout.widget.a dragCallback = (androidx.drawerlayout.widget.a) obj;
                DrawerLayout drawerLayout = dragCallback.h;
                int edgeSize = dragCallback.f.o;
                int gravity = dragCallback.e;
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT. A left drawer 300 px wide with
                // edgeSize 20 gets targetLeft −280. On the right, a layout 1080 px wide gives 1080
                // − 20 = 1060.
                boolean leftEdge = gravity == 3;
                View drawerView;
                int targetLeft;
                if (leftEdge) {
                    drawerView = drawerLayout.e(3);
                    targetLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                } else {
                    drawerView = drawerLayout.e(5);
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // The drawer moves only while it sits further out than targetLeft, and only when g
                // returns 0 for it.
                if (drawerView != null && ((leftEdge && drawerView.getLeft() < targetLeft) || (!leftEdge && drawerView.getLeft() > targetLeft))) {
                    if (drawerLayout.g(drawerView) == 0) {
                        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerView.getLayoutParams();
                        dragCallback.f.t(drawerView, targetLeft, drawerView.getTop());
                        layoutParams.c = true;
                        drawerLayout.invalidate();
                        View otherDrawer = drawerLayout.e(gravity == 3 ? 5 : 3);
                        if (otherDrawer != null) {
                            drawerLayout.c(otherDrawer, true);
                        }
                        // The cancel event goes to each child only once, because D is set
                        // afterwards and stops later runs from sending it again.
                        if (!drawerLayout.D) {
                            long eventTime = SystemClock.uptimeMillis();
                            MotionEvent cancelDrawerEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                drawerLayout.getChildAt(i).dispatchTouchEvent(cancelDrawerEvent);
                            }
                            cancelDrawerEvent.recycle();
                            drawerLayout.D = true;
                            break;
                        }
                    }
                }
                break;
            case 9:
                DialogController stateView = (DialogController) obj;
                stateView.pendingAction = null;
                stateView.drawableStateChanged();
                break;
            case 10:
                ScrollbarFader fader = (ScrollbarFader) obj;
                ValueAnimator valueAnimator = fader.animator;
                int state = fader.animationState;
                // State 1 cancels the running animator first, and state 2 goes straight on. Any
                // other state leaves the animator untouched. Both paths then fade from the current
                // animated value to 0 over 500 ms and set state 3.
                if (state != 1) {
                    if (state != 2) {
                        break;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fader.animationState = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                break;
            case 11:
                androidx.fragment.app.Fragment assetFontFragment = (androidx.fragment.app.Fragment) obj;
                if (assetFontFragment.contentView != null) {
                    assetFontFragment.refresh();
                    break;
                }
                break;
            case 12:
                ((DeferredUpdater) obj).update(true);
                break;
            case 13:
                PendingTask pendingTask = (PendingTask) obj;
                pendingTask.scheduled = false;
                pendingTask.execute();
                break;
            case 14:
                ((ViewGroup) obj).setNestedScrollingEnabled(true);
                break;
            case 15:
                ((MotionLayout) obj).H0.a();
                break;
            case 16:
                ((StaggeredGridLayoutManager) obj).E0();
                break;
            case 17:
                View endIcon = ((TextInputLayout) obj).p.t;
                // jumpDrawablesToCurrentState skips any state-change animation that the click
                // started on the icon.
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                break;
            case 18:
                ((Toolbar) obj).v();
                break;
            case 19:
                ToolbarMenuHost menuHost = (ToolbarMenuHost) obj;
                PanelCallback windowCallback = menuHost.windowCallback;
                Menu menu = menuHost.getMenu();
                UpdatableMenu updatableMenu = menu instanceof UpdatableMenu ? (UpdatableMenu) menu : null;
                if (updatableMenu != null) {
                    // Menu updates are suspended while the menu is cleared and rebuilt. The
                    // finally block resumes them even if a callback throws.
                    updatableMenu.suspendUpdates();
                }
                try {
                    menu.clear();
                    // If either the create or the prepare call returns false, the menu is cleared
                    // again and left empty.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (updatableMenu != null) {
                        updatableMenu.resumeUpdates();
                    }
                }
                break;
            case 20:
                ((DragHelper) obj).setState(0);
                break;
            case 21:
                ViewPager viewPager = (ViewPager) obj;
                // Scroll state 0 is ViewPager.SCROLL_STATE_IDLE, set before i is called.
                viewPager.setScrollState(0);
                viewPager.i();
                break;
            case 22:
                ((ApiConnection) obj).handlePending();
                break;
            case 23:
                ApiClient apiClient = ((ApiConnection) ((InsetsHelper) obj).target).client;
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            case 24:
                SignInTracker signInTracker = (SignInTracker) obj;
                signInTracker.callback.onResult(new ConnectionStatus(4, null, null));
                break;
            case 25:
                throw null;
            case 26:
                EventStore eventStore = (EventStore) obj;
                try {
                    SQLiteDatabase database = eventStore.getDatabase();
                    ContentValues contentValues = new ContentValues();
                    // The update has no where clause, so every row of raw_events gets elapsed_time
                    // 0. An SQLiteException is logged rather than thrown.
                    contentValues.put("elapsed_time", (Long) 0L);
                    database.update("raw_events", contentValues, null, null);
                } catch (SQLiteException e) {
                    MeasurementLogger storeLogger = ((MeasurementRuntime) eventStore.runtime).logger;
                    MeasurementRuntime.ensureLoggerReady(storeLogger);
                    storeLogger.error.logArg("Failed to remove elapsed times from raw events table", e);
                }
                break;
            case 27:
                ((LayoutRefresher) obj).refresh();
                break;
            case 28:
                SynchronizedTask synchronizedTask = (SynchronizedTask) obj;
                synchronized (synchronizedTask.lock) {
                    ((CompletableJob) synchronizedTask.job).complete();
                }
                break;
            default:
                // The app went to the background: record engagement and schedule an upload job
                DeferredPublishTask publishTask = (DeferredPublishTask) obj;
                LifecycleReporter reporter = publishTask.owner;
                long startMillis = publishTask.startMillis;
                long endMillis = publishTask.endMillis;
                reporter.checkThread();
                MeasurementRuntime runtime = (MeasurementRuntime) reporter.runtime;
                MeasurementLogger logger = runtime.logger;
                Context context = runtime.appContext;
                MeasurementRuntime.ensureLoggerReady(logger);
                logger.info.log("Application going to the background");
                EngagementTracker engagement = runtime.engagement;
                MeasurementRuntime.ensureInitialized(engagement);
                engagement.checkThread();
                // backgrounded is set even in restricted mode. Only the timer recording and the
                // timeout cancellation depend on isRestricted.
                engagement.backgrounded = true;
                MeasurementConfig config = runtime.config;
                if (!config.isRestricted()) {
                    MeasurementRuntime.ensureInitialized(engagement);
                    EngagementTimer timer = engagement.timer;
                    // The timer records at endMillis, while the debug line below reports
                    // startMillis.
                    timer.record(false, false, endMillis);
                    MeasurementRuntime.ensureInitialized(engagement);
                    timer.timeoutTask.cancel();
                }
                MeasurementLogger backgroundLogger = runtime.logger;
                MeasurementRuntime.ensureLoggerReady(backgroundLogger);
                backgroundLogger.debug.logArg("Application backgrounded at: timestamp_millis", startMillis);
                ServiceBridge bridge = runtime.serviceBridge;
                MeasurementRuntime.ensureInitialized(bridge);
                bridge.checkThread();
                bridge.checkReady();
                MeasurementRuntime bridgeRuntime = (MeasurementRuntime) bridge.runtime;
                ServiceConnector connector = bridgeRuntime.getConnector();
                connector.checkThread();
                connector.checkReady();
                notifyService:
                {
                    // A bound service older than version 242600 is not notified
                    if (connector.isServiceBound()) {
                        MeasurementUtils connectorUtils = ((MeasurementRuntime) connector.runtime).utils;
                        MeasurementRuntime.ensureAvailable(connectorUtils);
                        if (connectorUtils.getServiceVersion() < 242600) {
                            break notifyService;
                        }
                    }
                    // Reached when no service is bound or the bound service is new enough. The
                    // request is built with true and queued on the connector.
                    ServiceConnector requestConnector = bridgeRuntime.getConnector();
                    requestConnector.checkThread();
                    requestConnector.checkReady();
                    ServiceRequest request = requestConnector.buildRequest(true);
                    requestConnector.enqueue(new ServiceCommand(requestConnector, request, (byte) 2));
                }
                // Both this check and the scheduler's own recheck need eligibility 2. The recheck
                // logs a description whenever the value it reads differs.
                if (runtime.getUploadScheduler().getEligibility() == 2) {
                    MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.ensureAvailable(utils);
                    long delayMillis;
                    // An overridden package uses a fixed delay of 10000 ms. Any other package
                    // reads its delay from the UPLOAD_DELAY flag.
                    if (utils.isPackageOverridden(context.getPackageName(), config.packageConfig)) {
                        delayMillis = 10000L;
                    } else {
                        delayMillis = config.getLong(context.getPackageName(), ConfigFlags.UPLOAD_DELAY);
                    }
                    UploadScheduler uploadScheduler = runtime.getUploadScheduler();
                    MeasurementRuntime schedulerRuntime = (MeasurementRuntime) uploadScheduler.runtime;
                    uploadScheduler.checkReady();
                    uploadScheduler.checkThread();
                    int eligibility = uploadScheduler.getEligibility();
                    if (eligibility != 2) {
                        MeasurementLogger ineligibleLogger = schedulerRuntime.logger;
                        MeasurementRuntime.ensureLoggerReady(ineligibleLogger);
                        ineligibleLogger.verbose.logArg("[sgtm] Not eligible for Scion upload", EligibilityNames.describe(eligibility));
                        break;
                    } else {
                        JobScheduler pendingScheduler = uploadScheduler.jobScheduler;
                        // An existing pending job with the same id only causes a log line, since
                        // JobScheduler.schedule replaces a job that has the same id.
                        if (pendingScheduler != null && pendingScheduler.getPendingJob(uploadScheduler.getJobIdBase() + 1) != null) {
                            MeasurementLogger pendingLogger = schedulerRuntime.logger;
                            MeasurementRuntime.ensureLoggerReady(pendingLogger);
                            pendingLogger.verbose.log("[sgtm] There's a pending background upload job, override it.");
                        }
                        MeasurementLogger scheduleLogger = schedulerRuntime.logger;
                        MeasurementRuntime.ensureLoggerReady(scheduleLogger);
                        scheduleLogger.verbose.logArgs("[sgtm] Scheduling background upload: delay millis, jobId", delayMillis, uploadScheduler.getJobIdBase() + 1);
                        PersistableBundle persistableBundle = new PersistableBundle();
                        persistableBundle.putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
                        // The job id is getJobIdBase() + 1. The job needs network type 1
                        // (NETWORK_TYPE_ANY) and waits at least delayMillis before it runs.
                        JobInfo jobInfo = new JobInfo.Builder(uploadScheduler.getJobIdBase() + 1, new ComponentName(schedulerRuntime.appContext, "com.google.android.gms.measurement.AppMeasurementJobService")).setRequiredNetworkType(1).setMinimumLatency(delayMillis).setExtras(persistableBundle).build();
                        JobScheduler jobScheduler = uploadScheduler.jobScheduler;
                        Checks.checkNotNull(jobScheduler);
                        int scheduleResult = jobScheduler.schedule(jobInfo);
                        MeasurementLogger resultLogger = schedulerRuntime.logger;
                        MeasurementRuntime.ensureLoggerReady(resultLogger);
                        // JobScheduler.schedule returns 1 (RESULT_SUCCESS) on success, and any
                        // other value is logged as a failure.
                        resultLogger.verbose.logArg("[sgtm] Background upload job scheduled with result", scheduleResult == 1 ? "SUCCESS" : "FAILURE");
                        break;
                    }
                }
                break;
        }
    }


    DeferredActionTaskLibraryCases(Object obj, byte b) {
        this.caseIndex = b;
        this.target = obj;
    }

    DeferredActionTaskLibraryCases(ClientHost clientHost, ClientTask clientTask) {
        this.caseIndex = (byte) 25;
        this.target = clientTask;
    }
}
