/*
 * Adapts the system permission request to one permission name. getSynchronousResult answers at
 * once when the permission is already held; otherwise the launcher starts the intent from
 * createIntent, and parseResult turns the returned grant array into one Boolean.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Activity result contract that asks for one runtime permission and returns whether it was granted; a permission held
 * already is answered without starting the system dialog.
 */
public final class RequestPermissionContract extends ActivityResultContract<String, Boolean> {
    public final byte kind;

    public RequestPermissionContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, String permission) {
        // The multiple-permissions action is used with a one-element array, so the grant results
        // that come back hold one entry for the requested permission.
        return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, new String[]{permission});
    }

    @Override
    public final SynchronousResult<Boolean> getSynchronousResult(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return new SynchronousResult<>(Boolean.TRUE);
        }
        // Returning null, not a FALSE result, is what lets the launcher go on and show the system
        // dialog.
        return null;
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        // A cancelled request or missing result data counts as denied.
        if (intent == null || resultCode != android.app.Activity.RESULT_OK) {
            return Boolean.FALSE;
        }
        int[] grantResults = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
        if (grantResults == null) {
            return Boolean.FALSE;
        }
        // TRUE as soon as any entry is granted; with the single requested permission that is its
        // own outcome, and an empty array gives FALSE.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
