package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow operator on a source flow, chosen by kind. Kind 7: every DateParameters of the source as the loaded UI state of
 * the date parameters screen. Kind 9: the source without its null values (a typeface not loaded yet).
 */
public final class Collector implements Flow {
    public final Flow source;
    public final byte kind;

    public Collector(Flow source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow;
        if (this.kind == 7) {
            flow = FlowKt.map(this.source, (Function2) (value, completion) -> new DateParametersUiState(new SuccessState(value)));
        } else {
            flow = FlowKt.filterNotNull(this.source);
        }
        return flow.collect(collector, continuation);
    }
}
