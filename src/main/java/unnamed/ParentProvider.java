package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import sk.quarofen.digiclock.config.ui.features.ampmsettings.system.ConfigAmPmParametersFragment;

/**
 * Activity result callbacks, by kind. Kind 8: the colour picker of the AM/PM screen answers with the
 * setting's key (res_key) and the colour (res_color), stored through DispatchFunction kind 1.
 */
public final class ParentProvider implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final byte kind;

    public ParentProvider(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (this.kind == 8) {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                String key = data.getStringExtra("res_key");
                if (key != null) {
                    new DispatchFunction((ConfigAmPmParametersFragment) this.target, (byte) 1).invoke(key, data.getIntExtra("res_color", 0));
                }
            }
        }
    }
}
