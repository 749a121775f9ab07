/*
 * Renders clock widget bitmaps and pushes them to the home screen host through AppWidgetManager as
 * RemoteViews, keeping each bitmap within a byte budget that shrinks when the host rejects a push.
 * updateWidgets resolves the instance ids and calls buildAndPushRemoteViews for each one. When the
 * host rejects a push with an IllegalArgumentException, shrinkBudgetOnRejection lowers budgetBytes
 * or raises budgetDivisor, and the push is retried once; other failures are logged by kind.
 * buildAndPushRemoteViews works out the portrait and landscape pixel sizes, then either sends only
 * a new foreground bitmap as a partial update or builds full trees through buildRemoteViews.
 * buildRemoteViews clamps the render size, draws the bitmaps and shrinks them with
 * downscaleBitmap, which adds to pushedBytes, and attaches click intents that are cached across
 * calls.
 */
package unnamed;

import kotlin.Unit;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RemoteViews;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import sk.quarofen.DigiClockWidgetPro.ConfigActivity;
import sk.quarofen.DigiClockWidgetPro.R;
import sk.quarofen.digiclock.readaloud.system.ReadAloudService;
import sk.quarofen.digiclock.simplelauncher.activity.system.SimpleLauncherActivity;
import sk.quarofen.digiclock.widget.system.ClockWidgetService;

/**
 * One instance carries state from one push to the next. budgetBytes, budgetDivisor, cachedLayout
 * and foregroundServiceIntent are volatile fields. pushedBytes, partialUpdateIds and renderedSizes
 * are plain fields that change while a push runs.
 */
public final class RemoteViewsUpdater {

    private static final String TAG = "WidgetUpdateService";

    /** Parses the "used: N, max: M" byte counts from a host rejection message. */
    public static final RegexPattern MEMORY_PATTERN = new RegexPattern("used:\\s*(\\d+),\\s*max:\\s*(\\d+)");

    /**
     * Bytes pushed for the current widget instance.
     *
     * Used to derive [budgetBytes] in case the host rejects.
     */
    public long pushedBytes;

    /** Click intents resolved for the last seen click configuration. */
    public volatile CachedLayout cachedLayout;

    /**
     * Created the first time buildRemoteViews needs it and reused both for the click action with
     * ordinal 0 and for the service indicator. It starts ClockWidgetService with request code 0.
     */
    public volatile PendingIntent foregroundServiceIntent;
    public final Context context;
    public final ConfigSnapshotSource configSnapshotSource;
    public final ConfigCache configCache;
    public final WidgetClassResolver widgetIntentFactory;
    public final WidgetHelperService widgetRepository;
    /**
     * Supplies the timeDigits character that createRenderParams passes to the time formatter and
     * also writes twice as the separator pair.
     */
    public final ClockFontLoader settingsProvider;
    public final WidgetBackgroundEngine backgroundEngine;
    public final WidgetBitmapRenderer renderer;
    public final AppWidgetManager appWidgetManager;
    public final ClockFormats clock;
    public final PackageManager packageManager;
    /**
     * Consulted by createRenderParams to tell whether an alarm is scheduled, when the snapshot
     * asks for the alarm to be shown.
     */
    public final AlarmStateChecker highContrastCache;
    /**
     * Holds the cached high_text_contrast_enabled value and the observer registration flag used by
     * createRenderParams.
     */
    public final HighContrastRepository highContrastRepository;

    /**
     * Byte cap learned from a host rejection, Long.MAX_VALUE until the host reports one.
     */
    public volatile long budgetBytes;

    /**
     * Divides the per-bitmap budget; doubled (up to 8) when the host rejects
     * without a usable report.
     */
    public volatile int budgetDivisor;

    /**
     * IDs of widget instances that have already received a full update,
     * only these may get a partial update.
     */
    public final LinkedHashSet<Integer> partialUpdateIds;

    /** Dedups the clamped render size log; key is instance and slot. */
    public final LinkedHashMap<String, String> renderedSizes;

    /**
     * Stores the collaborators and starts with no learned cap (Long.MAX_VALUE) and divisor 1, so
     * the first budget comes from the display size alone. It also starts with no fully updated
     * instances and no logged clamp sizes.
     */
    public RemoteViewsUpdater(Context context, ConfigSnapshotSource configSnapshotSource, ConfigCache configCache,
            WidgetClassResolver widgetIntentFactory, WidgetHelperService widgetRepository,
            ClockFontLoader settingsProvider, WidgetBackgroundEngine backgroundRepository,
            WidgetBitmapRenderer renderer, AppWidgetManager appWidgetManager, ClockFormats clock,
            PackageManager packageManager, AlarmStateChecker highContrastCache,
            HighContrastRepository highContrastRepository) {
        this.context = context;
        this.configSnapshotSource = configSnapshotSource;
        this.configCache = configCache;
        this.widgetIntentFactory = widgetIntentFactory;
        this.widgetRepository = widgetRepository;
        this.settingsProvider = settingsProvider;
        this.backgroundEngine = backgroundRepository;
        this.renderer = renderer;
        this.appWidgetManager = appWidgetManager;
        this.clock = clock;
        this.packageManager = packageManager;
        this.highContrastCache = highContrastCache;
        this.highContrastRepository = highContrastRepository;
        budgetBytes = Long.MAX_VALUE;
        budgetDivisor = 1;
        partialUpdateIds = new LinkedHashSet<>();
        renderedSizes = new LinkedHashMap<>();
    }

