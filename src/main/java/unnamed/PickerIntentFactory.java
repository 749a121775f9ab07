/*
 * Builds the launch objects for the clock's pickers: range dialog actions and color picker
 * intents. The predefined fonts are copied into an array once, at construction. The Context is
 * held so that title resources can be resolved and intents targeted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public final class PickerIntentFactory {

    public final Context context;
    public final FontUtils fontLoader;
    public final FontPickerPredefinedFont[] predefinedFonts;

    public PickerIntentFactory(Context context, FontUtils fontLoader) {
        this.context = context;
        this.fontLoader = fontLoader;
        // Taken once here, so presets added to the list later are not seen by this factory.
        this.predefinedFonts = (FontPickerPredefinedFont[]) FontPresets.PREDEFINED_FONTS.toArray(
                new FontPickerPredefinedFont[0]);
    }

    public static ActionFromDateColorFontToRangeDialog createRangeDialog(int title, String key,
            int title2,
            IntRangeUnitsAndDefaults funIntRangeUnitsAndDefaults) {

        return new ActionFromDateColorFontToRangeDialog(title, key, title2, funIntRangeUnitsAndDefaults);

    }

    /**
     * The title resource is resolved to text before it goes into the intent, so the receiving
     * activity gets a String under "arg_title", not a resource id.
     */
    public final Intent createColorPickerIntent(int title, int color, String key) {

        String titleText = context.getString(title);
        Intent intent = new Intent(context, ColorPickerActivity.class);
        intent.putExtra("arg_color", color);
        intent.putExtra("arg_key", key);
        intent.putExtra("arg_title", titleText);

        return intent;
    }
}
