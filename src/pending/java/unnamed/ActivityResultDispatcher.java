/*
 * Runnable that delivers an activity result for request code index to an ActivityResultHost.
 * Action 0 unwraps a SynchronousResult. Its value goes to the registered contract for the
 * request's key, or waits in pendingResults if none is registered. Any other action reports a
 * failed IntentSender launch as result code 0, carrying the SendIntentException as an extra.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultDispatcher implements Runnable {
    public final byte action;
    public final ActivityResultHost host;
    public final int index;
    public final Object payload;

    public ActivityResultDispatcher(ActivityResultHost activityResultHost, int i, Object obj, byte b) {
        this.action = b;
        this.host = activityResultHost;
        this.index = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        byte b = this.action;
        Object obj = this.payload;
        int i = this.index;
        ActivityResultHost activityResultHost = this.host;
        boolean z = true;
        if (b != 0) {
            IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) obj;
            activityResultHost.dispatch(i, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
            return;
        }
        Object obj2 = ((SynchronousResult) obj).value;
        // If the index has no key, nothing is recorded and the result is dropped.
        String str = (String) activityResultHost.keys.get(i);
        if (str != null) {
            RequestOptions requestOptions = null;
            LauncherEntry launcherEntry = (LauncherEntry) activityResultHost.launchers.get(str);
            if (launcherEntry != null) {
                requestOptions = launcherEntry.contract;
            }
            // Without a registered contract, the value waits in pendingResults under its key, and
            // the key is removed from unregisteredKeys.
            if (requestOptions == null) {
                activityResultHost.unregisteredKeys.remove(str);
                activityResultHost.pendingResults.put(str, obj2);
                return;
            }
            // pendingCallbacks.remove both tests for the key and clears it, so a value is
            // delivered at most once per pending entry. When the key was absent, nothing is
            // delivered.
            if (!activityResultHost.pendingCallbacks.remove(str)) {
                z = false;
            }
            if (z) {
                requestOptions.deliver(obj2);
            }
        }
    }
}
