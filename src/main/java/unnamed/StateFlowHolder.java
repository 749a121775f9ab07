package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Holder of the value flow of one setting (emits the stored value, or its default, on every change). */
public final class StateFlowHolder {
    public final Flow flow;

    public StateFlowHolder(Flow flow) {
        this.flow = flow;
    }
}
