package unnamed;
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import kotlinx.coroutines.CancellableContinuationImpl;
import coil3.request.ImageRequest;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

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

/**
 * kind 0 gives instances a toString of the Kotlin simple name and a hashCode to match. Other kinds
 * keep Object's versions.
 */
public abstract class CoroutineUtils {
    public final byte kind;

    public CoroutineUtils(byte b) {
        this.kind = b;
    }

    /**
     * Both branches only null-check the request and its defaults. The Failure always carries a
     * null first argument.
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
        throw (T) th;
    }

    /**
     * For a complete task the order matters: a stored exception wins, then the cancelled flag,
     * then the result. An incomplete task suspends until its listener resumes the sink.
     */
    public static final Object await(PendingTask pendingTask, ContinuationImpl continuationImpl) {
        if (!pendingTask.isComplete()) {
            CancellableContinuationImpl cancellableResultSink$play_services_tasks = new CancellableContinuationImpl(Preconditions.intercepted(continuationImpl), 1);
            cancellableResultSink$play_services_tasks.initCancellability();
            ExecutorHolder executor = ExecutorHolder.INSTANCE;
            ResumeCallback continuationResumer = new ResumeCallback(cancellableResultSink$play_services_tasks);
            pendingTask.listeners.addListener(new CallbackTask((Executor) executor, (Callback) continuationResumer));
            pendingTask.flush();
            return cancellableResultSink$play_services_tasks.getResult();
        }
        Exception exception = pendingTask.getException();
        if (exception != null) {
            // rethrow never returns normally. Checked exceptions pass through unwrapped, and the
            // throw only ends this branch for the type checker.
            throw rethrow(exception);
        } else if (!pendingTask.cancelled) {
            return pendingTask.getResult();
        } else {
            throw new CancellationException("Task " + pendingTask + " was cancelled normally.");
        }
    }

    /**
     * Gives view2's bounds in view's coordinates. Example: view at screen (100, 200) and view2 at
     * (150, 260), sized 40x30, gives Rect(50, 60, 90, 90).
     */
    public static Rect getRectRelativeTo(View view, View view2) {
        int[] iArr = new int[2];
        view2.getLocationOnScreen(iArr);
        int i2 = iArr[0];
        int i3 = iArr[1];
        int[] iArr2 = new int[2];
        view.getLocationOnScreen(iArr2);
        int i4 = iArr2[0];
        int i5 = iArr2[1];
        Rect rect = new Rect(i2 - i4, i3 - i5, (view2.getWidth() + i2) - i4, (view2.getHeight() + i3) - i5);
        return rect;
    }

    /**
     * Padding is captured once, at call time, and handed to the listener. A view that is not
     * attached gets an attach-state listener instead of an immediate insets request.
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
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new InsetsRequester((byte) 1));
        }
    }

    public static float dpToPx(Context context, int i) {
        return TypedValue.applyDimension(1, (float) i, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the root's child with that id. If there is none, it falls back to the root itself
     * when that is a ViewGroup other than view, and otherwise returns null.
     */
    public static ViewGroup findRootViewGroup(View view) {
        View rootView = view.getRootView();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(16908290);
        if (viewGroup == null && rootView != view && (rootView instanceof ViewGroup)) {
            return (ViewGroup) rootView;
        }
        return viewGroup;
    }

    public static boolean isRtlLayout(View view) {
        if (view.getLayoutDirection() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Codes other than 3, 5, 9, 14, 15 and 16, including negative ones, return defaultMode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode defaultMode) {
        if (i == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (i == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (i == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (i) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * The start node must be attached. Only nodes with the same key and the exact same class as
     * target reach block. CancelTraversal stops the whole walk, and
     * SkipSubtreeAndContinueTraversal skips that entry's push.
     */
    public static final void visitSubtreeIf(Modifier.Node target, Filter block) {
        Modifier.Node currentToVisit = ((Modifier.Node) target).node;
        if (!currentToVisit.isAttached) {
            Checks.failState("visitSubtreeIf called on an unattached node");
        }
        // The stack starts with room for 16 entries.
        MutableVector stackToVisit = new MutableVector(new Modifier.Node[16]);
        Modifier.Node child = currentToVisit.child;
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
            Modifier.Node entry = (Modifier.Node) stackToVisit.get(size);
            if ((entry.kindMask & 0x40000) != 0) {
                for (Modifier.Node current = entry; current != null && current.isAttached; current = current.child) {
                    if ((current.aggregateMask & 0x40000) != 0) {
                        for (Modifier.Node candidate = current; candidate != null; candidate = null) {
                            if (candidate instanceof Modifier.Node) {
                                Modifier.Node modifierNode = (Modifier.Node) candidate;
                                TraverseDescendantsAction traversalAction;
                                if (Preconditions.equal(target.key(), modifierNode.key()) && target.getClass() == modifierNode.getClass()) {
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
            // Reached only when no visited node asked to skip this entry's subtree.
            Collections2.push(stackToVisit, entry);
        }
    }

    /**
     * Example: "com.example.VeryLongClassNameForLogging" keeps "VeryLongClassNameForLogging" after
     * the last dot, then is cut to "VeryLongClassNameForLog". Names of 23 characters or fewer pass
     * unchanged, dots included.
     */
    public static String truncateTag(String str) {
        if (str.length() > 23) {
            int length = str.length();
            int lastIndex = -1;
            for (int index = length - 1; index >= 0; index--) {
                char charAt = str.charAt(index);
                if (charAt == '.' || charAt == '$') {
                    lastIndex = index;
                    break;
                }
            }
            lastIndex++;
            str = str.substring(lastIndex);
        }
        String tag = "".concat(str);
        return tag.substring(0, Math.min(tag.length(), 23));
    }

    /**
     * Thresholds are checked from SEVERE down, so a level between two standard ones gets the lower
     * bucket. Anything below FINE returns 2.
     */
    public static int toAndroidLogPriority(Level level) {
        int intValue = level.intValue();
        if (intValue >= Level.SEVERE.intValue()) {
            return 6;
        }
        if (intValue >= Level.WARNING.intValue()) {
            return 5;
        }
        if (intValue >= Level.INFO.intValue()) {
            return 4;
        }
        if (intValue >= Level.FINE.intValue()) {
            return 3;
        }
        return 2;
    }

    /**
     * Only queues a LogTask on the executor. The calling thread does not wait for it.
     */
    public static final void logAsync(Level level, Executor executor, Exception exception, String str, Object... objArr) {
        AsyncLogRecord logEntry = new AsyncLogRecord(level, exception, str, objArr, (byte) 11, false);
        int unused = Priorities.DEFAULT;
        LogSink create = LogSinkFactory.create();
        Waiter waiter = new Waiter();
        executor.execute(new LogTask(waiter, create, logEntry, (byte) 14, false));
    }

    /**
     * For kind 0 the hash follows toString, so equal simple names hash equally.
     */
    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                String simpleName = ReflectionHolder.getKotlinClass(getClass()).getSimpleName();
                simpleName.getClass();
                return simpleName;
            }
            default:
                return super.toString();
        }
    }
}
