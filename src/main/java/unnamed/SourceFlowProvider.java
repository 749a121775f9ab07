/*
 * Merges nine source flows from FlowCombiner into one flow, drops consecutive equal values, and
 * wraps the result in a Collector. The superclass starts from a DateParametersUiState in the
 * loading state until the flow emits.
 */
package unnamed;
import unnamed.MultiFlowCombiner;
import unnamed.OptionalUnwrapper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SourceFlowProvider extends OptionalUnwrapper {
    public final FlowCombiner flowCombiner;
    public final SourceOptions sourceOptions;

    public SourceFlowProvider(FlowCombiner flowCombiner, SourceOptions sourceOptions) {
        super(new DateParametersUiState(LoadingState.INSTANCE));
        this.flowCombiner = flowCombiner;
        this.sourceOptions = sourceOptions;
    }

    @Override
    public final Flow createFlow() {
        final FlowCombiner fc = this.flowCombiner;
        final Flow[] sa = new Flow[]{(Flow) fc.settings.preference.flow, (Flow) fc.preferences.preference.flow, (Flow) fc.colorPicker.flow, (Flow) fc.themeSource.flow, fc.combinedFlowC, (Flow) fc.dataSource.preference.flow, fc.combinedFlowA, fc.combinedFlowB, (Flow) fc.repository.flow};
        // Consecutive equal combined values are dropped so downstream sees only real changes.
        Flow shared = FlowKt.distinctUntilChanged(new MultiFlowCombiner(sa, (byte) 4));
        return new Collector(shared, (byte) 7);
    }
}
