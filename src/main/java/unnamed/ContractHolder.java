/*
 * Adapts the library's RequestPermission contract to an Object-typed contract. Each of the three
 * calls casts the input to a String permission name and forwards it to the one wrapped
 * RequestPermission instance. The result, typed as Object, is that contract's Boolean grant flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Activity result contracts of the settings activity; kind 3 asks for one runtime permission (input: its name, result: granted). */
public final class ContractHolder extends ActivityResultContract<Object, Object> {
    public final byte kind;
    public final ActivityResultContracts.RequestPermission requestPermission = new ActivityResultContracts.RequestPermission();

    public ContractHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // The input must be a String permission name; any other type throws ClassCastException
        // here, before an intent is built.
        return this.requestPermission.createIntent(context, (String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.requestPermission.parseResult(resultCode, intent);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        ActivityResultContract.SynchronousResult<Boolean> result = this.requestPermission.getSynchronousResult(context, (String) input);
        // A non-null synchronous result lets the launcher skip the permission dialog. Its Boolean
        // is rewrapped because a SynchronousResult<Boolean> is not a SynchronousResult<Object>. A
        // null result is passed on, so the launcher goes on to start the intent.
        return result == null ? null : new ActivityResultContract.SynchronousResult<Object>(result.getValue());
    }
}
