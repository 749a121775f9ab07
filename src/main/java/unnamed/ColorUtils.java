package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;


import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget1x2;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget1x4;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget1x5;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget2x2;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget2x4;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget2x5;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget3x6;

/** Small shared helpers: radix checks and whether any clock widget is placed. */
public final class ColorUtils {
    /** The clock widget providers, one per widget size. */
    public static final Class[] WIDGET_PROVIDERS = {SimpleClockWidget1x2.class, SimpleClockWidget1x4.class, SimpleClockWidget1x5.class,
            SimpleClockWidget2x2.class, SimpleClockWidget2x4.class, SimpleClockWidget2x5.class, SimpleClockWidget3x6.class};

    private ColorUtils() {
    }

    /** Throws when the radix is outside 2..36, like Integer.toString would silently accept. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** True when at least one clock widget of any size is on a home screen. */
    public static boolean hasActiveWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return false;
        }
        for (Class provider : WIDGET_PROVIDERS) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            if (ids != null && ids.length > 0) {
                return true;
            }
        }
        return false;
    }
}
