package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.digiclock.config.ui.features.background.di.impl.GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1;

/**
 * Service listing the other apps' activities that can pick an image (GET_CONTENT image/*, openable) for the
 * background screen (kind 5): first is the Context, second the PackageManager. The list is sent again whenever
 * a package is added, removed or changed.
 */
public final class PackageInfoHelper {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PackageInfoHelper(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Flow of the current list of ActivityInfo (TaskDispatcher kind 8 builds it, kind 9 unregisters the receiver). */
    public final Flow getContentActivityInfoListFlow() {
        final PackageInfoHelper service = this;
        Function2<Object, Continuation, Object> block = new Function2<Object, Continuation, Object>() {
            @Override
            public Object invoke(Object producer, Continuation continuation) {
                ProducerScope scope = (ProducerScope) producer;
                TaskDispatcher query = new TaskDispatcher(service, scope, (byte) 8);
                GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1 receiver =
                        new GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1(query);
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_PACKAGE_ADDED);
                filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
                filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
                filter.addDataScheme("package");
                ContextCompat.registerReceiver((Context) service.first, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                query.invoke();
                return ProduceKt.awaitClose(scope, new TaskDispatcher(service, receiver, (byte) 9), continuation);
            }
        };
        return FlowKt.flowOn(FlowKt.callbackFlow(block), Dispatchers.getIO());
    }
}
