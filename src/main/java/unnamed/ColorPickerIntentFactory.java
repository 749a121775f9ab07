/*
 * Builds an explicit Intent that opens ColorPickerActivity with the starting color and the
 * caller's key as extras and the title extra set to null; the constructor's Context is the launch
 * origin.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;

public final class ColorPickerIntentFactory {
    public final Context context;

    public ColorPickerIntentFactory(Context context) {
        this.context = context;
    }

    public final Intent createColorPickerIntent(int iColor, String sKey) {
        // A null sKey throws NullPointerException here, before any Intent is built.
        sKey.getClass();

        Intent intent = new Intent(this.context, ColorPickerActivity.class);
        intent.putExtra("arg_color", iColor);
        intent.putExtra("arg_key", sKey);
        intent.putExtra("arg_title", (String) null);

        return intent;
    }
}
