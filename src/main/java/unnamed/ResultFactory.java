package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import sk.quarofen.digiclock.config.ui.features.clickaction.system.ConfigClickActionFragment;

/**
 * Activity result callbacks, by kind. Kind 9: the app picker of the tap actions screen returns the
 * request key ("res_key") and the chosen package ("res_package_name"), stored for that quadrant.
 */
public final class ResultFactory implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final byte kind;

    public ResultFactory(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 9: {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    String key = data.getStringExtra("res_key");
                    if (key != null) {
                        new DispatchFunction((ConfigClickActionFragment) this.target, (byte) 3).invoke(key, data.getStringExtra("res_package_name"));
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
