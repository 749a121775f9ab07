package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow of a view's clicks: each click emits Unit; the click listener is set while the flow is
 * collected and removed when the collection ends.
 */
public final class ViewClickFlows {

    public static Flow clicks(final View view) {
        return FlowKt.callbackFlow(new Function2() {
            @Override
            public Object invoke(Object producer, Object continuation) {
                final ProducerScope scope = (ProducerScope) producer;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A full buffer drops the click instead of blocking the UI thread.
                        scope.offer(Unit.INSTANCE);
                    }
                });
                return ProduceKt.awaitClose(scope, new Function0() {
                    @Override
                    public Object invoke() {
                        view.setOnClickListener(null);
                        return Unit.INSTANCE;
                    }
                }, (Continuation) continuation);
            }
        });
    }
}
