/*
 * Registers one receiver for all the given actions and pushes each matching Intent into the
 * producer scope of the flow being built. It then suspends in awaitClose until collection ends,
 * and unregisters the receiver at that point. Each collection of the flow therefore gets its own
 * receiver, active only while that collector runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Body of a callback flow that sends each received broadcast of the given actions as an Intent,
 * and unregisters the receiver when the flow is closed.
 */
public final class BroadcastBlock implements Function2<Object, Continuation, Object> {
    public final Context context;
    public final String[] actions;
    public final Continuation continuation;
    public final byte kind;

    public BroadcastBlock(Context context, String[] actions, Continuation continuation, byte kind) {
        this.context = context;
        this.actions = actions;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object producer, Continuation continuation) {
        final ProducerScope scope = (ProducerScope) producer;
        // A single filter holds every action, so one receiver covers them all; an empty actions
        // array gives a filter that matches nothing.
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    scope.offer(intent);
                } catch (RuntimeException closed) {
                    // The flow is closing; the broadcast is dropped.
                }
            }
        };
        // Not exported, so broadcasts sent by other apps are not delivered to this receiver.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // awaitClose suspends until the channel closes or the collector is cancelled, and only
        // then runs the lambda.
        return ProduceKt.awaitClose(scope, () -> {
            // Unregisters with the same context the receiver was registered with.
            context.unregisterReceiver(receiver);
            return Unit.INSTANCE;
        }, continuation);
    }
}
