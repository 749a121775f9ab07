/*
 * Turns each broadcast into a bare Unit signal on a coroutine channel, so collectors learn only
 * that one arrived.
 */
package sk.quarofen.library.commonutils.extensions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

// Signals the producer on every received time tick.
public final class ContextKt$timeTickAsFlow$1$receiver$1 extends BroadcastReceiver {

    public final SendChannel producer;

    public ContextKt$timeTickAsFlow$1$receiver$1(SendChannel producer) {
        this.producer = producer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is ignored; offer doesn't suspend, so a signal the channel can't accept is
        // lost.
        producer.offer(Unit.INSTANCE);
    }
}
