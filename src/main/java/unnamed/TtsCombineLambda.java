package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * Combine transform of the read-aloud screen (kind 0): of the four tap areas' read-aloud choices
 * (in quadrant order) it keeps the one of the view model's quadrant, as the loaded screen state.
 */
public final class TtsCombineLambda implements Function5 {
    public final TtsViewModel viewModel;
    public final byte kind;

    public TtsCombineLambda(TtsViewModel viewModel, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object continuation) {
        Object[] choices = {first, second, third, fourth};
        Object choice = choices[this.viewModel.quadrant.index];
        return new ReadAloudHolder(new SuccessState(new BaseResourcesContext(choice)));
    }
}
