package unnamed;

public final class SourceFlowProvider extends AbstractFlowProvider {
    public final FlowCombiner flowCombiner;
    public final SourceOptions sourceOptions;

    public SourceFlowProvider(FlowCombiner flowCombiner, SourceOptions sourceOptions) {
        super(new SourceFactory(DefaultSource.INSTANCE));
        this.flowCombiner = flowCombiner;
        this.sourceOptions = sourceOptions;
    }

    @Override
    public final ValueFlow createFlow() {
        final FlowCombiner fc = this.flowCombiner;
        // Nine flows are combined, and the array order is the order CombinedFlows receives them
        // in.
        final ValueFlow[] sa = new ValueFlow[]{(ValueFlow) fc.generalPeriodic.preference.flow, (ValueFlow) fc.screenUnlocked.preference.flow, (ValueFlow) fc.alarm.flow, (ValueFlow) fc.geoLocation.flow, fc.combinedFlowC, (ValueFlow) fc.weather.preference.flow, fc.combinedFlowA, fc.combinedFlowB, (ValueFlow) fc.screenId.flow};
        // The combined flow is shared, and the returned Collector wraps that shared flow rather
        // than the raw combination.
        ValueFlow shared = CoroutineUtils2.share(new CombinedFlows(sa, (byte) 4));
        return new Collector(shared, (byte) 7);
    }
}
