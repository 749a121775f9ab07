/*
 * Groups static helpers that share no fields. One turns a failed image request into a failure
 * result. One suspends a coroutine until a pending task finishes. One installs an insets listener
 * that keeps a view's padding from the time of the call. One walks the subtree of a modifier node
 * depth first with an explicit stack, and one hands a log record to an executor.
 */
package unnamed;
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import kotlinx.coroutines.CancellableContinuationImpl;
import coil3.request.ImageRequest;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import coil3.request.NullRequestDataException;

import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.logging.Level;

/** Library-internal cases of CoroutineUtils (renamed library copies that the app never reaches); left out of the build. */
final class CoroutineUtilsLibraryCases {

    /**
     * Both branches only call getClass on the request and its defaults, which throws
     * NullPointerException if either is null. The result always holds null, the request and the
     * exception.
     */
    public static final Failure toFailure(ImageRequest request, Throwable exception) {
        if (exception instanceof NullRequestDataException) {
            request.getClass();
            ImageRequest.Defaults getDefaults = request.defaults;
            getDefaults.getClass();
            getDefaults.getClass();
        } else {
            request.defaults.getClass();
        }
        return new Failure(null, request, exception);
    }

    // Throws the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Generics are erased, so the cast is never checked at run time and a checked exception
        // leaves without being declared. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) th;
    }

    /**
     * An unfinished task suspends the caller on a cancellable continuation, which a listener
     * resumes through the holder executor. A finished task resolves at once: its exception is
     * rethrown first, otherwise a task that was not cancelled yields its result, and a cancelled
     * one throws CancellationException.
     */
    public static final Object await(PendingTask pendingTask, ContinuationImpl continuationImpl) {
        if (!pendingTask.isComplete()) {
            CancellableContinuationImpl cancellableResultSink$play_services_tasks = new CancellableContinuationImpl(Preconditions.intercepted(continuationImpl), 1);
            // initCancellability has to run before getResult so that cancelling the calling job
            // also reaches this continuation.
            cancellableResultSink$play_services_tasks.initCancellability();
            ExecutorHolder executor = ExecutorHolder.INSTANCE;
            ResumeCallback continuationResumer = new ResumeCallback(cancellableResultSink$play_services_tasks);
            pendingTask.listeners.addListener(new CallbackTask((Executor) executor, (Callback) continuationResumer));
            pendingTask.flush();
            // getResult returns the suspension marker while the task is pending, or the value if
            // the listener already resumed it.
            return cancellableResultSink$play_services_tasks.getResult();
        }
        Exception exception = pendingTask.getException();
        if (exception != null) {
            throw rethrow(exception);
        } else if (!pendingTask.cancelled) {
            return pendingTask.getResult();
        } else {
            throw new CancellationException("Task " + pendingTask + " was cancelled normally.");
        }
    }

    /**
     * The four padding values are read once, at call time, and are passed with the listener into
     * the wrapper that is installed on the view.
     */
    public static void applyWindowPadding(View view, OnApplyWindowInsetsListener windowInsetsListener) {
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        Bounds initialPadding = new Bounds();
        initialPadding.start = paddingStart;
        initialPadding.top = paddingTop;
        initialPadding.end = paddingEnd;
        initialPadding.bottom = paddingBottom;
        CachedLayout onApplyInsetsListener = new CachedLayout(windowInsetsListener, initialPadding, (byte) 12);
        WeakHashMap weakHashMap = ViewCompatHolder.TAGS;
        ViewCompatHelper.setWindowInsetsListener(view, onApplyInsetsListener);
        // An attached view asks for insets at once, while a detached view gets an attach-state
        // listener instead.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new InsetsRequester((byte) 1));
        }
    }

    /**
     * Calls block only on nodes below the target that have the same key and class as the target. A
     * CancelTraversal result ends the whole walk, and SkipSubtreeAndContinueTraversal drops the
     * current entry without pushing its children.
     */
    public static final void visitSubtreeIf(Modifier.Node target, Filter block) {
        Modifier.Node currentToVisit = ((Modifier.Node) target).node;
        // The check runs on the target's node, so calling this on an unattached node fails before
        // any traversal.
        if (!currentToVisit.isAttached) {
            Checks.failState("visitSubtreeIf called on an unattached node");
        }
        // The stack starts with room for 16 nodes. MutableVector grows it when the subtree is
        // larger.
        MutableVector stackToVisit = new MutableVector(new Modifier.Node[16]);
        Modifier.Node child = currentToVisit.child;
        // With no child, the node itself is passed to push; otherwise its child becomes the first
        // stack entry.
        if (child == null) {
            Collections2.push(stackToVisit, currentToVisit);
        } else {
            stackToVisit.add(child);
        }
        outer:
        while (true) {
            int size = stackToVisit.size;
            if (size == 0) {
                return;
            }
            size--;
            Modifier.Node entry = (Modifier.Node) stackToVisit.removeAt(size);
            // Entries whose kind mask lacks bit 0x40000 are not examined. Only their children are
            // pushed at the end of the loop.
            if ((entry.kindMask & 0x40000) != 0) {
                // The child chain is followed while nodes stay attached. The aggregate mask lets
                // the loop skip nodes where the bit is absent.
                for (Modifier.Node current = entry; current != null && current.isAttached; current = current.child) {
                    if ((current.aggregateMask & 0x40000) != 0) {
                        // This loop body runs at most once per node, because candidate is set to
                        // null after the first pass.
                        for (Modifier.Node candidate = current; candidate != null; candidate = null) {
                            if (candidate instanceof Modifier.Node) {
                                Modifier.Node modifierNode = (Modifier.Node) candidate;
                                TraverseDescendantsAction traversalAction;
                                if (Intrinsics.areEqual(target.key(), modifierNode.key()) && target.getClass() == modifierNode.getClass()) {
                                    traversalAction = (TraverseDescendantsAction) block.invoke(modifierNode);
                                } else {
                                    traversalAction = TraverseDescendantsAction.ContinueTraversal;
                                }
                                if (traversalAction == TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                if (traversalAction == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            }
                        }
                    }
                }
            }
            // Reached after the chain check or a ContinueTraversal result, so the entry's children
            // go on the stack for later rounds.
            Collections2.push(stackToVisit, entry);
        }
    }

    /**
     * The record combines level, exception, message and format arguments. It is written by a task
     * that is handed to the executor together with a fresh sink and waiter, not in this method.
     */
    public static final void logAsync(Level level, Executor executor, Exception exception, String str, Object... objArr) {
        AsyncLogRecord logEntry = new AsyncLogRecord(level, exception, str, objArr, (byte) 11, false);
        int unused = Priorities.DEFAULT;
        LogSink create = LogSinkFactory.create();
        Waiter waiter = new Waiter();
        executor.execute(new LogTask(waiter, create, logEntry, (byte) 14, false));
    }

}
