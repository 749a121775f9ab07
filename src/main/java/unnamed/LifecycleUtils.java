package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** View-lifecycle flow collection and the battery optimisation check. */
public final class LifecycleUtils {

    private LifecycleUtils() {
    }

    /** Runs the action for each value of the flow while the fragment's view is started. */
    public static Job collectFlow(Fragment fragment, Flow flow, Function2 action) {
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        Flow started = FlowExtKt.flowWithLifecycle(flow, owner.getLifecycle(), Lifecycle.State.STARTED);
        return FlowKt.launchIn(FlowKt.onEach(started, action), LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /** True when the system lets the app work in the background (battery optimisation is off for it). */
    public static boolean isBackgroundWorkAllowed(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
