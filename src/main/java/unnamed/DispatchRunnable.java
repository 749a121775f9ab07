/*
 * Holds one of several deferred actions as a target object plus a byte code, so a single Runnable
 * type can be posted and later cast the target to the class its branch expects. The type field
 * picks the branch in run, and a target of the wrong class fails with ClassCastException at run
 * time. Several branches check that fields on the target have been set and throw a named
 * uninitialized-property error if not. The fragment branches do nothing once the fragment is no
 * longer added.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.search.SearchBar;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Semaphore;

import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;
import sk.quarofen.digiclock.localepicker.system.LocalePickerFragment;
import sk.quarofen.digiclock.screensaver.system.ScreenSaverService;
import sk.quarofen.digiclock.widget.provider.BaseClockWidgetProvider;
import sk.quarofen.digiclock.widget.system.ClockWidgetService;

public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch in run; any value not handled by a listed case falls to the default, which
    * requests focus on an EditText.
    */
   public final byte type;
   /**
    * The object the branch acts on; which class it must be depends on type.
    */
   public final Object target;

   public DispatchRunnable(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   // Runs the action selected by type on the target.
   @Override
   public final void run() {
      byte type = this.type;
      long noDelay = 0L;
      View header = null;
      int index = 0;
      switch(type) {
         // The target must be a Kotlin no-argument function, and its result is dropped.
         case 2:
            ((kotlin.jvm.functions.Function0) this.target).invoke();
            return;
         case 6: {
            BaseClockWidgetProvider provider = (BaseClockWidgetProvider) this.target;
            RemoteViewsUpdater currentWidgetUpdateService = provider.widgetUpdateService;
            // An unset update service throws before any widget resource is released.
            if (currentWidgetUpdateService == null) {
               Preconditions.throwUninitializedProperty("widgetUpdateService");
               throw null;
            }

            WidgetSize widgetSize = provider.widgetSize;
            // Dereferences the size, so a null value throws NullPointerException before it is
            // logged or used as a cache key.
            widgetSize.getClass();
            Logger2 logger = LoggerHolder.logger;
            logger.tag("WidgetUpdateService");
            logger.debug("releaseWidgetResources(" + widgetSize + ')');
            WidgetBackgroundEngine backgroundEngine = currentWidgetUpdateService.backgroundEngine;
            backgroundEngine.getClass();
            logger.tag("WidgetBackgroundEngine:");
            logger.debug("invalidateBackgroundBitmap(" + widgetSize + ')');
            // Only the bitmap reference is cleared and the holder stays in the cache; the lock
            // keeps the clear from interleaving with other code synchronized on the same holder.
            BackgroundBitmapHolder holder = (BackgroundBitmapHolder) backgroundEngine.backgroundCache.get(widgetSize);
            if (holder != null) {
               synchronized(holder) {
                  holder.bitmap = null;
               }
            }

            // The service is stopped only when no widget instance is still active, so removing one
            // widget leaves the others updating.
            if (!provider.getWidgetHelperService().hasActiveInstance()) {
               logger.tag("BaseClockWidgetProvider:");
               logger.debug("onDisabled, no one instance active, stopping service!");
               logger.tag("BaseClockWidgetProvider:");
               logger.debug("startWidgetUpdateService::stopWidgetUpdateService()");
               WidgetUpdateServiceManager currentWidgetUpdateServiceManager = provider.widgetUpdateServiceManager;
               if (currentWidgetUpdateServiceManager == null) {
                  Preconditions.throwUninitializedProperty("widgetUpdateServiceManager");
                  throw null;
               }

               logger.tag("WidgetUpdateServiceManager:");
               logger.debug("Stopping update service.");
               currentWidgetUpdateServiceManager.context.stopService(new Intent(currentWidgetUpdateServiceManager.context, ClockWidgetService.class));
            }

            return;
         }
         case 11: {
            PredefinedMaskFragment fragment = (PredefinedMaskFragment) this.target;
            kotlin.reflect.KProperty[] properties = PredefinedMaskFragment.delegatedProperties;
            // The watcher is added only while the fragment is still added to its host.
            if (fragment.isAdded()) {
               fragment.getBinding().editText.addTextChangedListener(new EntryTextWatcher(fragment, (byte) 0));
            }

            return;
         }
         case 14: {
            FontPickerFromWebFragment fragment = (FontPickerFromWebFragment) this.target;
            kotlin.reflect.KProperty[] properties = FontPickerFromWebFragment.$$delegatedProperties;
            if (fragment.isAdded()) {
               fragment.getBinding().contentView.show();
            }

            return;
         }
         case 18: {
            LocalePickerFragment fragment = (LocalePickerFragment) this.target;
            kotlin.reflect.KProperty[] properties = LocalePickerFragment.$$delegatedProperties;
            // Scrolling happens only while the fragment is both added and resumed; otherwise
            // initialScrollDone keeps its previous value.
            if (fragment.isAdded() && fragment.isResumed()) {
               LocaleAdapter adapter = fragment.localeAdapter;
               int position = adapter.getSelectedPosition();
               boolean scrolled = false;
               // No selection (-1) or an empty list skips scrolling and records initialScrollDone
               // as false.
               if (position != -1 && adapter.visibleLocales.size() != 0) {
                  androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = fragment.getBinding().localeList.getLayoutManager();
                  layoutManager.getClass();
                  LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                  // Aims past the selection by half the visible span, clamped to the list bounds:
                  // first visible 10, last 20, selection 40 gives 45; with 42 locales it is
                  // clamped to 41.
                  manager.scrollToPosition(CoroutineFlowKt.clamp((manager.findLastVisibleItemPosition() - manager.findFirstVisibleItemPosition()) / 2 + position, 0, adapter.visibleLocales.size() - 1));
                  scrolled = true;
               }

               fragment.initialScrollDone = scrolled;
            }

            return;
         }
         case 27: {
            ScreenSaverService service = (ScreenSaverService) this.target;
            int defaultValue = ScreenSaverService.NO_FLAGS;
            ScreenSaverUpdateService updateService = service.screenSaverUpdateService;
            if (updateService == null) {
               Preconditions.throwUninitializedProperty("screenSaverUpdateService");
               throw null;
            }

            ConfigurationSnapshot config = updateService.state.config;
            Bitmap bitmap;
            // Without a configuration snapshot nothing is drawn, and a null bitmap is still posted
            // to the view.
            if (config == null) {
               bitmap = null;
            } else {
               WidgetSize widgetSize;
               // Layout ordinal 0 renders as a 2x1 widget and 1 as 4x2; any other value reports
               // the unmatched branch and returns without posting anything.
               switch(updateService.state.layout.ordinal()) {
                  case 0:
                     widgetSize = WidgetSize.WIDGET_2x1;
                     break;
                  case 1:
                     widgetSize = WidgetSize.WIDGET_4x2;
                     break;
                  default:
                     ErrorReporter.noWhenBranchMatched();
                     return;
               }

               WidgetBitmapRenderer renderer = updateService.renderer;
               LocalDateTime time = ClockTextFormatter.now(config);
               Context context = updateService.context;
               ClockFontLoader fontLoader = updateService.fontLoader;
               char separator;
               // Width and height come from the chosen widget size, and the separator text is the
               // font loader's digit character twice, so a character c yields "cc".
               RenderParams renderState = new RenderParams(
                     CoroutineFlowKt.widgetWidth(context, widgetSize), CoroutineFlowKt.widgetHeight(context, widgetSize), widgetSize,
                     ClockTextFormatter.formatTimeMask(config, time, false, (Character) fontLoader.timeDigits.getValue()),
                     ClockTextFormatter.formatTime(config, time, false), ClockTextFormatter.formatHours(config, time, false),
                     "" + (separator = (Character) fontLoader.timeDigits.getValue()) + separator,
                     ClockTextFormatter.formatMinutes(config, time), false, ClockTextFormatter.formatAmPm(config, time),
                     ClockTextFormatter.formatDate(config, time), ClockTextFormatter.isAlarmVisible(config, context), false, false, null,
                     null, updateService.isHighContrastText());
               // The background comes from the cache keyed by size, config and the device's
               // current key, and is drawn into the portrait slot.
               bitmap = renderer.drawWidgetBitmap(
                     config, renderState,
                     updateService.backgroundCache.getBackgroundBitmap(widgetSize, config, updateService.deviceInfo.currentKey()), false, 0, BufferSlot.PORTRAIT);
            }

            View clockImageView = service.clockImageView;
            // The image view must be initialized here even though only the service and bitmap are
            // handed on to the posted task.
            if (clockImageView == null) {
               Preconditions.throwUninitializedProperty("clockImageView");
               throw null;
            }

            // The bitmap reaches the view on the main thread. View.post from this thread, before
            // the view is attached, raced the attach and lost the first frame.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new TaskRunnable(service, bitmap, (byte) 21));
            return;
         }
         case 28:
            // The app posts this where it starts a search bar's on-load fade-in; the library does
            // the animation (its copied body is in DispatchRunnableLibraryCases).
            ((SearchBar) this.target).startOnLoadAnimation();
            return;
         // Every other type value, including any not listed, treats the target as an EditText and
         // requests focus.
         default:
            ((EditText) this.target).requestFocus();
      }
   }
}
