package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Widget instance lookups: ids per provider class (cached until the provider gets a broadcast),
 * render sizes per widget id, pin support and the clock apps a widget tap may open.
 */
public final class WidgetHelperService {
    /** Clock and alarm apps tried in this order when a tap should open the clock. */
    public static final String[] LAUNCHER_PACKAGES = {
            "com.google.android.deskclock",
            "com.android.deskclock",
            "com.sec.android.app.clockpackage",
            "com.htc.android.worldclock",
            "com.motorola.blur.alarmclock",
            "com.sonyericsson.organizer",
            "com.lge.clock",
            "com.asus.deskclock",
            "com.oneplus.deskclock",
            "com.coloros.alarmclock",
            "com.huawei.deskclock",
            "com.android.alarmclock"};

    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final PackageManager packageManager;
    public final WidgetClassResolver classResolver;
    public final ClockWidgetServiceStateRepository serviceState;
    /** Widget ids per provider class. */
    public final ConcurrentHashMap<Class, int[]> providerClasses = new ConcurrentHashMap<>();
    /** Render sizes per widget id. */
    public final ConcurrentHashMap<Integer, PortraitLandscapeSizes> sizeCache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Integer, PortraitLandscapeSizes> widgetCache = sizeCache;
    public volatile boolean pinSupported;

    public WidgetHelperService(Context context, AppWidgetManager appWidgetManager, WidgetClassResolver classResolver,
            ClockWidgetServiceStateRepository serviceState) {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.packageManager = context.getPackageManager();
        this.classResolver = classResolver;
        this.serviceState = serviceState;
    }

    public static void logError(String message, Throwable error) {
        Logger logger = Logger.log;
        logger.setTag("WidgetHelperService:");
        logger.error(error, message);
    }

    /** Ids of the placed widgets of a provider class; empty for none or for a null class. */
    public final int[] getWidgetIds(Class providerClass) {
        if (providerClass == null) {
            return new int[0];
        }
        int[] ids = providerClasses.get(providerClass);
        if (ids == null) {
            try {
                ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, providerClass));
            } catch (RuntimeException e) {
                logError("getAppWidgetIds(" + providerClass.getSimpleName() + ") failed!", e);
                return new int[0];
            }
            if (ids == null) {
                ids = new int[0];
            }
            providerClasses.put(providerClass, ids);
        }
        return ids;
    }

    public final int[] idsFor(Class providerClass) {
        return getWidgetIds(providerClass);
    }

    /** True when at least one widget of any size is placed. */
    public final boolean hasActiveInstance() {
        for (WidgetSize size : WidgetSize.values()) {
            if (getWidgetIds(WidgetClassResolver.resolve(size)).length > 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasActiveWidgets() {
        return hasActiveInstance();
    }
}
