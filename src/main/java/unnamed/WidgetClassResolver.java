/*
 * Maps each supported widget size to the provider class that handles that size. resolve is a
 * switch with one case per listed size and returns null for any other size. widgetClass and
 * providerClass both delegate to resolve, so they always agree. The context and intent builder
 * belong to the instance and are not used by the static mapping.
 */
package unnamed;

import android.content.Context;

import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget1x2;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget1x4;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget1x5;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget2x2;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget2x4;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget2x5;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget3x6;

/** Maps a widget size to its AppWidgetProvider class. */
public final class WidgetClassResolver {
    public final Context context;
    /** Builds the intents of the update-service notification (its tap opens the settings). */
    public final IntentBuilder intentBuilder;

    public WidgetClassResolver(Context context) {
        this.context = context;
        // The builder is created once per resolver, from the same context.
        this.intentBuilder = new IntentBuilder(context);
    }

    /**
     * Example: WIDGET_4x1 gives SimpleClockWidget1x4 and WIDGET_6x3 gives SimpleClockWidget3x6.
     * Callers must handle null for any other size, and a null size throws NullPointerException at
     * the switch.
     */
    public static Class resolve(WidgetSize size) {
        switch (size) {
            case WIDGET_2x1:
                return SimpleClockWidget1x2.class;
            case WIDGET_4x1:
                return SimpleClockWidget1x4.class;
            case WIDGET_5x1:
                return SimpleClockWidget1x5.class;
            case WIDGET_2x2:
                return SimpleClockWidget2x2.class;
            case WIDGET_4x2:
                return SimpleClockWidget2x4.class;
            case WIDGET_5x2:
                return SimpleClockWidget2x5.class;
            case WIDGET_6x3:
                return SimpleClockWidget3x6.class;
            default:
                return null;
        }
    }

    public static Class widgetClass(WidgetSize size) {
        return resolve(size);
    }

    public static Class providerClass(WidgetSize size) {
        return resolve(size);
    }
}
