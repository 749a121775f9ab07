/*
 * Runs the stored callback each time a broadcast arrives, without reading the intent's action or
 * extras; which broadcasts arrive depends on the filter the receiver is registered with.
 */
package sk.quarofen.digiclock.config.ui.features.background.di.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.TaskDispatcher;

public final class GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1
        extends BroadcastReceiver {
    public final TaskDispatcher callback;

    public GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1(TaskDispatcher taskDispatcher) {
        this.callback = taskDispatcher;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // These getClass calls throw NullPointerException on a null context or intent, so the
        // callback runs only when both are present.
        context.getClass();
        intent.getClass();
        this.callback.invoke();
    }
}
