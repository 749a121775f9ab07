/*
 * Base receiver for the clock app widgets. It turns widget broadcasts into tasks posted on the
 * render scheduler's handler and starts the widget update service when asked. Each callback logs,
 * adjusts the helper service's widget cache and then posts a release task for the affected ids.
 * onReceive calls goAsync so the broadcast stays open until a finisher task runs. That task is
 * posted both to the render handler and, after 8000 ms, to a shared handler. The injected fields
 * must be set before any callback runs, or reading them throws an uninitialized-property
 * exception.
 */
package sk.quarofen.digiclock.widget.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ArrayUtil;
import unnamed.ByteSerializer;
import unnamed.CollectionUtils;
import unnamed.DataSnapshotRepository;
import unnamed.DispatchRunnable;
import unnamed.InterpolatorWrapper;
import unnamed.Logger2;
import unnamed.LoggerHolder;
import unnamed.PendingResultTask;
import unnamed.Preconditions;
import unnamed.RemoteViewsUpdater;
import unnamed.WidgetHelperService;
import unnamed.WidgetReleaseTask;
import unnamed.WidgetRenderScheduler;
import unnamed.WidgetSize;
import unnamed.WidgetUpdateServiceManager;

public abstract class BaseClockWidgetProvider extends AppWidgetProvider {
    /**
     * Static, so all provider instances share it. It is built from its supplier on the first
     * getValue in onReceive.
     */
    public static final InterpolatorWrapper handler;
    /**
     * The standard widget broadcast actions. Any action outside this set clears the cache and
     * posts a release task with no ids.
     */
    public static final Set widgetActions;
    public DataSnapshotRepository dataSnapshotRepository;
    public final WidgetSize widgetSize;
    public RemoteViewsUpdater widgetUpdateService;
    public WidgetRenderScheduler renderScheduler;
    public WidgetHelperService widgetHelperService;
    public WidgetUpdateServiceManager widgetUpdateServiceManager;

    static {
        ByteSerializer handlerSupplier = new ByteSerializer((byte) 3);
        handler = new InterpolatorWrapper(handlerSupplier);
        widgetActions = ArrayUtil.toSet(new String[]{"android.appwidget.action.APPWIDGET_UPDATE", "android.appwidget.action.APPWIDGET_ENABLED", "android.appwidget.action.APPWIDGET_DISABLED", "android.appwidget.action.APPWIDGET_DELETED", "android.appwidget.action.APPWIDGET_UPDATE_OPTIONS", "android.appwidget.action.APPWIDGET_RESTORED"});
    }

    /**
     * widgetSize only appears in log messages.
     */
    public BaseClockWidgetProvider(WidgetSize widgetSize) {
        // Kept only for the log messages below.
        this.widgetSize = widgetSize;
    }

    /**
     * Throws the uninitialized-property exception when the field has not been set yet.
     */
    public final WidgetHelperService getWidgetHelperService() {
        WidgetHelperService widgetHelperService;
        widgetHelperService = this.widgetHelperService;
        if (widgetHelperService == null) {
            Preconditions.throwUninitializedPropertyAccessException("widgetHelperService");
            throw null;
        }
        return widgetHelperService;
    }

