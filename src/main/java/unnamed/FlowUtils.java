package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow and lifecycle helpers used by the settings screens and their view models.
 */
public final class FlowUtils {

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * A cold flow that runs block (a suspend FlowCollector receiver lambda) for every collection.
     */
    public static Flow fromBlock(Function2 block) {
        return FlowKt.flow(block);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineUtils2.launchMasked(scope, context, block, mask);
    }

    /**
     * Passes every value of flow to callback while the fragment's view is at least STARTED; the
     * collection ends with the view.
     */
    public static Job collectOnLifecycle(Fragment fragment, Flow flow, final Function1 callback) {
        LifecycleOwner viewOwner = fragment.getViewLifecycleOwner();
        Flow lifecycleFlow = FlowExtKt.flowWithLifecycle(flow, viewOwner.getLifecycle(), Lifecycle.State.STARTED);
        Flow withCallback = FlowKt.onEach(lifecycleFlow, new Function2() {
            @Override
            public Object invoke(Object value, Object continuation) {
                callback.invoke(value);
                return Unit.INSTANCE;
            }
        });
        return FlowKt.launchIn(withCallback, LifecycleOwnerKt.getLifecycleScope(viewOwner));
    }
}
