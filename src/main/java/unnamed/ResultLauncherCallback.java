package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;

import sk.quarofen.digiclock.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;

/**
 * Activity results of the time colour/font screen. Kind 0: the font picker's answer (applied like the
 * other font results, FontSettingCallback 1); kind 1: the colour picker's answer (res_key names the
 * colour setting: time, outline or shadow colour; res_color is the colour).
 */
public final class ResultLauncherCallback implements ActivityResultCallback<ActivityResult> {
    public final ConfigTimeColorFontFragment fragment;
    public final byte kind;

    public ResultLauncherCallback(ConfigTimeColorFontFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (kind == 0) {
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                new FontSettingCallback(fragment, (byte) 1).invoke(data);
            }
            return;
        }
        CompatUtils.handleResultColor(result.getResultCode(), data, (key, color) -> {
            ShapeModel model = fragment.getViewModel().model;
            for (StringPreference setting : new StringPreference[]{model.topLeftCorner, model.bottomRightCorner, model.cornerTreatmentB}) {
                if (setting.key().equals(key)) {
                    setting.set(color);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
