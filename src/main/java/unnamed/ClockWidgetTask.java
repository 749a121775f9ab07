/*
 * Runnable that performs one of three widget-service actions chosen by kind. Kind 0 drops the
 * cached background bitmaps and clears the foreground icon cache, kind 1 refreshes the widget
 * sizes without seconds, and any other kind refreshes the sizes with seconds. Both render engines
 * must be set on the service before a kind-0 task runs, or the task ends in an exception.
 */
package unnamed;

import sk.quarofen.digiclock.widget.system.ClockWidgetService;

public final class ClockWidgetTask implements Runnable {

    public final ClockWidgetService service;

    public final byte kind;

    public ClockWidgetTask(ClockWidgetService service, byte kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        ClockWidgetService service = this.service;
        byte kind = this.kind;
        switch (kind) {
            case 0:
                WidgetBackgroundEngine widgetBackgroundEngine = service.widgetBackgroundEngine;
                if (widgetBackgroundEngine == null) {
                    Preconditions.throwUninitializedProperty("widgetBackgroundEngine");
                    // Whether or not the precondition call returns, this branch ends in an
                    // exception, so a null engine never reaches the calls below.
                    throw null;
                }
                widgetBackgroundEngine.invalidateBackgroundBitmaps();

                WidgetBitmapRenderer widgetForegroundEngine = service.widgetForegroundEngine;
                if (widgetForegroundEngine == null) {
                    Preconditions.throwUninitializedProperty("widgetForegroundEngine");
                    throw null;
                }
                // The icon cache is cleared only after the foreground engine's logger has checked
                // the calling thread.
                widgetForegroundEngine.logger.assertOnRenderThread("WidgetForegroundEngine.invalidateAlarmIconBitmaps");
                widgetForegroundEngine.iconCache.clear();
                return;
            case 1:
                // The boolean and the suffix string set this refresh apart from the with-seconds
                // refresh in the default branch.
                service.updateWidgets(WidgetSize.withoutSeconds, false, "");
                return;

            default:
                service.updateWidgets((Iterable) WidgetSize.withSeconds, true, " with seconds");
                return;
        }
    }
}
