/*
 * Static helpers for the app's code. They throw on failed checks and raise Kotlin's lateinit error
 * under several names. They also forward to kotlinx.coroutines, AndroidX activity and Hilt calls,
 * so callers have one entry point. The only state is the DELETED sentinel.
 */
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Checks, late-init failures, coroutine start helpers and fragment helpers shared by the app's code. */
public final class Preconditions {
    /** Marks a removed slot in the sparse maps. */
    public static final Object DELETED = new Object();

    private Preconditions() {
    }

    /**
     * Throws IllegalStateException with the message unchanged when expression is false.
     */
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void requireNotEmpty(String value, String message) {
        // Rejects both null and zero-length strings. A string of spaces passes.
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws because the named lateinit property was read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Kotlin's Intrinsics call always throws UninitializedPropertyAccessException, so this
        // method and its aliases never return normally.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * This and the next four methods are aliases that raise the same lateinit error.
     */
    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void lateinitError(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void e0(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        // Argument order differs from the wrapped call, which takes block, receiver, completion.
        // The coroutine is only created, not started, and runs once resumed.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        // Wraps the continuation so that resuming it goes through the dispatcher in its context.
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Runs the suspend block in the caller's thread; returns its result or the suspended marker. */
    public static Object callUndispatched(Function2 block, Object receiver, Continuation completion) {
        // No dispatch happens here. If the block suspends, the suspended marker is returned and
        // completion is resumed later.
        return block.invoke(receiver, completion);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block) {
        // CoroutineStart.DEFAULT schedules the block at once on the dispatcher of scope plus
        // context.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        // Registered as enabled (true) and tied to the owner's lifecycle.
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // Wraps the delegate in Hilt's fragment factory so that Hilt view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * Creates a new BindingProperty on each call. k0 is an alias for it.
     */
    public static BindingProperty viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        return new BindingProperty(fragment, viewBindingFactory);
    }

    public static BindingProperty k0(Fragment fragment, Function1 viewBindingFactory) {
        return viewBinding(fragment, viewBindingFactory);
    }
}
