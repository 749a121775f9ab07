/*
 * Queues Runnables handed to y and drains them in FIFO order in runPendingTasks, running each one
 * outside the lock. Two flags, both guarded by lock, limit scheduling. handlerScheduled keeps a
 * single handler post outstanding while tasks are queued, and frameCallbackScheduled blocks a
 * second choreographer frame callback while it is set.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends mj0 {
    public static final InterpolatorWrapper DEFAULT_INTERPOLATOR = new InterpolatorWrapper(LinearInterpolator2.INSTANCE);
    public static final DefaultFrameCallbacks DEFAULT_CALLBACK = new DefaultFrameCallbacks((byte) 0);
    public final Choreographer choreographer;
    public ArrayList executingCallbacks;
    public final FrameCallbackHelper frameCallbackHelper;
    public boolean frameCallbackScheduled;
    public final FrameRunnable frameRunnable;
    public final Handler handler;
    public boolean handlerScheduled;
    public final Object lock;
    public ArrayList pendingCallbacks;
    public final jh pendingTasks;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.pendingTasks = new jh();
        this.pendingCallbacks = new ArrayList();
        this.executingCallbacks = new ArrayList();
        this.frameRunnable = new FrameRunnable(this);
        this.frameCallbackHelper = new FrameCallbackHelper(choreographer, this);
    }

    public final void runPendingTasks() {
        boolean morePending;
        do {
            Runnable removeFirstOrNull = null;
            do {
                // Only one task is removed per lock hold and it runs after the lock is released,
                // so other threads can queue work while it runs; this same loop picks up anything
                // queued meanwhile.
                synchronized (this.lock) {
                    jh runnableQueue = this.pendingTasks;
                    removeFirstOrNull = runnableQueue.isEmpty() ? null : (Runnable) runnableQueue.removeFirst();
                }
                if (removeFirstOrNull != null) {
                    removeFirstOrNull.run();
                }
            } while (removeFirstOrNull != null);
            synchronized (this.lock) {
                // handlerScheduled is cleared in the same lock hold as the emptiness check. A
                // concurrent y therefore either lands before the check and gets drained, or sees
                // the flag cleared and posts again.
                if (this.pendingTasks.isEmpty()) {
                    this.handlerScheduled = false;
                    morePending = false;
                } else {
                    morePending = true;
                }
                if (!morePending) {
                    return;
                }
            }
        } while (morePending);
    }

    @Override
    public final void y(kj0 context, Runnable runnable) {
        synchronized (this.lock) {
            this.pendingTasks.addLast(runnable);
            // Only the first task into an idle dispatcher posts frameRunnable; later tasks just
            // join the queue.
            if (!this.handlerScheduled) {
                this.handlerScheduled = true;
                this.handler.post(this.frameRunnable);
                if (!this.frameCallbackScheduled) {
                    this.frameCallbackScheduled = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }
}
