package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Lazy;
import kotlin.LazyKt;

import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;

/**
 * Builds what the AM/PM screen's dialogs are opened with: the letter case and position choices
 * (string arrays in enum order, loaded once) and the colour picker intent.
 */
public final class AmPmDialogArgsFactory {
    public final Context context;
    public final Lazy letterCaseValues;
    public final Lazy positionValues;

    public AmPmDialogArgsFactory(Context context) {
        this.context = context;
        this.letterCaseValues = LazyKt.lazy(() -> context.getResources().getStringArray(ArrayIds.amPmLetterCase));
        this.positionValues = LazyKt.lazy(() -> context.getResources().getStringArray(ArrayIds.amPmPosition));
    }

    /** Colour picker for the setting under key, showing color; it answers with res_key and res_color. */
    public final Intent createColorArgs(int titleRes, int color, String key) {
        key.getClass();
        Intent intent = new Intent(context, ColorPickerActivity.class);
        intent.putExtra("arg_color", color);
        intent.putExtra("arg_key", key);
        intent.putExtra("arg_title", context.getString(titleRes));
        return intent;
    }
}
