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

/**
 * Runs one of many actions on target, chosen by the type byte. Target must have the class the
 * matching case casts to, or run throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
   public final byte type;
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
      // Any type without a case, including negative values, falls to default and requests focus on
      // an EditText target.
      switch(type) {
         case 1:
            ((ComposeViewTask) this.target).execute();
            return;
         case 2:
            ((kotlin.jvm.functions.Function0) this.target).invoke();
            return;
         case 3: {
            SemanticsChangeChecker checker = (SemanticsChangeChecker) this.target;
            // The measureAndLayout section runs before the semantics check. checkPending is
            // cleared only when both steps return; a throw leaves it set.
            Trace.beginSection("measureAndLayout");

            try {
               checker.view.q(true);
            } finally {
               Trace.endSection();
            }

            Trace.beginSection("checkForSemanticsChanges");

            try {
               checker.checkForSemanticsChanges();
            } finally {
               Trace.endSection();
            }

            checker.checkPending = false;
            return;
         }
         case 5: {
            FrameAnimationHandler handler = (FrameAnimationHandler) ((FrameAnimationHandler) this.target).callbackDispatcher.handler;
            long frameTime = SystemClock.uptimeMillis();
            ArrayList animations = handler.animations;
            long currentTime = SystemClock.uptimeMillis();

            for(int i1 = 0; i1 < animations.size(); ++i1) {
               SlotList animation = (SlotList) animations.get(i1);
               if (animation != null) {
                  androidx.collection.SimpleArrayMap delayedStartTimes = handler.delayedStartTimes;
                  // A start time still at or after now skips the animation for this frame. Once
                  // passed, the entry is removed so it is not checked again.
                  Long delayedTime = (Long) delayedStartTimes.get(animation);
                  if (delayedTime != null) {
                     if (delayedTime >= currentTime) {
                        continue;
                     }

                     delayedStartTimes.remove(animation);
                  }

                  long lastFrameTime = animation.lastFrameTime;
                  // The first frame only records the time and writes the current value; it does
                  // not step the spring.
                  if (lastFrameTime == 0L) {
                     animation.lastFrameTime = frameTime;
                     animation.setPropertyValue(animation.value);
                  } else {
                     animation.lastFrameTime = frameTime;
                     float durationScale = FrameAnimationHandler.getInstance().durationScale;
                     // A zero duration scale turns the delta into Integer.MAX_VALUE, so the spring
                     // settles in one step. Otherwise 16 ms at scale 2 steps 8 ms.
                     long timeDelta = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                     boolean isFinished;
                     float finalPosition = animation.pendingPosition;
                     // An end request applies any pending target first, then jumps straight to the
                     // final position with zero velocity.
                     if (animation.endRequested) {
                        if (finalPosition != Float.MAX_VALUE) {
                           animation.spring.finalPosition = finalPosition;
                           animation.pendingPosition = Float.MAX_VALUE;
                        }

                        animation.value = (float) animation.spring.finalPosition;
                        animation.velocity = 0.0F;
                        animation.endRequested = false;
                        isFinished = true;
                     } else {
                        SpringModel spring = animation.spring;
                        float lastDisplayedPosition = animation.value;
                        float velocity = animation.velocity;
                        float position;
                        // Float.MAX_VALUE means no pending target. With one, half the delta runs
                        // toward the old target and half toward the new. A delta of 17 gives two
                        // steps of 8, and the odd millisecond is dropped.
                        if (finalPosition != Float.MAX_VALUE) {
                           long halfDelta = timeDelta / 2L;
                           SpringState halfState = spring.updateValues(lastDisplayedPosition, velocity, halfDelta);
                           SpringModel updatedSpring = animation.spring;
                           updatedSpring.finalPosition = animation.pendingPosition;
                           animation.pendingPosition = Float.MAX_VALUE;
                           SpringState state = updatedSpring.updateValues(halfState.value, halfState.velocity, halfDelta);
                           position = state.value;
                           animation.value = position;
                           animation.velocity = state.velocity;
                        } else {
                           SpringState state = spring.updateValues(lastDisplayedPosition, velocity, timeDelta);
                           position = state.value;
                           animation.value = position;
                           animation.velocity = state.velocity;
                        }

                        animation.value = Math.max(position, animation.minValue);
                        animation.value = Math.min(animation.value, animation.maxValue);
                        position = animation.value;
                        SpringModel currentSpring = animation.spring;
                        // Finishes only when both speed and distance to the target are under their
                        // thresholds. The value then snaps exactly to the target.
                        if (Math.abs(animation.velocity) < currentSpring.velocityThreshold && Math.abs(position - (float) currentSpring.finalPosition) < currentSpring.valueThreshold) {
                           animation.value = (float) animation.spring.finalPosition;
                           animation.velocity = 0.0F;
                           isFinished = true;
                        } else {
                           isFinished = false;
                        }
                     }

                     animation.value = Math.min(animation.value, animation.maxValue);
                     animation.value = Math.max(animation.value, animation.minValue);
                     animation.setPropertyValue(animation.value);
                     if (isFinished) {
                        animation.endAnimation(false);
                     }
                  }
               }
            }

            // Finished animations leave null entries that are skipped above. They are removed
            // here, back to front, so removals do not shift unvisited indices.
            if (handler.listDirty) {
               for (int i1 = animations.size() - 1; i1 >= 0; i1--) {
                  if (animations.get(i1) == null) {
                     animations.remove(i1);
                  }
               }

               // On API 33 and up the duration-scale listener is unregistered once no animation
               // remains.
               if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                  FontResultHandler listenerHolder = handler.durationScaleHolder;
                  ValueAnimator.unregisterDurationScaleChangeListener((ValueAnimator.DurationScaleChangeListener) listenerHolder.value);
                  listenerHolder.value = null;
               }

               handler.listDirty = false;
            }

            // The next frame is requested only while animations remain, so the loop stops by
            // itself.
            if (animations.size() > 0) {
               FontResultHandler scheduler = handler.choreographerHolder;
               DispatchRunnable frameRunnable = handler.frameRunnable;
               ((Choreographer) scheduler.value).postFrameCallback(new FrameTask(frameRunnable));
            }

            return;
         }
         case 6: {
            BaseClockWidgetProvider provider = (BaseClockWidgetProvider) this.target;
            WidgetProviderCompanion companion = BaseClockWidgetProvider.Companion;
            RemoteViewsUpdater currentWidgetUpdateService = provider.widgetUpdateService;
            // An unset widgetUpdateService throws here, before anything is released.
            if (currentWidgetUpdateService == null) {
               Preconditions.throwUninitializedProperty("widgetUpdateService");
               throw null;
            }

            WidgetSize widgetSize = provider.widgetSize;
            widgetSize.getClass();
            Logger2 logger = LoggerHolder.logger;
            logger.tag("WidgetUpdateService");
            logger.debug("releaseWidgetResources(" + widgetSize + ')');
            WidgetBackgroundEngine backgroundEngine = currentWidgetUpdateService.backgroundEngine;
            backgroundEngine.getClass();
            logger.tag("WidgetBackgroundEngine:");
            logger.debug("invalidateBackgroundBitmap(" + widgetSize + ')');
            BackgroundBitmapHolder holder = (BackgroundBitmapHolder) backgroundEngine.backgroundCache.get(widgetSize);
            if (holder != null) {
               // Only the cached background for this widget size is dropped, under the holder's
               // own lock.
               synchronized(holder) {
                  holder.bitmap = null;
               }
            }

            // The update service is stopped only when no widget instance is still active.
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
         case 8:
            ((PendingUpdater) this.target).flush(true);
            return;
         case 9: {
            PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
            Runnable pending = holder.pendingRunnable;
            if (pending != null) {
               // pendingRunnable is cleared only after it returns. If it throws, it stays set and
               // runs again on the next dispatch.
               pending.run();
               holder.pendingRunnable = null;
            }

            return;
         }
         case 10:
            ViewStateUpdater.applyPending((ViewStateUpdater) this.target);
            return;
         case 11: {
            PredefinedMaskFragment fragment = (PredefinedMaskFragment) this.target;
            kotlin.reflect.KProperty[] properties = PredefinedMaskFragment.delegatedProperties;
            if (fragment.isAdded()) {
               fragment.getBinding().editText.addTextChangedListener(new EntryTextWatcher(fragment, (byte) 0));
            }

            return;
         }
         case 12: {
            AutoCompleteController controller = (AutoCompleteController) this.target;
            boolean popupShowing = controller.autoCompleteView.isPopupShowing();
            controller.updateEndIcon(popupShowing);
            controller.popupShowing = popupShowing;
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
         case 16: {
            ArrayList listeners = ((ListenerRegistry) this.target).listeners;
            int size = listeners.size();
            while (index < size) {
               Object listener = listeners.get(index);
               index++;
               ((RegistryListener) listener).getClass();
            }

            return;
         }
         case 18: {
            LocalePickerFragment fragment = (LocalePickerFragment) this.target;
            kotlin.reflect.KProperty[] properties = LocalePickerFragment.$$delegatedProperties;
            if (fragment.isAdded() && fragment.isResumed()) {
               LocaleAdapter adapter = fragment.localeAdapter;
               int position = adapter.getSelectedPosition();
               boolean scrolled = false;
               if (position != -1 && adapter.visibleLocales.size() != 0) {
                  androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = fragment.getBinding().localeList.getLayoutManager();
                  layoutManager.getClass();
                  LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                  // Scrolls the selection toward the middle of the visible span. If P0() - O0() is
                  // 6 and the selection is 10, it targets 13, kept within 0 to size - 1.
                  manager.scrollToPosition(CoroutineFlowKt.clamp((manager.findLastVisibleItemPosition() - manager.findFirstVisibleItemPosition()) / 2 + position, 0, adapter.visibleLocales.size() - 1));
                  scrolled = true;
               }

               // Stays false when nothing is selected or the list is empty.
               fragment.initialScrollDone = scrolled;
            }

            return;
         }
         case 21: {
            PreviewLoader loader = (PreviewLoader) this.target;
            Semaphore semaphore = loader.semaphore;
            CancellableContinuationImpl sink = loader.resultSink;
            // With no sink the source is not read at all.
            if (sink != null) {
               try {
                  semaphore.acquire();
                  sink.resumeWith(loader.source.read());
               } catch (InterruptedException e) {
                  // Interrupted while waiting; nothing is delivered.
               } finally {
                  semaphore.release();
               }
            }

            return;
         }
         case 22:
            ((TaskListener) this.target).notifyTaskDone();
            return;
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
            // With no config a null bitmap is still posted to the image view.
            if (config == null) {
               bitmap = null;
            } else {
               WidgetSize widgetSize;
               switch(updateService.state.layout.ordinal()) {
                  case 0:
                     widgetSize = WidgetSize.WIDGET_2x1;
                     break;
                  case 1:
                     widgetSize = WidgetSize.WIDGET_4x2;
                     break;
                  default:
                     // An unknown layout ordinal returns without posting anything.
                     ErrorReporter.noWhenBranchMatched();
                     return;
               }

               WidgetBitmapRenderer renderer = updateService.renderer;
               LocalDateTime time = PreviewFormatter.toLocalDateTime(config);
               Context context = updateService.context;
               ClockFontLoader fontLoader = updateService.fontLoader;
               char separator;
               RenderParams renderState = new RenderParams(
                     CoroutineFlowKt.widgetWidth(context, widgetSize), CoroutineFlowKt.widgetHeight(context, widgetSize), widgetSize,
                     PreviewFormatter.formatTime(config, time, false, (Character) fontLoader.timeDigits.getValue()),
                     PreviewFormatter.formatSeconds(config, time, false), PreviewFormatter.formatAmPm(config, time, false),
                     "" + (separator = (Character) fontLoader.timeDigits.getValue()) + separator,
                     PreviewFormatter.formatDate(config, time), false, PreviewFormatter.formatDayName(config, time),
                     PreviewFormatter.formatMonthName(config, time), PreviewFormatter.formatAlarm(config, context), false, false, null,
                     null, ClickFlowKt.resolveLocale(context));
               bitmap = renderer.drawWidgetBitmap(
                     config, renderState,
                     updateService.backgroundCache.getBackground(widgetSize, config, updateService.deviceInfo.current()), false, 0, BufferSlot.PORTRAIT);
            }

            View clockImageView = service.clockImageView;
            if (clockImageView == null) {
               Preconditions.throwUninitializedProperty("clockImageView");
               throw null;
            }

            // The bitmap reaches the view through View.post, so the view is updated on its UI
            // thread.
            clockImageView.post(new TaskRunnable(service, bitmap, (byte) 21));
            return;
         }
         case 28:
            // The app posts this where it starts a search bar's on-load fade-in; the library does
            // the animation (its copied body is in DispatchRunnableLibraryCases).
            ((SearchBar) this.target).startOnLoadAnimation();
            return;
         default:
            ((EditText) this.target).requestFocus();
      }
   }
}
