/*
 * Static helpers that fragments call to navigate with NavDirections and to collect a Flow tied to
 * the view lifecycle. navigate, attachOption and showIntRangeDialog share one path, and observe
 * and collectWithLifecycle share the other.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Fragment helpers: navigation with an action and its arguments, and collecting a flow while the view is started.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static void navigate(Fragment fragment, androidx.navigation.NavDirections action) {
        // getClass() throws NullPointerException for a null fragment even when the action is null.
        // A null action then makes the call a no-op.
        fragment.getClass();
        if (action == null) {
            return;
        }
        // findNavController walks up from the fragment to its NavHostFragment. navigate throws if
        // the action id cannot be reached from the current destination.
        NavHostFragment.findNavController(fragment).navigate(action);
    }

    public static void attachOption(Fragment fragment, androidx.navigation.NavDirections action) {
        navigate(fragment, action);
    }

    public static void showIntRangeDialog(Fragment fragment, androidx.navigation.NavDirections action) {
        navigate(fragment, action);
    }

    public static void observe(Fragment fragment, Flow flow, FlowCollector collector) {
        collectWithLifecycle(fragment, flow, collector);
    }

    public static void collectWithLifecycle(Fragment fragment, Flow flow, FlowCollector collector) {
        flow.getClass();
        collector.getClass();
        // getViewLifecycleOwner throws IllegalStateException if the fragment has no view yet, so
        // this must be called from onCreateView onward.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // repeatOnLifecycle starts a new collection each time the view reaches STARTED and cancels
        // it when the view stops. The outer launch lives in the view's scope, so the loop ends
        // when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(owner.getLifecycle(), Lifecycle.State.STARTED,
                        (innerScope, innerContinuation) -> flow.collect(collector, innerContinuation), continuation));
    }
}