    /**
     * Does nothing beyond logging when the helper reports the service running. Otherwise it asks
     * the manager to start the service, passing forceStart through. onEnabled passes true, and
     * onUpdate passes true only for a non-empty id array.
     */
    public final void startWidgetUpdateService(boolean forceStart) {
        WidgetUpdateServiceManager widgetUpdateServiceManager;
        if (getWidgetHelperService().serviceState.running) {
            Logger2 log = LoggerHolder.logger;
            log.setTag("BaseClockWidgetProvider:");
            log.log("BaseClockWidgetProvider::startWidgetUpdateService skipped, service already running");
        } else {
            Logger2 log = LoggerHolder.logger;
            log.setTag("BaseClockWidgetProvider:");
            log.log("BaseClockWidgetProvider::startWidgetUpdateService trying start widget update service...");
            widgetUpdateServiceManager = this.widgetUpdateServiceManager;
            if (widgetUpdateServiceManager == null) {
                Preconditions.throwUninitializedPropertyAccessException("widgetUpdateServiceManager");
                throw null;
            } else {
                widgetUpdateServiceManager.startUpdateService(forceStart);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Removes this provider's class from the helper's set on every broadcast, before any other
        // handling.
        getWidgetHelperService().providerClasses.remove(getClass());
        // A restore broadcast empties the whole widget cache before the superclass dispatches it.
        if ("android.appwidget.action.APPWIDGET_RESTORED".equals(intent != null ? intent.getAction() : null)) {
            getWidgetHelperService().widgetCache.clear();
        }
        // goAsync must be called within onReceive. The pending result is finished later by the
        // task posted below, so the broadcast can outlive this method.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        // The superclass dispatches the standard actions to the callbacks below. Their posts
        // therefore land on the render handler before the finisher posted further down.
        super.onReceive(context, intent);
        Logger2 log = LoggerHolder.logger;
        log.setTag("BaseClockWidgetProvider:");
        String str = "BaseClockWidgetProvider::onReceive(" + this.widgetSize + ", intent action=";
        String action = intent != null ? intent.getAction() : null;
        log.log(str + action + ")");
        String receivedAction = intent != null ? intent.getAction() : null;
        // For example, a custom action not in widgetActions clears the cache and queues a release
        // task built with null ids.
        if (!CollectionUtils.contains((Iterable) widgetActions, receivedAction)) {
            getWidgetHelperService().widgetCache.clear();
            WidgetRenderScheduler widgetRenderScheduler = this.renderScheduler;
            if (widgetRenderScheduler == null) {
                Preconditions.throwUninitializedPropertyAccessException("renderScheduler");
                throw null;
            }
            widgetRenderScheduler.handler.post(new WidgetReleaseTask(this, null, (byte) 1));
        }
        if (pendingResult != null) {
            // One task and one flag are posted twice: first to the render handler, behind the
            // tasks queued above, and then on the shared handler after 8000 ms.
            AtomicBoolean finished = new AtomicBoolean(false);
            PendingResultTask pendingResultFinisher = new PendingResultTask(finished, pendingResult, (byte) 1, false);
            WidgetRenderScheduler widgetRenderScheduler = this.renderScheduler;
            if (widgetRenderScheduler == null) {
                Preconditions.throwUninitializedPropertyAccessException("renderScheduler");
                throw null;
            }
            // Handler messages run in posting order, so the finisher runs after the release tasks
            // that the callbacks have already queued.
            widgetRenderScheduler.handler.post(pendingResultFinisher);
            ((Handler) handler.getValue()).postDelayed(pendingResultFinisher, 8000L);
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        String ids;
        super.onDeleted(context, appWidgetIds);
        Logger2 log = LoggerHolder.logger;
        log.setTag("BaseClockWidgetProvider:");
        String str = "BaseClockWidgetProvider::onDeleted(" + this.widgetSize + ", ids=";
        // Formats the ids for the log, or gives null when none were passed.
        if (appWidgetIds != null) {
            String arrays = Arrays.toString(appWidgetIds);
            arrays.getClass();
            ids = arrays;
        } else {
            ids = null;
        }
        log.log(str + ids + ")");
        // Evicts each deleted id from the cache; for example, ids [3, 7] remove keys 3 and 7. A
        // null array skips both the eviction and the release post.
        if (appWidgetIds != null) {
            WidgetHelperService helperService = getWidgetHelperService();
            int length = appWidgetIds.length;
            int i = 0;
            while (i < length) {
                int widgetId = appWidgetIds[i];
                helperService.widgetCache.remove(Integer.valueOf(widgetId));
                i++;
            }
        }
        if (appWidgetIds != null) {
            WidgetRenderScheduler widgetRenderScheduler = this.renderScheduler;
            if (widgetRenderScheduler == null) {
                Preconditions.throwUninitializedPropertyAccessException("renderScheduler");
                throw null;
            } else {
                // Unlike the other callbacks, this release task is built with variant 0 and
                // carries the deleted ids.
                widgetRenderScheduler.handler.post(new WidgetReleaseTask(this, appWidgetIds, (byte) 0));
            }
        }
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        Logger2 log = LoggerHolder.logger;
        log.setTag("BaseClockWidgetProvider:");
        log.log("BaseClockWidgetProvider::onDisabled(" + this.widgetSize + ")");
        WidgetRenderScheduler widgetRenderScheduler = this.renderScheduler;
        if (widgetRenderScheduler == null) {
            Preconditions.throwUninitializedPropertyAccessException("renderScheduler");
            throw null;
        } else {
            // Posted rather than run inline, so it runs after any work already queued on the
            // render handler.
            widgetRenderScheduler.handler.post(new DispatchRunnable(this, (byte) 6));
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        Logger2 log = LoggerHolder.logger;
        log.setTag("BaseClockWidgetProvider:");
        log.log("BaseClockWidgetProvider::onEnabled(" + this.widgetSize + ")");
        // Forces a start attempt. If the helper already reports the service running, the attempt
        // is still skipped.
        startWidgetUpdateService(true);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        Logger2 log = LoggerHolder.logger;
        log.setTag("BaseClockWidgetProvider:");
        log.log("BaseClockWidgetProvider::onAppWidgetOptionsChanged(" + this.widgetSize + ", id=" + appWidgetId + ")");
        // Only the changed widget is evicted and then released, passed as a one-element id array.
        getWidgetHelperService().widgetCache.remove(Integer.valueOf(appWidgetId));
        int[] iArr = new int[]{appWidgetId};
        WidgetRenderScheduler widgetRenderScheduler = this.renderScheduler;
        if (widgetRenderScheduler == null) {
            Preconditions.throwUninitializedPropertyAccessException("renderScheduler");
            throw null;
        } else {
            widgetRenderScheduler.handler.post(new WidgetReleaseTask(this, iArr, (byte) 1));
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        String ids;
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Logger2 log = LoggerHolder.logger;
        log.setTag("BaseClockWidgetProvider:");
        String str = "BaseClockWidgetProvider::onUpdate(" + this.widgetSize + ", ids=";
        if (appWidgetIds != null) {
            String arrays = Arrays.toString(appWidgetIds);
            arrays.getClass();
            ids = arrays;
        } else {
            ids = null;
        }
        log.log(str + ids + ")");
        // An empty id array is handled like no ids at all
        if (appWidgetIds == null || appWidgetIds.length == 0) {
            appWidgetIds = null;
        }
        // For example, ids [5] start the service with force true. An empty or null array starts it
        // without force, and the release task then gets null ids.
        startWidgetUpdateService(appWidgetIds != null);
        WidgetRenderScheduler widgetRenderScheduler = this.renderScheduler;
        if (widgetRenderScheduler == null) {
            Preconditions.throwUninitializedPropertyAccessException("renderScheduler");
            throw null;
        } else {
            widgetRenderScheduler.handler.post(new WidgetReleaseTask(this, appWidgetIds, (byte) 1));
        }
    }
}
