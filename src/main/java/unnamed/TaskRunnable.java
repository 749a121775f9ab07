package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import sk.quarofen.digiclock.apppicker.features.picker.system.ApplicationPickerListFragment;
import sk.quarofen.digiclock.screensaver.system.ScreenSaverService;

/**
 * Runs one of many deferred actions chosen by tag, on the pair first and second. Each tag casts
 * both fields to its own types, so a mismatched pair fails with ClassCastException in run(). A
 * tag without a case does nothing.
 */
public final class TaskRunnable implements Runnable {
    // Selects which deferred action run() performs on first and second.
    public final byte tag;
    public final Object first;
    public final Object second;

    /**
     * The caller must pair tag with the types that tag's case casts first and second to.
     */
    public TaskRunnable(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 3: {
                ApplicationPickerListFragment applicationPickerListFragment = (ApplicationPickerListFragment)this.first;
                Integer requestedPosition = (Integer)this.second;
                kotlin.reflect.KProperty[] properties = ApplicationPickerListFragment.$$delegatedProperties;
                // When either check fails, nothing is scrolled and initialScrollDone keeps its
                // previous value.
                if (applicationPickerListFragment.isAdded() && applicationPickerListFragment.isResumed()) {
                    int targetPosition = requestedPosition;
                    ClockAppListAdapter clockAppListAdapter = applicationPickerListFragment.userAppsAdapter;
                    boolean scrolled = true;
                    // An empty adapter records false, so the initial scroll still counts as not
                    // done.
                    if (clockAppListAdapter.getItemCount() == 0) {
                        scrolled = false;
                    } else {
                        LinearLayoutManager layoutManager = (LinearLayoutManager)applicationPickerListFragment.getBinding().userAppsList.getLayoutManager();
                        // Centre the requested item within the visible range.
                        layoutManager.scrollToPosition(kotlin.ranges.RangesKt.coerceIn(((layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2) + targetPosition, 0, clockAppListAdapter.getItemCount() - 1));
                    }
                    applicationPickerListFragment.initialScrollDone = scrolled;
                }
                return;
            }
            case 14: {
                Reference reference = (WeakReference)this.first;
                String expectedTag = (String)this.second;
                View view = (View)reference.get();
                if (view != null) {
                    WebFontVariantBinding holder = WebFontVariantBinding.bind(view);
                    // The progress indicator is hidden and the load-failed view shown only while the view
                    // still exists and its label tag equals the expected tag. A view whose label now
                    // carries another tag is left alone.
                    WebFontVariantBinding matched = kotlin.jvm.internal.Intrinsics.areEqual(((TextView)holder.title).getTag(), expectedTag) ? holder : null;
                    if (matched != null) {
                        ((CircularProgressIndicator)matched.progress).hide();
                        matched.statusView.setVisibility(0);
                    }
                }
                return;
            }
            case 7: {
                // Posted once the read-aloud settings have loaded: checks the row of the stored format.
                ReadAloudConfigFragment fragment = (ReadAloudConfigFragment)this.first;
                LaunchApp readAloud = (LaunchApp)this.second;
                fragment.selectReadFormat(readAloud.engine);
                return;
            }
            case 27: {
                // Posted by the application's onTrimMemory: frees the widget bitmap caches.
                ((WidgetMemoryTrimService)this.first).releaseCaches();
                return;
            }
            case 26: {
                WidgetSnapshotReadyCallbackImpl callback = (WidgetSnapshotReadyCallbackImpl)this.first;
                ConfigurationSnapshot configurationSnapshot = (ConfigurationSnapshot)this.second;
                boolean enabled = callback.widgetHelper.serviceState.running;
                for (WidgetSize widgetSize : (Iterable<WidgetSize>)WidgetSize.values) {
                    WidgetHelperService registry = callback.widgetHelper;
                    callback.classResolver.getClass();
                    Class widgetClass = WidgetClassResolver.resolve(widgetSize);
                    registry.getClass();
                    // Only sizes with at least one registered widget are redrawn.
                    if (registry.getWidgetIds(widgetClass).length <= 0) continue;
                    Logger2 logger = LoggerHolder.logger;
                    logger.setTag("WidgetSnapshotReadyCallbackImpl:");
                    logger.debug("onFirstSnapshotReady, redrawing " + widgetSize);
                    RemoteViewsUpdater.updateWidgets(callback.updater, widgetSize, configurationSnapshot, enabled, null, false, 24);
                }
                return;
            }
            case 21: {
                ScreenSaverService screenSaverService = (ScreenSaverService)this.first;
                Bitmap bitmap = (Bitmap)this.second;
                int ignored = ScreenSaverService.NO_FLAGS;
                // Bitmaps arriving after the service stopped running are ignored.
                if (!screenSaverService.windowVisible.get()) return;
                View view = screenSaverService.clockImageView;
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clockImageView");
                    throw null;
                }
                ((ImageView)view).setImageBitmap(bitmap);
                // The pre-draw listener is added once per service instance, on the first bitmap
                // shown.
                if (screenSaverService.preDrawListenerAdded) return;
                screenSaverService.preDrawListenerAdded = true;
                view = screenSaverService.mainContainerView;
                if (view != null) {
                    view.getViewTreeObserver().addOnPreDrawListener(screenSaverService.preDrawListener);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainContainerView");
                throw null;
            }
        }
        // The library tags and their fall-through live in TaskRunnableLibraryCases; the app posts none of
        // them, and their casts would fail on any app pair anyway.
    }
}
