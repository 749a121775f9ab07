/*
 * Implements a Runnable whose action is chosen by the type byte and applied to one target object,
 * which is cast differently in each case. Most cases hand off to one call on the target, such as
 * flushing pending updates, closing a stream or notifying a listener. Larger cases do the
 * following: step every spring animation for one frame and post the next frame callback; compare
 * content-capture node ids and send disappear and appear events; emit lifecycle pause and stop
 * events; wait on a semaphore to read a preview result; and build the search-bar fade animations.
 * Type 15 runs loadEmojiFont, which reports to the loader's callback under the loader's lock.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.search.SearchBar;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Semaphore;
import kotlinx.coroutines.CancellableContinuationImpl;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.zip.ZipInputStream;

/** Library-internal cases of DispatchRunnable (renamed library copies that the app never posts); left out of the build. */
final class DispatchRunnableLibraryCases implements Runnable {
   /**
    * Chooses the case. Types with no case, such as 2, 6, 11, 14, 18 and 27, make run return
    * without doing anything.
    */
   public final byte type;
   /**
    * Holds the object each case casts and acts on. A target of the wrong type for its case fails
    * with ClassCastException during run.
    */
   public final Object target;

   public DispatchRunnableLibraryCases(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Fetches the emoji font, builds a typeface and a metadata repository from it, and reports the
    * outcome to the loader's callback. cleanUp is called on both the success and failure paths.
    */
   private void loadEmojiFont() {
      EmojiFontLoader loader = (EmojiFontLoader) this.target;
      synchronized (loader.lock) {
         // A null callback at the start means no one is waiting, so no fetch is attempted and
         // cleanUp is not called.
         if (loader.callback == null) {
            return;
         }
      }

      Throwable error;
      try {
         FontInfo font = loader.fetchFont();
         int resultCode = font.resultCode;
         if (resultCode == 2) {
            // Only acquires and releases the lock.
            synchronized (loader.lock) {
            }
         }

         if (resultCode != 0) {
            // Any result other than 0, including 2, aborts the load and goes to the failure path
            // with the code in the message.
            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
         }

         MetadataRepo repo;
         // The outer buildTypeface section encloses the createFromFontInfo and MetadataRepo.create
         // sections. Each section is ended in a finally, so the nesting stays balanced when a step
         // throws.
         Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
         try {
            Context context = loader.context;
            FontInfo[] fonts = new FontInfo[]{font};
            TraceUtils.beginSection("TypefaceCompat.createFromFontInfo");
            Typeface typeface;
            try {
               typeface = TypefaceHelper.impl.createFromFontInfo(context, fonts, 0);
            } finally {
               Trace.endSection();
            }

            // The font file is mapped after the typeface is built. If either the map or the
            // typeface is null, the load throws, so both must succeed before metadata is read.
            MappedByteBuffer buffer = FontFiles.mapFile(loader.context, font.uri);
            if (buffer == null || typeface == null) {
               throw new RuntimeException("Unable to open file.");
            }

            Trace.beginSection("EmojiCompat.MetadataRepo.create");
            try {
               repo = new MetadataRepo(typeface, PreviewFormatter.readMetadata(buffer));
            } finally {
               Trace.endSection();
            }
         } finally {
            Trace.endSection();
         }

         // The callback is read again under the lock because it may be null by now. If it is, the
         // built repository is dropped.
         synchronized (loader.lock) {
            PreviewFormatter callback = loader.callback;
            if (callback != null) {
               callback.onLoaded(repo);
            }
         }

         loader.cleanUp();
         return;
      } catch (Throwable e) {
         error = e;
      }

      synchronized (loader.lock) {
         PreviewFormatter callback = loader.callback;
         if (callback != null) {
            callback.onFailed(error);
         }
      }

      loader.cleanUp();
   }

   // Runs the action selected by type on the target.
   @Override
   public final void run() {
      byte type = this.type;
      long noDelay = 0L;
      View header = null;
      int index = 0;
      switch(type) {
         case 0:
            ((AbstractComposeView) this.target).b();
            return;
         case 1:
            ((ComposeViewTask) this.target).execute();
            return;
         case 3: {
            SemanticsChangeChecker checker = (SemanticsChangeChecker) this.target;
            // Layout is measured before the semantics check so the check sees the current layout.
            // checkPending is cleared only when both steps return normally.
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
         case 4: {
            ContentCaptureManager manager = (ContentCaptureManager) this.target;
            // When content capture is disabled, nothing runs and checkingForChanges is left as it
            // was.
            if (manager.isEnabled()) {
               AndroidComposeView view = manager.view;
               Trace.beginSection("ContentCapture:changeChecker");

               try {
                  view.q(true);
                  // previousIds keeps ids in elements and one byte per slot in metadata, scanned
                  // in groups of eight. Each group has 8 slots, except the last, which has 7, and
                  // a byte below 128 means the slot holds an id.
                  ur1 previousIds = manager.previousIds;
                  int[] elements = previousIds.b;
                  long[] metadata = previousIds.a;
                  int lastGroup = metadata.length - 2;
                  // Walks the packed id set and reports ids that are no longer present.
                  if (lastGroup >= 0) {
                     int group = 0;
                     while(true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);

                           for(int slot = 0; slot < slotCount; ++slot) {
                              if ((slots & 255L) < 128L) {
                                 int id = elements[(group << 3) + slot];
                                 // Each previous id missing from the current nodes gets its own
                                 // disappear event and its own signal emission.
                                 if (!manager.getCurrentNodes().contains(id)) {
                                    manager.pendingEvents.add(new ContentCaptureEvent(id, manager.eventTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                    manager.eventSignal.emit(kotlin.Unit.INSTANCE);
                                 }
                              }

                              slots >>= 8;
                           }

                           if (slotCount != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        ++group;
                     }
                  }

                  Trace.beginSection("ContentCapture:sendAppearEvents");

                  try {
                     // Appear events are sent after all disappear events, starting from the
                     // semantics root and the previous root.
                     manager.sendAppearEvents(view.getSemanticsOwner().a(), manager.previousRoot);
                  } finally {
                     Trace.endSection();
                  }

                  manager.notifyChanges(manager.getCurrentNodes());
                  manager.updateSemanticsCopy();
                  // The flag is reset only when the whole check completes, while the trace section
                  // is ended either way.
                  manager.checkingForChanges = false;
               } finally {
                  Trace.endSection();
               }
            }

            return;
         }
         case 5: {
            // The handler whose animations are stepped is taken from
            // target.callbackDispatcher.handler, not from the target itself.
            FrameAnimationHandler handler = (FrameAnimationHandler) ((FrameAnimationHandler) this.target).callbackDispatcher.handler;
            long frameTime = SystemClock.uptimeMillis();
            ArrayList animations = handler.animations;
            long currentTime = SystemClock.uptimeMillis();

            // The size is read again on each pass, so animations added during the loop are stepped
            // in this frame. Null entries are skipped and removed later when listDirty is set.
            for(int i1 = 0; i1 < animations.size(); ++i1) {
               SlotList animation = (SlotList) animations.get(i1);
               if (animation != null) {
                  androidx.collection.SimpleArrayMap delayedStartTimes = handler.delayedStartTimes;
                  Long delayedTime = (Long) delayedStartTimes.get(animation);
                  // An animation with a delayed start is skipped until its start time is strictly
                  // earlier than now. The delay entry is then removed so it is not checked again.
                  if (delayedTime != null) {
                     if (delayedTime >= currentTime) {
                        continue;
                     }

                     delayedStartTimes.remove(animation);
                  }

                  long lastFrameTime = animation.lastFrameTime;
                  // A zero lastFrameTime marks the first frame. The time is recorded and the
                  // current value applied without advancing the spring.
                  if (lastFrameTime == 0L) {
                     animation.lastFrameTime = frameTime;
                     animation.setPropertyValue(animation.value);
                  } else {
                     animation.lastFrameTime = frameTime;
                     float durationScale = FrameAnimationHandler.getInstance().durationScale;
                     // Elapsed time is divided by the duration scale: 16 ms at scale 2.0 gives 8
                     // ms, and at scale 0.5 gives 32 ms. A scale of 0 uses 2147483647 as the step.
                     long timeDelta = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                     boolean isFinished;
                     float finalPosition = animation.pendingPosition;
                     // An end request applies any pending final position, snaps to the final
                     // position with zero velocity, and finishes without stepping the spring.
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
                        // A pending final position splits the step in two. The first half runs
                        // toward the old target, then the new target is set and the second half
                        // runs from the halfway state. Example: a 16 ms step becomes two 8 ms
                        // steps.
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

                        // The stepped value is clamped to the minValue to maxValue range before
                        // the rest test.
                        animation.value = Math.max(position, animation.minValue);
                        animation.value = Math.min(animation.value, animation.maxValue);
                        position = animation.value;
                        SpringModel currentSpring = animation.spring;
                        // The spring counts as finished only when both its speed and its distance
                        // to the final position are under their thresholds. It then snaps exactly
                        // to the final position with zero velocity.
                        if (Math.abs(animation.velocity) < currentSpring.velocityThreshold && Math.abs(position - (float) currentSpring.finalPosition) < currentSpring.valueThreshold) {
                           animation.value = (float) animation.spring.finalPosition;
                           animation.velocity = 0.0F;
                           isFinished = true;
                        } else {
                           isFinished = false;
                        }
                     }

                     // The value is clamped again so a snapped or ended value also stays in range
                     // before it is applied. Finished animations are ended only after this last
                     // value is set.
                     animation.value = Math.min(animation.value, animation.maxValue);
                     animation.value = Math.max(animation.value, animation.minValue);
                     animation.setPropertyValue(animation.value);
                     if (isFinished) {
                        animation.endAnimation(false);
                     }
                  }
               }
            }

            if (handler.listDirty) {
               // Null entries are removed from the end backwards, so each removal leaves the
               // indices still to be visited unchanged.
               for (int i1 = animations.size() - 1; i1 >= 0; i1--) {
                  if (animations.get(i1) == null) {
                     animations.remove(i1);
                  }
               }

               // On API 33 and later, the duration-scale listener is unregistered once no
               // animations remain, and its holder is cleared.
               if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                  FontResultHandler listenerHolder = handler.durationScaleHolder;
                  ValueAnimator.unregisterDurationScaleChangeListener((ValueAnimator.DurationScaleChangeListener) listenerHolder.value);
                  listenerHolder.value = null;
               }

               handler.listDirty = false;
            }

            // The next frame callback is posted only while animations remain, so the frame loop
            // stops once the list is empty.
            if (animations.size() > 0) {
               FontResultHandler scheduler = handler.choreographerHolder;
               DispatchRunnable frameRunnable = handler.frameRunnable;
               ((Choreographer) scheduler.value).postFrameCallback(new FrameTask(frameRunnable));
            }

            return;
         }
         case 7:
            ((CarouselLayoutManager) this.target).W0();
            return;
         case 8:
            ((PendingUpdater) this.target).flush(true);
            return;
         case 9: {
            PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
            // The pending runnable is cleared after it runs. If it throws, it stays set.
            Runnable pending = holder.pendingRunnable;
            if (pending != null) {
               pending.run();
               holder.pendingRunnable = null;
            }

            return;
         }
         case 10:
            ViewStateUpdater.applyPending((ViewStateUpdater) this.target);
            return;
         case 12: {
            AutoCompleteController controller = (AutoCompleteController) this.target;
            // The stored popupShowing flag still holds the old state while updateEndIcon runs with
            // the new one.
            boolean popupShowing = controller.autoCompleteView.isPopupShowing();
            controller.updateEndIcon(popupShowing);
            controller.popupShowing = popupShowing;
            return;
         }
         case 13:
            ((androidx.core.util.Consumer) this.target).accept(new ItemsResult(dz0.n));
            return;
         case 15:
            loadEmojiFont();
            return;
         case 16: {
            // The size is read once, so listeners added during the loop are not visited. The
            // getClass call only checks that each entry is non-null.
            ArrayList listeners = ((ListenerRegistry) this.target).listeners;
            int size = listeners.size();
            while (index < size) {
               Object listener = listeners.get(index);
               index++;
               ((RegistryListener) listener).getClass();
            }

            return;
         }
         case 17: {
            SwipeOffsetUpdater updater = (SwipeOffsetUpdater) this.target;
            // posted is cleared first so the update runnable can be posted again below.
            updater.posted = false;
            ListItemLayout layout = updater.layout;
            DragController dragController = layout.n;
            // While the drag is settling, the update is posted to the layout again instead of
            // being applied, keeping the same pending offsets. Otherwise the offsets are applied
            // only when layout.x equals 2.
            if (dragController != null && dragController.isSettling()) {
               int pendingX = updater.pendingX;
               int pendingY = updater.pendingY;
               updater.pendingX = pendingX;
               updater.pendingY = pendingY;
               if (!updater.posted) {
                  layout.post(updater.updateRunnable);
                  updater.posted = true;
               }
            } else if (layout.x == 2) {
               layout.h(updater.pendingX, updater.pendingY);
            }

            return;
         }
         case 19:
            // Closes the stream through closeQuietly. Case 20 does the same for a zip stream.
            DisplayUtils.closeQuietly((InputStream) this.target);
            return;
         case 20:
            DisplayUtils.closeQuietly((ZipInputStream) this.target);
            return;
         case 21: {
            PreviewLoader loader = (PreviewLoader) this.target;
            Semaphore semaphore = loader.semaphore;
            CancellableContinuationImpl sink = loader.resultSink;
            // Without a result sink there is nothing to deliver, and the semaphore is not touched.
            if (sink != null) {
               boolean acquired = false;
               try {
                  // The permit is released in finally only when acquire succeeded, so an interrupt
                  // while waiting never adds an extra permit. An exception from read other than
                  // InterruptedException propagates after the release.
                  semaphore.acquire();
                  acquired = true;
                  sink.resumeWith(loader.source.read());
               } catch (InterruptedException e) {
                  // Interrupted while waiting; the sink is cancelled with the cause.
                  Thread.currentThread().interrupt();
                  sink.cancel(e);
               } finally {
                  if (acquired) {
                     semaphore.release();
                  }
               }
            }

            return;
         }
         case 22:
            ((TaskListener) this.target).notifyTaskDone();
            return;
         case 23: {
            MaterialButton button = (MaterialButton) this.target;
            int[] states = MaterialButton.e0;
            button.r();
            return;
         }
         case 24:
            ((BindingProperty) this.target).invalidate(true);
            return;
         case 25: {
            AppLifecycleTracker tracker = (AppLifecycleTracker) this.target;
            RequestDisposable registry = tracker.registry;
            // Pause is sent when resumedCount is zero. Stop is sent only when startedCount is zero
            // and a pause was already sent, so stop never comes before pause.
            if (tracker.resumedCount == 0) {
               tracker.pauseSent = true;
               registry.handleEvent(LifecycleEvent.ON_PAUSE);
            }

            if (tracker.startedCount == 0 && tracker.pauseSent) {
               registry.handleEvent(LifecycleEvent.ON_STOP);
               tracker.stopSent = true;
            }

            return;
         }
         case 26:
            RippleHostView.a((RippleHostView) this.target);
            return;
         case 28: {
            SearchBar searchBar = (SearchBar) this.target;
            int startDelay = SearchBar.L0;
            FrameMetricsCollector collector = searchBar.s0;
            Iterator iterator = ((LinkedHashSet) collector.listeners).iterator();
            if (iterator.hasNext()) {
               StringUtils2.rejectItem(iterator.next());
               throw null;
            }

            View textView = searchBar.getTextView();
            View centerView = searchBar.getCenterView();
            // The first child of the search bar's child group fades in with the text, but only
            // when that group has more than one child.
            ViewGroup group = ContextAvailabilityHelper.getChildGroup(searchBar);
            if (group != null && group.getChildCount() > 1) {
               header = group.getChildAt(0);
            }

            // The main set waits 250 ms, then fades the text, and the header if present, from 0 to
            // 1 over 250 ms with a linear interpolator. Both animators play together.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setStartDelay(250L);
            ValueAnimator textAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            textAnimator.addUpdateListener(AlphaAnimations.alphaUpdater(textView));
            LinearInterpolator interpolator = MathUtils.LINEAR_INTERPOLATOR;
            textAnimator.setInterpolator(interpolator);
            textAnimator.setDuration(250L);
            animatorSet.play(textAnimator);
            if (header != null) {
               ValueAnimator headerAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
               headerAnimator.addUpdateListener(AlphaAnimations.alphaUpdater(header));
               headerAnimator.setInterpolator(interpolator);
               headerAnimator.setDuration(250L);
               animatorSet.play(headerAnimator);
            }

            animatorSet.addListener(new SwitchAnimatorListener(collector, (byte) 13));
            collector.animator = animatorSet;
            // Alphas are set to 0 before any animation starts, so the views stay hidden through
            // the start delay.
            textView.setAlpha(0.0F);
            if (header != null) {
               header.setAlpha(0.0F);
            }

            // With a center view, the view fades in over 250 ms after a 500 ms delay when
            // animateCenter is set, and instantly otherwise. It then fades out over 250 ms after a
            // further 750 ms delay. The main set is handed to the center listener and not started
            // here. Without a center view, the main set starts at once.
            if (centerView != null) {
               centerView.setAlpha(0.0F);
               centerView.setVisibility(View.VISIBLE);
               ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0F, 1.0F);
               fadeIn.addUpdateListener(AlphaAnimations.alphaUpdater(centerView));
               fadeIn.setInterpolator(interpolator);
               fadeIn.setDuration(collector.animateCenter ? 250L : 0L);
               fadeIn.setStartDelay(collector.animateCenter ? 500L : noDelay);
               ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0F, 0.0F);
               fadeOut.addUpdateListener(AlphaAnimations.alphaUpdater(centerView));
               fadeOut.setInterpolator(interpolator);
               fadeOut.setDuration(250L);
               fadeOut.setStartDelay(750L);
               AnimatorSet centerSet = new AnimatorSet();
               centerSet.playSequentially(fadeIn, fadeOut);
               collector.centerAnimator = centerSet;
               centerSet.addListener(new CenterViewAnimatorListener(centerView, animatorSet, (byte) 4));
               centerSet.start();
            } else {
               animatorSet.start();
            }

            return;
         }
      }
   }
}