    /**
     * Push RemoteViews to host for all widget instances of [widgetSize].
     *
     * Bit 8 of [defaultsMask] resolves [ids] from [widgetSize], bit 0x10 resets [foregroundOnlyChange].
     */
    public static void updateWidgets(RemoteViewsUpdater updater, WidgetSize widgetSize,
            ConfigurationSnapshot configurationSnapshot, boolean clockServiceRunning, int[] ids,
            boolean foregroundOnlyChange, int defaultsMask) {
        // Exceptions that the per-instance handling below does not absorb reach the outer catch
        // and are rethrown unchanged through sneakyThrow, so checked exceptions escape without a
        // throws clause.
        try {
            int[] widgetIds;
            // Bit 8 discards the passed ids even when they are non-null, forcing the lookup by
            // widgetSize further down. For example, defaultsMask 0x18 both discards the ids and
            // turns off the foreground-only path.
            if ((defaultsMask & 8) != 0) {
                widgetIds = null;
            } else {
                widgetIds = ids;
            }
            if ((defaultsMask & 0x10) != 0) {
                foregroundOnlyChange = false;
            }
            Logger2 log = Logger.log;
            log.setTag(TAG);
            log.d("doWidgetUpdate widgetSize=" + widgetSize + " foregroundOnly=" + foregroundOnlyChange);
            // A null snapshot ends the call before any id lookup or push, and
            // PeriodicUpdates.lastUpdateTime stays unchanged.
            if (configurationSnapshot == null) {
                log.setTag(TAG);
                log.w("doWidgetUpdate(" + widgetSize + ") skipped, configurationSnapshot is not ready!");
                return;
            }
            // The ids come from the helper service for the provider class that
            // WidgetClassResolver.resolve maps widgetSize to.
            if (widgetIds == null) {
                WidgetHelperService repository = updater.widgetRepository;
                widgetIds = repository.idsFor(WidgetClassResolver.resolve(widgetSize));
            }
            // An empty id array skips the loop and leaves lastUpdateTime as it was. Otherwise the
            // time is stamped before the first push, so it is set even when every push fails.
            if (widgetIds.length != 0) {
                PeriodicUpdates.lastUpdateTime = SystemClock.elapsedRealtime();
                int count = widgetIds.length;
                boolean allSucceeded = true;
                // Each id is handled on its own: a failure is classified and logged and the loop
                // moves on to the next id. The exception is a throwable of none of the handled
                // kinds, which ends the loop.
                for (int index = 0; index < count; index++) {
                    int widgetId = widgetIds[index];
                    Object result;
                    // The outcome is held as Boolean.TRUE or a kotlin.Result.Failure, so a failure
                    // can be inspected below instead of unwinding the loop.
                    try {
                        updater.buildAndPushRemoteViews(widgetId, widgetSize, configurationSnapshot,
                                clockServiceRunning, foregroundOnlyChange);
                        result = Boolean.TRUE;
                    } catch (Throwable e) {
                        result = new kotlin.Result.Failure(e);
                    }
                    Throwable failure = ResultUtils.exceptionOrNull(result);
                    if (failure != null) {
                        try {
                            // Only an IllegalArgumentException for which shrinkBudgetOnRejection
                            // reports that a retry may succeed is retried. Anything else is
                            // rethrown here and caught again just below, which keeps it as the
                            // failure to classify. Budget changes stay in the updater, so later
                            // calls also render smaller.
                            if (!(failure instanceof IllegalArgumentException)
                                    || !updater.shrinkBudgetOnRejection((IllegalArgumentException) failure)) {
                                throw failure;
                            }
                            Logger2 retryLog = Logger.log;
                            retryLog.setTag(TAG);
                            long pushed = updater.pushedBytes;
                            String message = failure.getMessage();
                            long budget = updater.budgetBytes;
                            int divisor = updater.budgetDivisor;
                            retryLog.i(new StringBuilder("updateSingleWidget(").append(widgetSize).append(", id=")
                                    .append(widgetId).append(") host rejected push of ").append(pushed).append(" B (")
                                    .append(message).append("), cap ").append(budget).append(" B, divisor ")
                                    .append(divisor).append(", retrying").toString());
                            // The retry is a single full push with foregroundOnlyChange set to
                            // false, rendered under the reduced budget. A second failure is not
                            // retried and goes on to the classification below.
                            updater.buildAndPushRemoteViews(widgetId, widgetSize, configurationSnapshot,
                                    clockServiceRunning, false);
                            result = Boolean.TRUE;
                        } catch (Throwable e) {
                            result = new kotlin.Result.Failure(e);
                        }
                    }
                    Throwable error = ResultUtils.exceptionOrNull(result);
                    if (error != null) {
                        handled: {
                            // The checks run in order: a dead system server first, then a message
                            // containing any of HostErrors.TRANSIENT_MESSAGES (case-sensitive),
                            // then SecurityException, then any other RuntimeException, then
                            // RemoteException. The RuntimeException case includes an
                            // IllegalArgumentException that was not retried or that failed again.
                            if (HostErrors.isSystemServerDead(error)) {
                                Logger2 errorLog = Logger.log;
                                errorLog.setTag(TAG);
                                errorLog.w("updateSingleWidget(" + widgetSize + ", id=" + widgetId
                                        + ") system server dead: " + error);
                            } else {
                                String message = error.getMessage();
                                checkTransient: {
                                    // A null message or an empty list skips the transient check.
                                    // The do-while stops at the first list entry the message
                                    // contains and logs a warning; otherwise it breaks out once
                                    // the iterator runs dry, and the type checks follow.
                                    if (message != null) {
                                        List transientMessages = HostErrors.TRANSIENT_MESSAGES;
                                        if (!transientMessages.isEmpty()) {
                                            Iterator iterator = transientMessages.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break checkTransient;
                                                }
                                            } while (!kotlin.text.StringsKt.contains(message, (CharSequence) iterator.next(),
                                                    false));
                                            Logger2 errorLog = Logger.log;
                                            errorLog.setTag(TAG);
                                            errorLog.w("updateSingleWidget(" + widgetSize + ", id=" + widgetId
                                                    + ") transient host failure: " + error);
                                            break handled;
                                        }
                                    }
                                }
                                if (error instanceof SecurityException) {
                                    Logger2 errorLog = Logger.log;
                                    errorLog.setTag(TAG);
                                    errorLog.e(error, StringBuilders.appendIntThen(
                                            new StringBuilder("updateSingleWidget(").append(widgetSize).append(", id="),
                                            widgetId, ") SecurityException"));
                                } else if (error instanceof RuntimeException) {
                                    Logger2 errorLog = Logger.log;
                                    errorLog.setTag(TAG);
                                    errorLog.e(error, StringBuilders.appendIntThen(
                                            new StringBuilder("updateSingleWidget(").append(widgetSize).append(", id="),
                                            widgetId, ") RuntimeException"));
                                } else {
                                    // A throwable of none of the handled kinds, such as an Error,
                                    // is thrown out of the loop, and the ids after it in this call
                                    // are not pushed.
                                    if (!(error instanceof RemoteException)) {
                                        throw error;
                                    }
                                    Logger2 errorLog = Logger.log;
                                    errorLog.setTag(TAG);
                                    errorLog.e(error, StringBuilders.appendIntThen(
                                            new StringBuilder("updateSingleWidget(").append(widgetSize).append(", id="),
                                            widgetId, ") RemoteException"));
                                }
                            }
                        }
                        // Every handled failure becomes Boolean.FALSE, so the unboxing on the next
                        // line never meets a Failure.
                        result = Boolean.FALSE;
                    }
                    allSucceeded = ((Boolean) result).booleanValue() && allSucceeded;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * [foregroundOnlyChange] with an already fully updated instance, a single slot and
     * Android 12+ without forced rounded corners pushes only the foreground bitmap via
     * [AppWidgetManager.partiallyUpdateAppWidget], otherwise the whole tree is replaced.
     */
    public final void buildAndPushRemoteViews(int widgetId, WidgetSize widgetSize,
            ConfigurationSnapshot configurationSnapshot, boolean clockServiceRunning, boolean foregroundOnlyChange) {
        // Pixel sizes per instance come from sizeCache when an entry is present. Otherwise they
        // are worked out once from the host options and stored, and later pushes skip
        // getAppWidgetOptions while the entry remains.
        WidgetHelperService repository = this.widgetRepository;
        Context repositoryContext = repository.context;
        ConcurrentHashMap sizeCache = repository.sizeCache;
        PortraitLandscapeSizes sizes = (PortraitLandscapeSizes) sizeCache.get(widgetId);
        if (sizes == null) {
            Object appWidgetOptions;
            try {
                appWidgetOptions = repository.appWidgetManager.getAppWidgetOptions(widgetId);
            } catch (Throwable e) {
                appWidgetOptions = new kotlin.Result.Failure(e);
            }
            Throwable failure = ResultUtils.exceptionOrNull(appWidgetOptions);
            // A failed options query is logged and treated as a missing bundle, so every dimension
            // below falls back to the defaults for widgetSize.
            if (failure != null) {
                WidgetHelperService.logError("getAppWidgetOptions(" + widgetId + ") failed!", failure);
            }
            boolean failed = appWidgetOptions instanceof kotlin.Result.Failure;
            Integer minHeightOrNull = null;
            BaseBundle bundle = (Bundle) (failed ? null : appWidgetOptions);
            float density = repositoryContext.getResources().getDisplayMetrics().density;
            // Option values are in dp and are multiplied by the display density and truncated; a
            // missing key reads as 0. A result of zero or less falls back to
            // CoroutineFlowKt.widgetWidth or widgetHeight. For example, 180 dp at density 2.75
            // gives 495 px.
            int minWidth = (int) ((bundle != null ? bundle.getInt("appWidgetMinWidth") : 0) * density);
            Integer minWidthOrNull = minWidth;
            if (minWidth <= 0) {
                minWidthOrNull = null;
            }
            int portraitWidth = minWidthOrNull != null ? minWidthOrNull.intValue()
                    : CoroutineFlowKt.widgetWidth(repositoryContext, widgetSize);
            int maxHeight = (int) ((bundle != null ? bundle.getInt("appWidgetMaxHeight") : 0) * density);
            Integer maxHeightOrNull = maxHeight;
            if (maxHeight <= 0) {
                maxHeightOrNull = null;
            }
            int portraitHeight = maxHeightOrNull != null ? maxHeightOrNull.intValue()
                    : CoroutineFlowKt.widgetHeight(repositoryContext, widgetSize);
            // Portrait pairs the minimum width with the maximum height; landscape further down
            // pairs the maximum width with the minimum height.
            PixelSize portrait = new PixelSize(portraitWidth, portraitHeight);
            int maxWidth = (int) ((bundle != null ? bundle.getInt("appWidgetMaxWidth") : 0) * density);
            Integer maxWidthOrNull = maxWidth;
            if (maxWidth <= 0) {
                maxWidthOrNull = null;
            }
            int landscapeWidth = maxWidthOrNull != null ? maxWidthOrNull.intValue()
                    : CoroutineFlowKt.widgetWidth(repositoryContext, widgetSize);
            int minHeight = (int) ((bundle != null ? bundle.getInt("appWidgetMinHeight") : 0) * density);
            // The null set at the top of this block marks the fallback, so only a positive minimum
            // height replaces it.
            Integer minHeightValue = minHeight;
            if (minHeight > 0) {
                minHeightOrNull = minHeightValue;
            }
            int landscapeHeight = minHeightOrNull != null ? minHeightOrNull.intValue()
                    : CoroutineFlowKt.widgetHeight(repositoryContext, widgetSize);
            PixelSize landscape = new PixelSize(landscapeWidth, landscapeHeight);
            sizes = new PortraitLandscapeSizes(portrait, landscape);
            sizeCache.put(widgetId, sizes);
        }
        PixelSize landscapePx = sizes.landscape;
        PixelSize portraitPx = sizes.portrait;
        boolean avoidDelayedTimeEnabled = configurationSnapshot.avoidDelayedTime;
        boolean rounded = configurationSnapshot.backgroundForceRoundedCorners;
        int divisor = 1;
        Context context = this.context;
        boolean avoidDelayedTime;
        // Delayed-time avoidance applies only while the screen is not interactive. When it is on,
        // the partial path is skipped and buildRemoteViews pushes only the background.
        if (avoidDelayedTimeEnabled && !sk.quarofen.digiclock.base.extensions.ContextExtensionsKt.isScreenInteractive(context)) {
            avoidDelayedTime = true;
        } else {
            avoidDelayedTime = false;
        }
        // Cleared before any bitmap is attached, so that shrinkBudgetOnRejection sees only the
        // bytes of this push and not the sum of earlier ones.
        pushedBytes = 0L;
        BufferSlot slot = BufferSlot.PORTRAIT;
        AppWidgetManager manager = this.appWidgetManager;
        Set<Integer> updatedIds = this.partialUpdateIds;
        // A partial update needs all of these: an instance that already received a full tree
        // (partiallyUpdateAppWidget merges into the views the host holds), one size for both
        // orientations, no delayed-time avoidance, Android 12 or later, and no forced rounded
        // corners. If any condition fails, a full update follows.
        if (foregroundOnlyChange && updatedIds.contains(widgetId) && portraitPx.equals(landscapePx)
                && !avoidDelayedTime) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.S && !rounded) {
                Logger2 log = Logger.log;
                log.setTag(TAG);
                log.d(StringBuilders.appendIntThen(
                        new StringBuilder("buildAndPushRemoteViews(").append(widgetSize).append(", id="), widgetId,
                        ") foreground-only partial update"));
                // Divisor 2 matches what buildRemoteViews uses for a single-slot tree under the
                // same conditions. The foreground is therefore rendered at the same clamped size
                // as in a full update, where background and foreground each take half the budget.
                if (sdk >= Build.VERSION_CODES.S && !rounded) {
                    divisor = 2;
                }
                RenderParams params = createRenderParams(widgetSize,
                        clampSizeToBudget(portraitPx, divisor, widgetId, slot), configurationSnapshot);
                String packageName = context.getPackageName();
                int layout = R.layout.widget_layout_main;
                // Only main_bitmap is set, with a foreground drawn without background. The host
                // keeps the background and click intents from the last full update.
                RemoteViews views = new RemoteViews(packageName, layout);
                views.setImageViewBitmap(R.id.main_bitmap, downscaleBitmap(
                        this.renderer.drawWidgetBitmap(configurationSnapshot, params, null, true, widgetId, slot),
                        divisor));
                manager.partiallyUpdateAppWidget(widgetId, views);
                return;
            }
        }
        RemoteViews views;
        // Equal sizes produce one tree with clamp divisor 1. Different sizes produce a landscape
        // tree and a portrait tree, each with clamp divisor 2 because both travel in one
        // RemoteViews, joined by the constructor that lets the host pick a tree by orientation.
        if (portraitPx.equals(landscapePx)) {
            views = buildRemoteViews(widgetId, widgetSize, configurationSnapshot, clockServiceRunning, portraitPx,
                    slot, avoidDelayedTime, 1);
        } else {
            RemoteViews landscapeViews = buildRemoteViews(widgetId, widgetSize, configurationSnapshot,
                    clockServiceRunning, landscapePx, BufferSlot.LANDSCAPE, avoidDelayedTime, 2);
            RemoteViews portraitViews = buildRemoteViews(widgetId, widgetSize, configurationSnapshot,
                    clockServiceRunning, portraitPx, slot, avoidDelayedTime, 2);
            views = new RemoteViews(landscapeViews, portraitViews);
        }
        // updateAppWidget replaces the whole tree, so the instance counts as fully updated only afterwards
        updatedIds.remove(widgetId);
        // If this call throws, the id stays removed, so the next foreground-only change for the
        // instance takes the full path again.
        manager.updateAppWidget(widgetId, views);
        updatedIds.add(widgetId);
    }

