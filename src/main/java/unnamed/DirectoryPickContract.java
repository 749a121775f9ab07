package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Activity result contract of the folder picker: starts the given ACTION_OPEN_DOCUMENT_TREE intent and returns the
 * picked tree uri, or null when the user backs out.
 */
public final class DirectoryPickContract extends ActivityResultContract<Intent, Uri> {
    public final byte kind;

    public DirectoryPickContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Intent input) {
        input.getClass();
        return input;
    }

    @Override
    public final Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
