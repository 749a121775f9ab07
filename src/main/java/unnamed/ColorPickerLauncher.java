/*
 * Builds launch inputs for settings screens: an Intent that opens the color picker with a color, a
 * key and a resolved title, and range-dialog actions for integer settings. It also keeps a
 * snapshot array of the predefined fonts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public final class ColorPickerLauncher {

    public final Context context;
    public final FontUtils settings;
    public final FontPickerPredefinedFont[] predefinedFonts;

    public ColorPickerLauncher(Context context, FontUtils editor) {
        editor.getClass();
        this.context = context;
        this.settings = editor;
        // Passing a zero-length array makes toArray allocate a new array sized to the preset list.
        this.predefinedFonts = (FontPickerPredefinedFont[]) FontPresets.PREDEFINED_FONTS.toArray(new FontPickerPredefinedFont[0]);
    }

    public static ActionFromTimeColorFontToRangeDialog createIntRangeItem(int id, String key, int value, IntRangeUnitsAndDefaults range) {
        key.getClass();
        return new ActionFromTimeColorFontToRangeDialog(id, key, value, range);
    }

    public final Intent createColorPickerIntent(int titleRes, int color, String key) {
        key.getClass();
        Context context = this.context;
        // The title resource is resolved here, so the picker receives plain text rather than a
        // resource id.
        String title = context.getString(titleRes);
        Intent intent = new Intent(context, ColorPickerActivity.class);
        intent.putExtra("arg_color", color);
        intent.putExtra("arg_key", key);
        intent.putExtra("arg_title", title);
        return intent;
    }
}
