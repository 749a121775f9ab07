package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Base view model of a screen with one UI state: the state starts at the initial value and then
 * follows createFlow() while the screen collects it (kept 5 s after the last collector leaves).
 */
public abstract class OptionalUnwrapper extends ViewModel {
    public final Object initialState;
    public StateFlow uiStateFlow;

    public OptionalUnwrapper(Object initialState) {
        this.initialState = initialState;
    }

    /** The flow of UI states; subclasses override this or observeState(). */
    public Flow createFlow() {
        return observeState();
    }

    public Flow observeState() {
        return FlowKt.flowOf(this.initialState);
    }

    public final synchronized StateFlow getUiStateFlow() {
        if (this.uiStateFlow == null) {
            this.uiStateFlow = FlowKt.stateIn(createFlow(), ViewModelKt.getViewModelScope(this),
                    SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), this.initialState);
        }
        return this.uiStateFlow;
    }

    public final Object getUiState() {
        return getUiStateFlow().getValue();
    }

    public final Object getState() {
        return getUiState();
    }

    public final Object currentState() {
        return getUiState();
    }

    public final Object f() {
        return getUiState();
    }

    public final Object getValue() {
        return getUiState();
    }

    /** The loaded data of a UI state, or null while it loads or after an error. */
    public static Object unwrap(Object uiState) {
        if (uiState instanceof UiState) {
            DataState dataState = ((UiState) uiState).dataState;
            if (dataState instanceof SuccessState) {
                return ((SuccessState) dataState).data;
            }
        }
        return null;
    }

    public static Object getDataOrNull(Object uiState) {
        return unwrap(uiState);
    }

    public static Object getValue(Object uiState) {
        return unwrap(uiState);
    }

    public static Object g(Object uiState) {
        return unwrap(uiState);
    }
}
