package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import sk.quarofen.digiclock.config.ui.features.datecolorfont.system.ConfigDateColorFontFragment;

/**
 * Results of the pickers the date colour and font screen starts. Kind 0: the font picker's result
 * goes to the screen's font handler. Kind 1: the colour picker's colour is handed on under its
 * preference key (res_key), to the result listener the screen registered for that key.
 */
public final class ResultCallbackFactory implements ActivityResultCallback<ActivityResult> {
    public final ConfigDateColorFontFragment fragment;
    public final byte kind;

    public ResultCallbackFactory(ConfigDateColorFontFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (this.kind == 0) {
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                new DateFontConfigHandler(this.fragment, (byte) 0).invoke(data);
            }
            return;
        }
        CompatUtils.handleResultColor(result.getResultCode(), data, (key, color) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(DialogButtonListener.RESULT_VALUE, ((Integer) color).intValue());
            this.fragment.getParentFragmentManager().setFragmentResult((String) key, bundle);
            return kotlin.Unit.INSTANCE;
        });
    }
}
