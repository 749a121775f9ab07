package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether the app process is in the foreground: foregroundFlow is a state flow of Boolean, true
 * after the process lifecycle starts and false after it stops.
 */
public final class ForegroundState {
    /** The process lifecycle owner whose start and stop mark foreground and background. */
    public final LifecycleOwner owner = ProcessLifecycleOwner.get();
    public final Lazy foregroundFlow = LazyKt.lazy(this::createFlow);

    private Object createFlow() {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        MutableStateFlow state = StateFlowKt.MutableStateFlow(owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner lifecycleOwner) {
                update(state, true);
            }

            @Override
            public void onStop(LifecycleOwner lifecycleOwner) {
                update(state, false);
            }
        };
        // Observers may only be added on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            owner.getLifecycle().addObserver(observer);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> owner.getLifecycle().addObserver(observer));
        }
        return FlowKt.asStateFlow(state);
    }

    private static void update(MutableStateFlow state, boolean inForeground) {
        state.setValue(inForeground);
        Logger logger = LoggerHolder.logger;
        logger.setTag("ForegroundStateRepository:");
        logger.log("Foreground state changed, isInForeground=" + inForeground);
    }
}
