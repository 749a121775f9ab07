package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * transformLatest block of the analytics sync: on every refresh signal it emits the widget
 * properties that the analytics service reads at that moment.
 */
public final class SyncLambda implements Function3 {
    public final AnalyticsService analytics;

    public SyncLambda(Continuation completion, AnalyticsService analytics) {
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object collector, Object signal, Object continuation) {
        // The emit is the last call, so its suspension is passed straight back to the caller.
        return ((FlowCollector) collector).emit(this.analytics.readWidgetProperties(), (Continuation) continuation);
    }
}
