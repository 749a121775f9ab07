/*
 * Static helpers that create PendingTask instances (completed, failed, run on an executor),
 * combine them (whenAll), and block on them (awaitTask, with or without a timeout) through a
 * latch-backed listener. Other helpers build a translation animator for transitions, find a
 * ViewModelStoreOwner up the view tree, read a cached logcat flag from manifest meta-data, clamp
 * longs to int, build kotlinx serialization descriptors, and compare objects null-safely. The
 * instance methods make an empty metadata set by default.
 */
package unnamed;

import androidx.transition.TransitionValues;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import com.google.android.gms.tasks.Task;
import kotlinx.serialization.descriptors.SerialDescriptor;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.BaseInterpolator;

import androidx.transition.Visibility;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskUtils {
    /**
     * Null until a lookup succeeds; failed lookups are not stored, so later calls try again.
     */
    public static Boolean logcatEnabled;

    /**
     * Blocks for at most j milliseconds; it refuses to run on the main thread or on a looper
     * thread named GoogleApiHandler.
     */
    public static Object awaitTaskWithTimeout(PendingTask pendingTask, long j)
            throws InterruptedException, ExecutionException, TimeoutException {
        ThreadChecks.requireBackgroundThread("Must not be called on the main application thread");
        Looper looperMyLooper = Looper.myLooper();
        if (looperMyLooper != null && Objects.equals(looperMyLooper.getThread().getName(), "GoogleApiHandler")) {
            ErrorReporter.throwIllegalState("Must not be called on GoogleApiHandler thread.");
            return null;
        }
        ThreadChecks.requireNonNull("Task must not be null", pendingTask);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ThreadChecks.requireNonNull("TimeUnit must not be null", unit);
        // An already finished task returns or throws at once, with no listener attached.
        if (pendingTask.isComplete()) {
            return getTaskResult(pendingTask);
        }
        ClipHolder clipHolder = new ClipHolder((byte) 15);
        DirectExecutor executor = TaskExecutors.DIRECT;
        // The same holder listens for success, failure and cancellation on the direct executor, so
        // any outcome ends the wait on its latch.
        pendingTask.addOnSuccessListener(executor, clipHolder);
        pendingTask.addOnFailureListener(executor, clipHolder);
        pendingTask.addOnCanceledListener(executor, clipHolder);
        // await returns false when j ms pass first, which leads to the TimeoutException; otherwise
        // getTaskResult returns the value or throws.
        if (((CountDownLatch) clipHolder.latch).await(j, unit)) {
            return getTaskResult(pendingTask);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * Returns at once; the callable runs later on the executor through CallableTaskRunnable, which
     * is given this task.
     */
    public static PendingTask callAsync(Executor executor, Callable callable) {
        ThreadChecks.requireNonNull("Executor must not be null", executor);
        PendingTask task = new PendingTask();
        executor.execute(new CallableTaskRunnable(task, callable, (byte) 6));
        return task;
    }

    /**
     * The start offset comes from the transition_position tag when present, minus (i, i2), plus
     * the current translation: tag [120, 40], i = 100, i2 = 30 and translation (0, 0) give a start
     * of (20, 10). Without the tag, the start is (f, f2). The end is (f3, f4).
     */
    public static ObjectAnimator createTranslationAnimator(View view, TransitionValues transitionValues, int i, int i2, float f, float f2, float f3, float f4, BaseInterpolator baseInterpolator, Visibility visibility) {
        float f5;
        float f6;
        float f7 = view.getTranslationX();
        float f8 = view.getTranslationY();
        int[] iArr = (int[]) transitionValues.view.getTag(TransitionIds.transition_position);
        if (iArr != null) {
            f5 = (iArr[0] - i) + f7;
            f6 = (iArr[1] - i2) + f8;
        } else {
            f5 = f;
            f6 = f2;
        }
        // The start translation is applied right away, so the view sits there even when no
        // animator is returned.
        view.setTranslationX(f5);
        view.setTranslationY(f6);
        // Start equal to end means nothing to animate, so null is returned.
        if (f5 == f3 && f6 == f4) {
            return null;
        }
        ObjectAnimator objectAnimatorOfPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, f5, f3), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, f6, f4));
        // The listener is given the view's translation from before this call, and it is attached
        // to both the transition and the animator.
        TranslationAnimationListener listener = new TranslationAnimationListener(view, transitionValues.view, f7, f8);
        visibility.addListener(listener);
        objectAnimatorOfPropertyValuesHolder.addListener(listener);
        objectAnimatorOfPropertyValuesHolder.setInterpolator(baseInterpolator);
        return objectAnimatorOfPropertyValuesHolder;
    }

    /**
     * Returns a task that has already failed with the given exception.
     */
    public static PendingTask failedTask(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }

    /**
     * Returns a task that has already succeeded with obj.
     */
    public static PendingTask completedTask(Object obj) {
        PendingTask task = new PendingTask();
        task.setResult(obj);
        return task;
    }

    /**
     * Climbs the parent chain and returns the first ViewModelStoreOwner tag found; it stops with
     * null at the first parent that is not a View.
     */
    public static final androidx.lifecycle.ViewModelStoreOwner findViewModelStoreOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(LifecycleIds.view_tree_view_model_store_owner);
            androidx.lifecycle.ViewModelStoreOwner owner = tag instanceof androidx.lifecycle.ViewModelStoreOwner ? (androidx.lifecycle.ViewModelStoreOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = SystemProperties.getParent(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static boolean isLogcatEnabled(Context context) {
        Boolean bool = logcatEnabled;
        if (bool != null) {
            return bool;
        }
        try {
            // The flag 128 is PackageManager.GET_META_DATA; without it, metaData would be null. A
            // missing bundle throws NullPointerException, which the catch below handles.
            boolean z = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .getBoolean("firebase_performance_logcat_enabled", false);
            logcatEnabled = z;
            return z;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            PerfLogger logger = PerfLogger.getInstance();
            e.getMessage();
            logger.debug();
            // On failure the result is false and nothing is cached.
            return false;
        }
    }

    /**
     * Clamps instead of wrapping: 3000000000L gives Integer.MAX_VALUE, -3000000000L gives
     * Integer.MIN_VALUE, and 42L gives 42.
     */
    public static int toIntClamped(long j) {
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) j;
    }

    public static PendingTask whenAllList(List list) {
        // Null or empty input yields a task already completed with a null result.
        if (list == null || list.isEmpty()) {
            return completedTask(null);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every element is checked before any listener is attached, so a null element throws
            // with no task touched.
            if (((Task) it.next()) == null) {
                DebugLogger.throwNullPointer("null tasks are not accepted");
                return null;
            }
        }
        PendingTask task = new PendingTask();
        // One WhenAllListener, sized to the list, is registered for all three outcomes of every
        // task and decides when the returned task is settled.
        WhenAllListener listener = new WhenAllListener(list.size(), task);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Task baseTask = (Task) it2.next();
            DirectExecutor executor = TaskExecutors.DIRECT;
            baseTask.addOnSuccessListener(executor, listener);
            baseTask.addOnFailureListener(executor, listener);
            baseTask.addOnCanceledListener(executor, listener);
        }
        return task;
    }

    public static PendingTask whenAll(Task... tasks) {
        // With no tasks, the result is an empty list right away; otherwise the combined task is
        // continued on the CALLBACK executor with a ClipHolder that keeps the original list.
        if (tasks.length == 0) {
            return completedTask(Collections.emptyList());
        }
        List listAsList = Arrays.asList(tasks);
        CallbackExecutor executor = TaskExecutors.CALLBACK;
        return (listAsList == null || listAsList.isEmpty()) ? completedTask(Collections.emptyList()) : whenAllList(listAsList).continueWithTask(executor, new ClipHolder(listAsList, (byte) 24));
    }

    /**
     * Expects a finished task; cancellation is checked before failure, so a canceled task throws
     * CancellationException rather than an ExecutionException wrapping its exception.
     */
    public static Object getTaskResult(PendingTask pendingTask) throws ExecutionException {
        if (pendingTask.isSuccessful()) {
            return pendingTask.getResult();
        }
        if (pendingTask.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(pendingTask.getException());
    }

    /**
     * Same thread rules and latch wait as awaitTaskWithTimeout, but it waits with no time limit.
     */
    public static Object awaitTask(PendingTask pendingTask) throws InterruptedException, ExecutionException {
        ThreadChecks.requireBackgroundThread("Must not be called on the main application thread");
        Looper looperMyLooper = Looper.myLooper();
        if (looperMyLooper != null && Objects.equals(looperMyLooper.getThread().getName(), "GoogleApiHandler")) {
            ErrorReporter.throwIllegalState("Must not be called on GoogleApiHandler thread.");
            return null;
        }
        if (pendingTask.isComplete()) {
            return getTaskResult(pendingTask);
        }
        ClipHolder clipHolder = new ClipHolder((byte) 15);
        DirectExecutor executor = TaskExecutors.DIRECT;
        pendingTask.addOnSuccessListener(executor, clipHolder);
        pendingTask.addOnFailureListener(executor, clipHolder);
        pendingTask.addOnCanceledListener(executor, clipHolder);
        ((CountDownLatch) clipHolder.latch).await();
        return getTaskResult(pendingTask);
    }

    /**
     * Rejects blank names and any name already used by a built-in serializer's descriptor, then
     * returns a descriptor with PrimitiveKind.DEFAULT.
     */
    public static final PrimitiveDescriptor createSerialName(String str) {
        PrimitiveKind kind = PrimitiveKind.DEFAULT;
        if (StringUtils.isBlank(str)) {
            ErrorReporter.throwIllegalArgument("Blank serial names are prohibited");
            return null;
        }
        Iterator it = BuiltinSerializers.SERIALIZERS.values().iterator();
        while (it.hasNext()) {
            KSerializer serializer = (KSerializer) it.next();
            if (str.equals(serializer.getDescriptor().getSerialName())) {
                ErrorReporter.throwIllegalArgument(IndentUtils.trimIndent(StringBuilders.start("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ",
                        str, " there already exists ").append(ReflectionHolder.getKotlinClass(serializer.getClass()).getQualifiedName())
                        .append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                        .toString()));
                return null;
            }
        }
        return new PrimitiveDescriptor(str, kind);
    }

    public static SerialDescriptorImpl createStructureDescriptor(String str, CoroutineUtils coroutineUtils, SerialDescriptor[] elements) {
        if (StringUtils.isBlank(str)) {
            ErrorReporter.throwIllegalArgument("Blank serial names are prohibited");
            return null;
        }
        // Any kind other than StructureKinds.CLASS is accepted; the element count comes from a
        // freshly created builder, and the given elements are passed as a list.
        if (!coroutineUtils.equals(StructureKinds.CLASS)) {
            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(str);
            return new SerialDescriptorImpl(str, coroutineUtils, builder.elements.size(), ArrayUtil.asList(elements), builder);
        }
        ErrorReporter.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        return null;
    }

    public static boolean objectEquals(Object obj, Object obj2) {
        // Two nulls are equal; a null first argument with a non-null second is not; otherwise the
        // first argument's equals decides.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    // Defaults describe an empty metadata set.
    public int size() {
        return 0;
    }

    /**
     * Every index is out of range because size is 0.
     */
    public MetadataKey keyAt(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    public Object valueAt(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    /**
     * Any key maps to null, meaning the key is absent.
     */
    public Object get(MetadataKey key) {
        return null;
    }
}
