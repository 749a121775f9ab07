/*
 * Coroutine block that receives MutablePreferences and writes one integer into them. h is the
 * entry point: it builds a fresh instance through o, carrying the preferences as receiver, then
 * runs q on it. q takes the key from source.paint and the range from source.settings, and stores
 * index after CoroutineFlowKt.coerceIn against that range.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class RangeValueContinuation extends po3 implements Function2 {

    public final ResourceHolder source;
    /**
     * Set only on copies made by o; q calls set on it, so it must be set before q runs.
     */
    public Object receiver;
    public final int index;

    public RangeValueContinuation(ResourceHolder source, int index, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.source = source;
        this.index = index;
    }

    @Override
    public final Object h(Object receiver, Object continuation) {

        ((RangeValueContinuation) o((kotlin.coroutines.Continuation) continuation, (androidx.datastore.preferences.core.MutablePreferences) receiver)).q(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation o(kotlin.coroutines.Continuation continuation, Object receiver) {

        // A new instance per call keeps one invocation's receiver out of another.
        RangeValueContinuation rangeValueContinuation = new RangeValueContinuation(source, index, continuation);
        rangeValueContinuation.receiver = receiver;
        return rangeValueContinuation;
    }

    @Override
    public final Object q(Object o) {

        androidx.datastore.preferences.core.MutablePreferences receiver = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        // The write below happens only if this check returns normally.
        ResultUtils.throwOnFailure(o);
        androidx.datastore.preferences.core.Preferences.Key paint = (androidx.datastore.preferences.core.Preferences.Key) source.paint;
        kotlin.ranges.IntRange range = ((IntRangeUnitsAndDefaults) source.settings).getRange();
        receiver.set(paint, new Integer(CoroutineFlowKt.coerceIn(index, range)));
        return kotlin.Unit.INSTANCE;
    }
}