    /**
     * Build [RemoteViews] for one instance and [slot]: background and foreground bitmaps,
     * quadrant click intents and the foreground service indicator.
     *
     * [clampDivisor] is the count of slots sharing the byte budget, doubled on Android 12+
     * when background and foreground are pushed as separate bitmaps.
     */
    public final RemoteViews buildRemoteViews(int widgetId, WidgetSize widgetSize,
            ConfigurationSnapshot configurationSnapshot, boolean clockServiceRunning, PixelSize dims, BufferSlot slot,
            boolean avoidDelayedTime, int clampDivisor) {
        // Returns null only through the noWhenBranchMatched paths, which are reached by a slot,
        // click target or action ordinal outside the handled ones.
        RemoteViews views = new RemoteViews(this.context.getPackageName(), R.layout.widget_layout_main);
        // The slot count is doubled when background and foreground travel as separate bitmaps:
        // Android 12 or later, no forced rounded corners and no delayed-time avoidance. For
        // example, two orientations on Android 12 give 2 × 2 = 4, so each of the four bitmaps gets
        // a quarter of the budget.
        int divisor = clampDivisor * (!avoidDelayedTime && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !configurationSnapshot.backgroundForceRoundedCorners ? 2 : 1);
        PixelSize clamped = clampSizeToBudget(dims, divisor, widgetId, slot);
        RenderParams params = createRenderParams(widgetSize, clamped, configurationSnapshot);
        WidgetBackgroundEngine engine = this.backgroundEngine;
        String clockFormatsString = clock.currentKey();
        int height = clamped.height;
        int width = clamped.width;
        // Background holders are kept per widget id in the engine's pendingBitmaps map. With
        // putIfAbsent, two threads that race both end up using whichever pair was stored first.
        ConcurrentHashMap holders = engine.pendingBitmaps;
        Integer holderKey = widgetId;
        Object holder = holders.get(holderKey);
        if (holder == null) {
            holder = new BackgroundSlotPair();
            Object existing = holders.putIfAbsent(holderKey, holder);
            if (existing != null) {
                holder = existing;
            }
        }
        BackgroundSlotPair slotPair = (BackgroundSlotPair) holder;
        int slotOrdinal = slot.ordinal();
        BackgroundBitmapHolder slotHolder;
        // Slot ordinal 0 selects the portrait holder and 1 the landscape holder.
        if (slotOrdinal != 0) {
            if (slotOrdinal != 1) {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
            slotHolder = slotPair.landscape;
        } else {
            slotHolder = slotPair.portrait;
        }
        Bitmap backgroundBitmap = BackgroundBitmapLoader.load(slotHolder, width, height, configurationSnapshot,
                clockFormatsString);
        // A cached background of another size, for example after the budget shrank, is dropped
        // under the holder's lock and loaded again at the clamped size. A null bitmap skips this
        // check.
        if (backgroundBitmap != null
                && (backgroundBitmap.getWidth() != width || backgroundBitmap.getHeight() != height)) {
            Logger2 log = Logger.log;
            log.setTag("WidgetBackgroundEngine:");
            log.d("getAndInitWidgetBackgroundBitmap(" + widgetId + ", " + slot + ") dimensions changed, rebuilding");
            synchronized (slotHolder) {
                slotHolder.bitmap = null;
            }
            backgroundBitmap = BackgroundBitmapLoader.load(slotHolder, width, height, configurationSnapshot,
                    clockFormatsString);
        }
        // With delayed-time avoidance only the background frame is pushed, and no foreground is
        // drawn. Because the divisor has no factor 2 here, that single bitmap may use the whole
        // share of its slot. It goes to main_background on Android 12 or later without forced
        // rounded corners, and to main_bitmap otherwise.
        if (avoidDelayedTime) {
            Bitmap frame;
            if (backgroundBitmap != null) {
                frame = downscaleBitmap(backgroundBitmap, divisor);
            } else {
                frame = null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !configurationSnapshot.backgroundForceRoundedCorners) {
                views.setImageViewBitmap(R.id.main_background, frame);
            } else {
                views.setImageViewBitmap(R.id.main_bitmap, frame);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            boolean rounded = configurationSnapshot.backgroundForceRoundedCorners;
            int backgroundViewId = R.id.main_background;
            if (rounded) {
                // Background is drawn into main_bitmap together with the foreground
                views.setViewVisibility(backgroundViewId, View.INVISIBLE);
                views.setImageViewBitmap(R.id.main_bitmap, downscaleBitmap(this.renderer.drawWidgetBitmap(
                        configurationSnapshot, params, backgroundBitmap, true, widgetId, slot), divisor));
            } else {
                views.setViewVisibility(backgroundViewId, View.VISIBLE);
                views.setImageViewBitmap(R.id.main_background,
                        backgroundBitmap != null ? downscaleBitmap(backgroundBitmap, divisor) : null);
                views.setImageViewBitmap(R.id.main_bitmap, downscaleBitmap(this.renderer.drawWidgetBitmap(
                        configurationSnapshot, params, null, true, widgetId, slot), divisor));
            }
        } else {
            // Before Android 12, this branch always composites background and foreground into
            // main_bitmap.
            views.setImageViewBitmap(R.id.main_bitmap, downscaleBitmap(this.renderer.drawWidgetBitmap(
                    configurationSnapshot, params, backgroundBitmap, true, widgetId, slot), divisor));
        }
        // Click intents stay cached until the click configuration changes
        ConfigKey configKey = new ConfigKey(configurationSnapshot.clickAction1, configurationSnapshot.clickAction2,
                configurationSnapshot.clickAction3, configurationSnapshot.clickAction4,
                configurationSnapshot.clickLaunchApp1, configurationSnapshot.clickLaunchApp2,
                configurationSnapshot.clickLaunchApp3, configurationSnapshot.clickLaunchApp4);
        // cachedLayout is a single field shared by all instances and sizes, which fits because
        // none of the intents depend on the widget id. A difference in any of the eight click
        // fields rebuilds the whole map.
        CachedLayout cached = this.cachedLayout;
        Map intents;
        resolved: {
            if (cached != null) {
                if (!((ConfigKey) cached.key).equals(configKey)) {
                    cached = null;
                }
                if (cached != null) {
                    intents = (LinkedHashMap) cached.intents;
                    break resolved;
                }
            }
            kotlin.enums.EnumEntries targets = ClickTarget.entries;
            int capacity;
            // The map keeps ClickTarget order and is sized with Kotlin's mapCapacity for the entry
            // count, never below 16.
            intents = new LinkedHashMap<>(
                    (capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(targets, 10))) < 16 ? 16 : capacity);
            for (Object entry : targets) {
                ClickTarget target = (ClickTarget) entry;
                WidgetHelperService repository = this.widgetRepository;
                Context context = this.context;
                int targetOrdinal = target.ordinal();
                byte quadrant = target.quadrant;
                sk.quarofen.digiclock.base.data.EnumClickAction action;
                // Target ordinals 0 to 3 pick clickAction1 to clickAction4.
                if (targetOrdinal != 0) {
                    if (targetOrdinal != 1) {
                        if (targetOrdinal != 2) {
                            if (targetOrdinal != 3) {
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                            }
                            action = configurationSnapshot.clickAction4;
                        } else {
                            action = configurationSnapshot.clickAction3;
                        }
                    } else {
                        action = configurationSnapshot.clickAction2;
                    }
                } else {
                    action = configurationSnapshot.clickAction1;
                }
                PendingIntent pendingIntent;
                // Each action ordinal maps to one kind of PendingIntent. All of them are immutable
                // and use FLAG_UPDATE_CURRENT.
                switch (action.ordinal()) {
                    case 0:
                        // Shares the lazily created foreground service intent with the indicator
                        // set at the end of this method.
                        pendingIntent = this.foregroundServiceIntent;
                        if (pendingIntent == null) {
                            pendingIntent = PendingIntent.getForegroundService(this.context, 0,
                                    new Intent(this.context, ClockWidgetService.class),
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            this.foregroundServiceIntent = pendingIntent;
                        }
                        break;
                    case 1:
                        pendingIntent = createConfigIntent();
                        break;
                    case 2:
                        {
                            // Uses the launch intent of the first entry among the first ten
                            // LAUNCHER_PACKAGES that the package manager resolves, and falls back
                            // to the system alarms screen when none does. The loop reads indexes 0
                            // to 9, so the array needs at least ten entries.
                            String[] packages = WidgetHelperService.LAUNCHER_PACKAGES;
                            PackageManager pm = repository.packageManager;
                            int packageIndex = 0;
                            Intent intent;
                            while (true) {
                                if (packageIndex >= 10) {
                                    intent = null;
                                    break;
                                }
                                intent = pm.getLaunchIntentForPackage(packages[packageIndex]);
                                if (intent != null) {
                                    break;
                                }
                                packageIndex++;
                            }
                            if (intent == null) {
                                intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            break;
                        }
                    case 3:
                        {
                            Intent intent = new Intent(AlarmClock.ACTION_SHOW_TIMERS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            break;
                        }
                    case 4:
                        {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_APP_CALENDAR);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            break;
                        }
                    case 5:
                        {
                            // The app package follows the target ordinal in the same way as the
                            // action. An empty package, or one without a launch intent, opens
                            // ConfigActivity instead.
                            int appOrdinal = target.ordinal();
                            String appPackage;
                            if (appOrdinal != 0) {
                                if (appOrdinal != 1) {
                                    if (appOrdinal != 2) {
                                        if (appOrdinal != 3) {
                                            ErrorReporter.noWhenBranchMatched();
                                            return null;
                                        }
                                        appPackage = configurationSnapshot.clickLaunchApp4;
                                    } else {
                                        appPackage = configurationSnapshot.clickLaunchApp3;
                                    }
                                } else {
                                    appPackage = configurationSnapshot.clickLaunchApp2;
                                }
                            } else {
                                appPackage = configurationSnapshot.clickLaunchApp1;
                            }
                            if (appPackage.length() > 0) {
                                Intent launchIntentForPackage = this.packageManager.getLaunchIntentForPackage(appPackage);
                                if (launchIntentForPackage != null) {
                                    pendingIntent = PendingIntent.getActivity(context, 0, launchIntentForPackage,
                                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                } else {
                                    pendingIntent = null;
                                }
                                if (pendingIntent == null) {
                                    pendingIntent = createConfigIntent();
                                }
                                break;
                            }
                            pendingIntent = createConfigIntent();
                            break;
                        }
                    case 6:
                        {
                            pendingIntent = PendingIntent.getActivity(context, 0,
                                    new Intent(context, SimpleLauncherActivity.class),
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            break;
                        }
                    case 7:
                        {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            break;
                        }
                    case 8:
                        {
                            // Each quadrant gets request code 19000 plus its quadrant value; for
                            // example, quadrant 2 gives 19002. PendingIntents that differ only in
                            // extras would otherwise match, and FLAG_UPDATE_CURRENT would
                            // overwrite the extra of the earlier quadrant.
                            Intent intent = new Intent(context, ReadAloudService.class);
                            intent.putExtra("arg_quadrant", (int) quadrant);
                            pendingIntent = PendingIntent.getForegroundService(context, quadrant + 19000, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            break;
                        }
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
                intents.put(entry, pendingIntent);
            }
            // Stores the new key and map, so later builds with the same click fields skip the
            // package lookups above.
            this.cachedLayout = new CachedLayout(configKey, intents, (byte) 14);
        }
        // Target ordinals 0, 1, 2 and 3 attach to image_view_11, image_view_12, image_view_21 and
        // image_view_22.
        for (Map.Entry entry : (Set<Map.Entry>) intents.entrySet()) {
            ClickTarget target = (ClickTarget) entry.getKey();
            PendingIntent pendingIntent = (PendingIntent) entry.getValue();
            int targetOrdinal = target.ordinal();
            int viewId;
            if (targetOrdinal != 0) {
                if (targetOrdinal != 1) {
                    if (targetOrdinal != 2) {
                        if (targetOrdinal != 3) {
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                        }
                        viewId = R.id.image_view_22;
                    } else {
                        viewId = R.id.image_view_21;
                    }
                } else {
                    viewId = R.id.image_view_12;
                }
            } else {
                viewId = R.id.image_view_11;
            }
            views.setOnClickPendingIntent(viewId, pendingIntent);
        }
        // Service indicator overlay
        views.setViewVisibility(R.id.run_foreground_service, clockServiceRunning ? View.GONE : View.VISIBLE);
        // The overlay is visible only while the clock service is not running. Tapping it starts
        // ClockWidgetService through the same shared intent as action 0, created here if no click
        // action needed it first.
        int serviceViewId = R.id.run_foreground_service;
        PendingIntent serviceIntent = this.foregroundServiceIntent;
        if (serviceIntent == null) {
            serviceIntent = PendingIntent.getForegroundService(this.context, 0,
                    new Intent(this.context, ClockWidgetService.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            this.foregroundServiceIntent = serviceIntent;
        }
        views.setOnClickPendingIntent(serviceViewId, serviceIntent);
        return views;
    }

    /**
     * Scales [size] down, keeping its aspect ratio, so that an ARGB bitmap of it fits the
     * per-bitmap budget; logs each new clamped size once per instance and slot.
     */
    public final PixelSize clampSizeToBudget(PixelSize size, int divisor, int widgetId, BufferSlot slot) {
        // A size fits when width × height × 4 bytes is within the budget. Otherwise both sides are
        // multiplied by sqrt(budget / bytes) and truncated, never below 1. Example: 1000×500 needs
        // 2,000,000 B; with a 1,000,000 B budget the scale is about 0.707, giving 707×353 at
        // 998,284 B.
        long budget = perBitmapBudget(divisor);
        int height = size.height;
        int width = size.width;
        PixelSize clamped;
        if ((long) width * height << 2 <= budget) {
            clamped = size;
        } else {
            double scale = Math.sqrt((double) budget / ((long) width * height << 2));
            int scaledWidth = (int) (width * scale);
            if (scaledWidth < 1) {
                scaledWidth = 1;
            }
            int scaledHeight = (int) (height * scale);
            if (scaledHeight < 1) {
                scaledHeight = 1;
            }
            clamped = new PixelSize(scaledWidth, scaledHeight);
        }
        // The log key is the widget id and slot. Since renderedSizes.put returns the previous
        // text, a message appears only when the clamp result for that key changes, such as a first
        // clamp or a clamp under a newly reduced budget.
        if (!clamped.equals(size)) {
            String key = widgetId + "/" + slot;
            int clampedWidth = clamped.width;
            int clampedHeight = clamped.height;
            String value = StringBuilders.appendThenInt(new StringBuilder().append(width).append("x").append(height)
                    .append(" -> ").append(clampedWidth), "x", clampedHeight);
            if (!kotlin.jvm.internal.Intrinsics.areEqual(renderedSizes.put(key, value), value)) {
                Logger2 log = Logger.log;
                log.setTag(TAG);
                log.i("Render size of instance " + key + " exceeds RemoteViews budget, rendering at " + value);
            }
        }
        return clamped;
    }

    /**
     * Budget-clamped downscale. A bitmap whose [Bitmap.getAllocationByteCount] exceeds
     * the budget is downscaled to fit, preserving its aspect ratio.
     *
     * Tracks [pushedBytes] for [shrinkBudgetOnRejection].
     */
    public final Bitmap downscaleBitmap(Bitmap bitmap, int divisor) {
        // A bitmap within budget is returned as it is and counts its allocation size. A larger one
        // is rescaled with filtering by sqrt(budget / bytes) per side; for example, a 1000×1000
        // ARGB bitmap of 4,000,000 B with a 1,000,000 B budget becomes 500×500.
        long budget = perBitmapBudget(divisor);
        int allocationByteCount = bitmap.getAllocationByteCount();
        long bytes = allocationByteCount;
        if (bytes <= budget) {
            pushedBytes += bytes;
            return bitmap;
        }
        double scale = Math.sqrt((double) budget / allocationByteCount);
        int scaledWidth = (int) (bitmap.getWidth() * scale);
        if (scaledWidth < 1) {
            scaledWidth = 1;
        }
        int scaledHeight = (int) (bitmap.getHeight() * scale);
        if (scaledHeight < 1) {
            scaledHeight = 1;
        }
        Logger2 log = Logger.log;
        log.setTag(TAG);
        log.i("Bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + " (" + allocationByteCount
                + " B) exceeds RemoteViews budget (" + budget + " B), downscaling to " + scaledWidth + "x"
                + scaledHeight);
        // A downscaled bitmap counts the full budget, not the size of the scaled copy.
        pushedBytes += budget;
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    /**
     * Gathers the texts and flags for one render at the clamped size and passes them positionally
     * to RenderParams. These are the current time from the snapshot, the formatted strings, the
     * doubled separator, the alarm visibility and the high-contrast setting.
     */
    public final RenderParams createRenderParams(WidgetSize widgetSize, PixelSize size,
            ConfigurationSnapshot configurationSnapshot) {
        LocalDateTime time = ClockTextFormatter.now(configurationSnapshot);
        boolean showSeconds;
        // Seconds are shown only when the snapshot enables them and widgetSize is one of
        // WidgetSize.LARGE_SIZES.
        if (configurationSnapshot.showSeconds) {
            if (WidgetSize.LARGE_SIZES.contains(widgetSize)) {
                showSeconds = true;
            } else {
                showSeconds = false;
            }
        } else {
            showSeconds = false;
        }
        int width = size.width;
        int height = size.height;
        String timeText = ClockTextFormatter.formatTimeMask(configurationSnapshot, time, showSeconds,
                (Character) settingsProvider.timeDigits.getValue());
        String timeSuffixText = ClockTextFormatter.formatTime(configurationSnapshot, time, showSeconds);
        // The last argument is true only for WIDGET_2x2.
        String dateText = ClockTextFormatter.formatHours(configurationSnapshot, time,
                widgetSize == WidgetSize.WIDGET_2x2);
        char separator = (Character) settingsProvider.timeDigits.getValue();
        String separatorPair = "" + separator + separator;
        String weekdayText = ClockTextFormatter.formatMinutes(configurationSnapshot, time);
        String alarmText = ClockTextFormatter.formatAmPm(configurationSnapshot, time);
        String footerText = ClockTextFormatter.formatDate(configurationSnapshot, time);
        boolean alarmVisible;
        if (configurationSnapshot.showAlarm) {
            AlarmStateChecker checker = this.highContrastCache;
            boolean active;
            // The alarm state is cached only while the clock service runs (it clears the cache on
            // alarm changes); otherwise it is checked on every render.
            if (checker.stateStore.running) {
                Boolean cachedState = checker.cachedResult;
                if (cachedState != null) {
                    active = cachedState;
                } else {
                    active = checker.hasScheduledAlarm();
                    checker.cachedResult = active;
                }
            } else {
                active = checker.hasScheduledAlarm();
            }
            alarmVisible = active;
        } else {
            alarmVisible = false;
        }
        HighContrastRepository repository = this.highContrastRepository;
        Boolean cachedEnabled = repository.cachedEnabled;
        boolean highContrast;
        // The high-contrast flag is read from Settings.Secure and cached in the repository. On an
        // uncached read, compareAndSet lets exactly one caller register the content observer.
        if (cachedEnabled != null) {
            highContrast = cachedEnabled;
        } else {
            AtomicBoolean observing = repository.observing;
            if (observing.compareAndSet(false, true)) {
                Object result;
                try {
                    repository.context.getContentResolver()
                            .registerContentObserver(Settings.Secure.getUriFor("high_text_contrast_enabled"), false,
                            repository.observer);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = new kotlin.Result.Failure(e);
                }
                Throwable failure = ResultUtils.exceptionOrNull(result);
                if (failure != null) {
                    // Resetting the flag lets a later uncached read try to register again. Either
                    // way, the setting is still read and cached below.
                    observing.set(false);
                    Logger2 log = Logger.log;
                    log.setTag("HighContrastTextStateRepository:");
                    log.w(failure, "Cannot observe high_text_contrast_enabled");
                }
            }
            // The setting counts as enabled only when it equals 1; a missing value reads as 0.
            highContrast = android.provider.Settings.Secure.getInt(repository.context.getContentResolver(), "high_text_contrast_enabled", 0) == 1;
            repository.cachedEnabled = highContrast;
        }
        return new RenderParams(width, height, widgetSize, timeText, timeSuffixText, dateText, separatorPair,
                weekdayText, showSeconds, alarmText, footerText, alarmVisible, false, false, null, null, highContrast);
    }

    /**
     * @return intent that starts configuration activity
     */
    public final PendingIntent createConfigIntent() {
        // Request code 0 with the explicit ConfigActivity component means every call resolves to
        // the same PendingIntent, which FLAG_UPDATE_CURRENT refreshes.
        Context context = this.context;
        return PendingIntent.getActivity(context, 0, new Intent(context, ConfigActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Per-bitmap budget: 1.4 times the display area in ARGB bytes, capped by [budgetBytes],
     * divided by [budgetDivisor] and by [divisor].
     */
    public final long perBitmapBudget(int divisor) {
        // Example: a 1080×2400 display gives 1080 × 1.4 × 2400 × 4 = 14,515,200 B. With no learned
        // cap, budgetDivisor 1 and divisor 2, each bitmap may use 7,257,600 B. Both divisions are
        // integer divisions and truncate.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.min((long) (displayMetrics.widthPixels * 1.4 * displayMetrics.heightPixels * 4.0), budgetBytes)
                / budgetDivisor / divisor;
    }

    /**
     * Budget learned from host reject.
     *
     * If no cap is known yet and the host reports "used: N, max: M" with N above M, the cap
     * becomes 90 % of the pushed bytes scaled by M/N and multiplied by [budgetDivisor].
     * Otherwise [budgetDivisor] is doubled, up to 8.
     *
     * @return whether a retry may succeed
     */
    public final boolean shrinkBudgetOnRejection(IllegalArgumentException cause) {
        // A cap is learned only from the first usable report. That needs budgetBytes still at
        // Long.MAX_VALUE, a positive pushedBytes, and a message matching MEMORY_PATTERN whose two
        // numbers parse as long with used above max. Every other case falls through to the
        // divisor.
        String message = cause.getMessage();
        Long newBudget = null;
        if (message != null) {
            if (budgetBytes != Long.MAX_VALUE || pushedBytes <= 0L) {
                message = null;
            }
            if (message != null) {
                // find takes the first match anywhere in the message, so text around the counts
                // does not matter. The group values are built lazily on the match and reused for
                // both groups.
                RegexMatch match = RegexPattern.find(MEMORY_PATTERN, message);
                BudgetReport report;
                if (match != null) {
                    GroupValues groups = (GroupValues) match.groupValues;
                    if (groups == null) {
                        groups = new GroupValues(match);
                        match.groupValues = groups;
                    }
                    String usedText = (String) groups.get(1);
                    GroupValues groupsAgain = (GroupValues) match.groupValues;
                    if (groupsAgain == null) {
                        groupsAgain = new GroupValues(match);
                        match.groupValues = groupsAgain;
                    }
                    String maxText = (String) groupsAgain.get(2);
                    Long usedValue = kotlin.text.StringsKt.toLongOrNull(usedText);
                    if (usedValue != null) {
                        long used = usedValue;
                        Long maxValue = kotlin.text.StringsKt.toLongOrNull(maxText);
                        if (maxValue != null) {
                            long max = maxValue;
                            report = new BudgetReport(used, max);
                        } else {
                            report = null;
                        }
                    } else {
                        report = null;
                    }
                } else {
                    report = null;
                }
                if (report != null) {
                    if (report.used <= report.max) {
                        report = null;
                    }
                    if (report != null) {
                        // Multiplying by budgetDivisor cancels the later division in
                        // perBitmapBudget. Example: 10,000,000 B pushed with used 12,000,000 and
                        // max 9,000,000 at divisor 1 gives 10,000,000 × 0.9 × 9,000,000 /
                        // 12,000,000 = 6,750,000 B.
                        newBudget = (long) (pushedBytes * 0.9 * report.max / report.used * budgetDivisor);
                    }
                }
            }
        }
        if (newBudget != null) {
            budgetBytes = newBudget;
            return true;
        }
        // Without a learned cap the divisor goes 1, 2, 4, 8. At 8 the method returns false and
        // updateWidgets does not retry. Once a cap is known, each further rejection only doubles
        // the divisor.
        if (budgetDivisor >= 8) {
            return false;
        }
        budgetDivisor <<= 1;
        return true;
    }

    /**
     * Rethrows any throwable without wrapping it. The cast to T is erased at run time, so a
     * checked exception passes as unchecked. The RuntimeException return type only lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
