package unnamed;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * In-app update repository: asks the update manager, on the IO dispatcher, whether a newer version of the app is
 * available, and keeps that update's state in productStateFlow (null while there is none).
 */
public final class ProductInfo {
    public final AppUpdateManager updateManager;
    public final CoroutineDispatcher dispatcher;
    public final MutableStateFlow productStateFlow = StateFlowKt.MutableStateFlow(null);

    public ProductInfo(AppUpdateManager updateManager, CoroutineDispatcher dispatcher) {
        this.updateManager = updateManager;
        this.dispatcher = dispatcher;
    }

    /** Checks for an update in the background; productStateFlow then holds it, or null when none is available. */
    public final void refresh() {
        ExecutorsKt.asExecutor(this.dispatcher).execute(() -> {
            AppUpdateInfo state = null;
            try {
                state = Tasks.await(this.updateManager.getAppUpdateInfo());
            } catch (Exception e) {
                LoggerHolder.logger.error(e, "App update check failed");
            }
            this.productStateFlow.setValue(state != null && state.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ? state : null);
        });
    }
}
