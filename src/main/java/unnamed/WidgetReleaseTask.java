/*
 * Runnable that carries out one of two widget actions for a set of widget ids, selected by kind.
 * Kind 0 drops each id's cached foreground buffer, its partial-update entry and its pending
 * background bitmap. Any other kind asks the provider's RemoteViewsUpdater to redraw those ids
 * from the current data snapshot. Both branches read provider fields that may not have been
 * initialised and throw if they are null.
 */
package unnamed;

import java.util.Arrays;

import sk.quarofen.digiclock.widget.provider.BaseClockWidgetProvider;

public final class WidgetReleaseTask implements Runnable {
    /**
     * Selects the branch in run: 0 releases resources, and every other value triggers an update.
     */
    public final byte kind;
    public final BaseClockWidgetProvider provider;
    public final int[] appWidgetIds;

    public WidgetReleaseTask(BaseClockWidgetProvider provider, int[] appWidgetIds, byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.appWidgetIds = appWidgetIds;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BaseClockWidgetProvider widgetProvider = provider;
                int[] appWidgetIdsToRelease = this.appWidgetIds;
                InterpolatorWrapper interpolatorWrapper = BaseClockWidgetProvider.handler;
                RemoteViewsUpdater updateService = widgetProvider.widgetUpdateService;
                // A null here means the property was never initialised; the Kotlin helper throws,
                // so the following throw null is never reached.
                if (updateService == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("widgetUpdateService");
                    throw null;
                }
                Logger2 logger = LoggerHolder.logger;
                logger.tag("WidgetUpdateService");
                // The ids are logged once before the loop so the debug output shows the whole
                // batch being released.
                String ids = Arrays.toString(appWidgetIdsToRelease);
                logger.debug(String.join("", "releaseWidgetInstanceResources(", ids, ")"));
                for (int appWidgetId : appWidgetIdsToRelease) {
                    WidgetBitmapRenderer foregroundEngine = updateService.renderer;
                    // The renderer asserts it is on its render thread, so this task has to be
                    // executed there.
                    foregroundEngine.logger.assertOnRenderThread("WidgetForegroundEngine.releaseOutputBitmap");
                    foregroundEngine.bufferCache.remove(Integer.valueOf(appWidgetId));
                    updateService.partialUpdateIds.remove(appWidgetId);
                }
                WidgetBackgroundEngine backgroundEngine = updateService.backgroundEngine;
                Logger2 backgroundLogger = LoggerHolder.logger;
                backgroundLogger.tag("WidgetBackgroundEngine:");
                String backgroundIds = Arrays.toString(appWidgetIdsToRelease);
                backgroundLogger.debug(String.join("", "releaseInstanceBackgrounds(", backgroundIds, ")"));
                // Background bitmaps are dropped in a second pass over the same ids, after all
                // foreground resources are gone.
                for (int appWidgetId : appWidgetIdsToRelease) {
                    backgroundEngine.pendingBitmaps.remove(Integer.valueOf(appWidgetId));
                }
                return;
            }
            default: {
                BaseClockWidgetProvider widgetProvider = provider;
                int[] ids = this.appWidgetIds;
                InterpolatorWrapper interpolatorWrapper = BaseClockWidgetProvider.handler;
                RemoteViewsUpdater widgetUpdateService = widgetProvider.widgetUpdateService;
                if (widgetUpdateService == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("widgetUpdateService");
                    throw null;
                }
                WidgetSize widgetSize = widgetProvider.widgetSize;
                DataSnapshotRepository dataSnapshotRepository = widgetProvider.dataSnapshotRepository;
                // dataSnapshotRepository gets the same initialisation check as the update service
                // before its snapshot is read.
                if (dataSnapshotRepository != null) {
                    // Redraws the given ids using the provider's widget size, the latest data
                    // snapshot and whether the helper service is currently running.
                    RemoteViewsUpdater.updateWidgets(widgetUpdateService, widgetSize, dataSnapshotRepository.snapshot, widgetProvider.getWidgetHelperService().serviceState.running, ids, false, 16);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataSnapshotRepository");
                    throw null;
                }
            }
        }
    }
}
