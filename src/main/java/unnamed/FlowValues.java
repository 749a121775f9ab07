package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Reads the current value of a state flow.
 */
public final class FlowValues {

    public static Object currentValue(StateFlow state) {
        return state.getValue();
    }
}
