/*
 * Bridges broadcasts into a coroutine channel, pushing each received intent's action string to the
 * SendChannel given at construction.
 */
package sk.quarofen.library.commonutils.extensions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.channels.SendChannel;

// Forwards the action of each received broadcast to the producer.
public final class ContextKt$broadcastReceiverAsFlow$1$receiver$1 extends BroadcastReceiver {

    public final SendChannel producer;

    public ContextKt$broadcastReceiverAsFlow$1$receiver$1(SendChannel producer) {
        this.producer = producer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent sends null instead of being skipped.
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        // offer doesn't suspend; a value the channel can't take right now is dropped.
        producer.offer(action);
    }
}
