package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of a view model's own state flow (kind 5: RepositoryViewModel.getStateFlow). The base view
 * model has no source of its own, so it sends nothing and its state stays at the initial value;
 * a view model with a source overrides getStateFlow.
 */
public final class StateFlowBlock implements Function2 {
    public final Object owner;
    public final Object completion;
    public final byte kind;

    public StateFlowBlock(Object owner, Object completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object producer, Object continuation) {
        return Unit.INSTANCE;
    }
}
