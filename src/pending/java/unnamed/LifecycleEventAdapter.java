/*
 * Adapts lifecycle events to one of six behaviours chosen by kind, with target and extra holding
 * that behaviour's two collaborators. Kind 0 calls one LifecycleCallbacks method per event and
 * then forwards to an optional second observer. Kinds 1 to 4 each remove themselves from the
 * lifecycle once their condition is met. Kind 5, set by the observer constructor, dispatches
 * through cached CallbackInfo handlers.
 */
package unnamed;

import android.os.Handler;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements StateChangeObserver {
    public final byte kind;
    public final Object target;
    public final Object extra;

    /**
     * Reuses the CallbackInfo already cached for the observer's class, or asks the shared cache to
     * build one when the map has none.
     */
    public LifecycleEventAdapter(LifecycleObserverTarget observer) {
        this.kind = (byte) 5;
        this.target = observer;
        CallbackInfoCache cache = CallbackInfoCache.shared;
        Class observerClass = observer.getClass();
        CallbackInfo info = (CallbackInfo) cache.callbackMap.get(observerClass);
        this.extra = info == null ? cache.createInfo(observerClass, null) : info;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        byte kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                LifecycleCallbacks callbacks = (LifecycleCallbacks) target;
                // ON_ANY is rejected as an event to deliver, and because the method returns, the
                // second observer is skipped too.
                switch (event) {
                    case ON_CREATE:
                        callbacks.onCreate(source);
                        break;
                    case ON_START:
                        callbacks.onStart(source);
                        break;
                    case ON_RESUME:
                        callbacks.onResume(source);
                        break;
                    case ON_PAUSE:
                        callbacks.onPause(source);
                        break;
                    case ON_STOP:
                        callbacks.onStop(source);
                        break;
                    case ON_DESTROY:
                        callbacks.onDestroy(source);
                        break;
                    case ON_ANY:
                        ErrorReporter.illegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return;
                }
                StateChangeObserver observer = (StateChangeObserver) extra;
                if (observer != null) {
                    observer.onStateChanged(source, event);
                }
                return;
            }
            case 1: {
                PagerViewHolder holder = (PagerViewHolder) target;
                PagerFragmentAdapter adapter = (PagerFragmentAdapter) extra;
                // Nothing happens while fragmentManager.Q() is true, so the observer stays
                // registered and tries again on the next event; otherwise it unregisters first and
                // places the fragment only if the container is attached to a window.
                if (!adapter.fragmentManager.Q()) {
                    source.getLifecycle().removeObserver(this);
                    if (((FrameLayout) holder.container).isAttachedToWindow()) {
                        adapter.placeFragment(holder);
                    }
                }
                return;
            }
            case 2:
                if (event == LifecycleEvent.ON_DESTROY) {
                    ((Handler) target).removeCallbacks((PendingRunnable) extra);
                    source.getLifecycle().removeObserver(this);
                }
                return;
            case 3:
                // Waits for ON_START and unregisters before starting, so this observer triggers
                // the start at most once.
                if (event == LifecycleEvent.ON_START) {
                    ((LifecycleHolder) target).removeObserver(this);
                    ((DeferredStarter) extra).start();
                }
                return;
            case 4: {
                ActiveStateTracker tracker = (ActiveStateTracker) target;
                switch (event) {
                    // ON_START and ON_STOP switch the tracker on and off; ON_DESTROY clears it and
                    // detaches this observer; every other event is ignored.
                    case ON_START:
                        tracker.setActive(true);
                        break;
                    case ON_STOP:
                        tracker.setActive(false);
                        break;
                    case ON_DESTROY:
                        tracker.clear();
                        ((LifecycleHolder) extra).removeObserver(this);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                CallbackInfo info = (CallbackInfo) extra;
                LifecycleObserverTarget observer = (LifecycleObserverTarget) target;
                HashMap handlers = info.eventHandlers;
                // Handlers registered for the event itself run before the handlers registered for
                // ON_ANY.
                CallbackInfo.invokeCallbacks((List) handlers.get(event), source, event, observer);
                CallbackInfo.invokeCallbacks((List) handlers.get(LifecycleEvent.ON_ANY), source, event, observer);
                return;
            }
        }
    }

    /**
     * The caller supplies kind and both collaborators, which must have the types that kind's
     * branch casts them to.
     */
    public LifecycleEventAdapter(Object value, Object obj, byte b) {
        this.kind = b;
        this.target = value;
        this.extra = obj;
    }

    public LifecycleEventAdapter(ActiveStateTracker tracker, TrackerOwner owner, LifecycleHolder lifecycle) {
        this.kind = (byte) 4;
        this.target = tracker;
        this.extra = lifecycle;
    }

    public LifecycleEventAdapter(PagerFragmentAdapter adapter, PagerViewHolder holder) {
        this.kind = (byte) 1;
        this.extra = adapter;
        this.target = holder;
    }
}
