package unnamed;

import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class RangeValueContinuation extends po3 implements ri1 {

    public final ResourceHolder source;
    public Object receiver;
    public final int index;

    public RangeValueContinuation(ResourceHolder source, int index, bj0 continuation) {
        super(2, continuation);

        this.source = source;
        this.index = index;
    }

    @Override
    public final Object h(Object receiver, Object continuation) {

        ((RangeValueContinuation) o((bj0) continuation, (RangeReceiver) receiver)).q(xv3.a);
        return xv3.a;
    }

    @Override
    public final bj0 o(bj0 continuation, Object receiver) {

        RangeValueContinuation rangeValueContinuation = new RangeValueContinuation(source, index, continuation);
        rangeValueContinuation.receiver = receiver;
        return rangeValueContinuation;
    }

    @Override
    public final Object q(Object o) {

        RangeReceiver receiver = (RangeReceiver) this.receiver;
        ResultUtils.throwOnFailure(o);
        PreferenceKey paint = (PreferenceKey) source.paint;
        yr1 range = ((IntRangeUnitsAndDefaults) source.settings).getRange();
        receiver.set(paint, new Integer(CoroutineFlowKt.coerceIn(index, range)));
        return xv3.a;
    }
}
