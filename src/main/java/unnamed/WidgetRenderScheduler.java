/*
 * Owns a dedicated widget-render HandlerThread, started in the constructor, and a Handler on its
 * looper for posting render work. replacePost clears earlier posts with the same token before
 * posting. assertOnRenderThread reports calls made from any other thread, once per caller name.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetRenderScheduler {
    public final RenderDispatcher dispatcher;
    public final Handler handler;
    public final ConcurrentHashMap.KeySetView reportedViolations;
    public final HandlerThread renderThread;

    public WidgetRenderScheduler() {
        // The thread is started before getLooper is called, because a HandlerThread only provides
        // its looper once it is running.
        HandlerThread handlerThread = new HandlerThread("widget-render", -4);
        handlerThread.start();
        this.renderThread = handlerThread;
        Handler handler = new Handler(this.renderThread.getLooper());
        this.handler = handler;
        this.dispatcher = new RenderDispatcher(handler, "widget-render", false);
        ConcurrentHashMap.KeySetView keySet = ConcurrentHashMap.newKeySet();
        keySet.getClass();
        this.reportedViolations = keySet;
    }

    /**
     * Only logs and never throws; the exception exists to carry a stack trace. reportedViolations,
     * a concurrent set, makes each distinct str log once across all threads.
     */
    public final void assertOnRenderThread(String str) {
        if (Intrinsics.areEqual(Looper.myLooper(), this.renderThread.getLooper())) {
            return;
        }
        Thread currentThread = Thread.currentThread();
        IllegalStateException illegalStateException = new IllegalStateException(new StringBuilder(str).append(" called on thread ").append(currentThread.getName()).append(", not on widget-render").toString());
        // Report each violating caller only once
        if (this.reportedViolations.add(str)) {
            Logger2 logger2 = LoggerHolder.logger;
            logger2.setTag("WidgetRenderScheduler:");
            logger2.error(illegalStateException, "Render thread confinement violated");
        }
    }

    public final void replacePost(Runnable runnable, Object obj) {
        // The getClass calls throw on null. This matters because a null token passed to
        // removeCallbacksAndMessages would clear every pending callback on the handler.
        obj.getClass();
        runnable.getClass();
        this.handler.removeCallbacksAndMessages(obj);
        // Posting at the current uptime under the token lets the next call find and remove this
        // post if it has not run yet.
        this.handler.postAtTime(runnable, obj, SystemClock.uptimeMillis());
    }
}
