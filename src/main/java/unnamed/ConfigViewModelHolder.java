package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the widget configuration screen: starts the widget update service for the new
 * widget off the main thread and then marks the configuration finished.
 */
public final class ConfigViewModelHolder extends ViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new ConfigStateHolder(false));

    public ConfigViewModelHolder(WidgetUpdateServiceManager widgetUpdateServiceManager) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Forced: the widget being configured may not be counted as placed yet.
            widgetUpdateServiceManager.startUpdateService(true);
            state.setValue(new ConfigStateHolder(true));
            return Unit.INSTANCE;
        });
    }
}
