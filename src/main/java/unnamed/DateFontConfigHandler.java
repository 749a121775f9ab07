/*
 * Routes one result or value from the date colour and font configuration screen into the
 * fragment's view model, with the byte kind picking the target. For kind 0 it turns a font picker
 * result Intent into a Font, applies it to the date font setting, stores it in the font store's
 * preferences under "date" and marks "date_font" changed. The other kinds unbox the argument and
 * hand it to one setting. If a required font extra is missing, it reports through
 * ErrorReporter.error and stops before any setting is touched; otherwise it returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;

import sk.quarofen.digiclock.config.ui.features.datecolorfont.system.ConfigDateColorFontFragment;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;

public final class DateFontConfigHandler implements Filter {
    public final byte kind;
    public final ConfigDateColorFontFragment fragment;

    public DateFontConfigHandler(ConfigDateColorFontFragment configDateColorFontFragment, byte b) {
        this.kind = b;
        this.fragment = configDateColorFontFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit.INSTANCE is the value returned for every kind once its setting has been applied.
        Unit unit = Unit.INSTANCE;
        ConfigDateColorFontFragment configDateColorFontFragment = this.fragment;
        // Kind 0 takes a font picker result Intent; kinds 1, 3 and 4 set one date colour and kind 2,
        // 5 to 7 and the default one date range setting from an Integer.
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) obj;
                kotlin.reflect.KProperty[] configOptionArr = ConfigDateColorFontFragment.$$delegatedProperties;
                DateFontComponent viewModel = configDateColorFontFragment.getViewModel();
                // Read the picked font from whichever result extra is present.
                Font fontSelection;
                // Extras are checked in a fixed priority: a file path, then a URI, then a
                // downloadable family and variant, then a predefined font; only the first match is
                // used. The path and URI choices pass true as the last constructor argument, while
                // the other two pass false.
                if (intent.hasExtra("res_font_file_path")) {
                    // A present extra whose value is null still reaches the error branch below, so
                    // hasExtra alone does not guarantee a usable value.
                    String stringExtra = intent.hasExtra("res_font_file_path") ? intent.getStringExtra("res_font_file_path") : null;
                    if (stringExtra == null) {
                        ErrorReporter.error("Required value was null.");
                        return null;
                    }
                    fontSelection = new FileFontPath(stringExtra, true);
                } else if (intent.hasExtra("res_font_file_uri")) {
                    String stringExtra2 = intent.hasExtra("res_font_file_uri") ? intent.getStringExtra("res_font_file_uri") : null;
                    if (stringExtra2 == null) {
                        ErrorReporter.error("Required value was null.");
                        return null;
                    }
                    fontSelection = new UriFontPath(stringExtra2, true);
                } else if (ContextAvailabilityHelper.hasDownloadableFont(intent)) {
                    // Both the family and the variant must be non-null; either one missing ends in
                    // the error path, and no partial font is built.
                    String stringExtra3 = ContextAvailabilityHelper.hasDownloadableFont(intent) ? intent.getStringExtra("res_font_downloadable_family") : null;
                    if (stringExtra3 == null) {
                        ErrorReporter.error("Required value was null.");
                        return null;
                    }
                    String stringExtra4 = ContextAvailabilityHelper.hasDownloadableFont(intent) ? intent.getStringExtra("res_font_downloadable_variant") : null;
                    if (stringExtra4 == null) {
                        ErrorReporter.error("Required value was null.");
                        return null;
                    }
                    fontSelection = new DownloadableFontRequest(stringExtra3, stringExtra4, false);
                } else {
                    FontPickerPredefinedFont predefinedFont = ContextAvailabilityHelper.getPredefinedFont(intent);
                    String[] valueKeys;
                    // Only the first entry of the predefined font's value keys is used; a null
                    // font or a null key array gives null and leads to the error path.
                    String str2 = (predefinedFont == null || (valueKeys = predefinedFont.getValueKeys()) == null) ? null : valueKeys[0];
                    if (str2 == null) {
                        ErrorReporter.error("Required value was null.");
                        return null;
                    }
                    fontSelection = new PredefinedFontRequest(str2, false);
                }
                // The same Font object is applied to the live setting, then stored in the
                // preferences map, then recorded in the change tracker; this keeps all three in
                // step for one pick.
                viewModel.settings.dateFont.launchOption(fontSelection);
                FontPreferenceStore fontPreferenceStore = viewModel.fontStore;
                fontPreferenceStore.preferences.put("date", fontSelection);
                // Only font picks mark a change here; the colour and range kinds below do not call
                // the change tracker.
                configDateColorFontFragment.getChangeTracker().markChanged("date_font");
                break;
            case 1:
                // Every kind from here on unboxes the argument, so a non-Integer throws
                // ClassCastException and a null throws NullPointerException. Colour values go
                // through set, while the width, transparency and shadow values go through
                // launchSelect.
                int intValue = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] configOptionArr2 = ConfigDateColorFontFragment.$$delegatedProperties;
                configDateColorFontFragment.getViewModel().settings.dateColor.set(intValue);
                break;
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] configOptionArr3 = ConfigDateColorFontFragment.$$delegatedProperties;
                configDateColorFontFragment.getViewModel().settings.outlinesDateWidth.launchSelect(intValue2);
                break;
            case 3:
                int intValue3 = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] configOptionArr4 = ConfigDateColorFontFragment.$$delegatedProperties;
                configDateColorFontFragment.getViewModel().settings.dateShadowColor.set(intValue3);
                break;
            case 4:
                int intValue4 = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] configOptionArr5 = ConfigDateColorFontFragment.$$delegatedProperties;
                configDateColorFontFragment.getViewModel().settings.outlinesColorDate.set(intValue4);
                break;
            case 5:
                int intValue5 = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] configOptionArr6 = ConfigDateColorFontFragment.$$delegatedProperties;
                configDateColorFontFragment.getViewModel().settings.dateColorTransparency.launchSelect(intValue5);
                break;
            case 6:
                configDateColorFontFragment.getViewModel().settings.dateShadowRadius.launchSelect(((Integer) obj).intValue());
                break;
            case 7:
                configDateColorFontFragment.getViewModel().settings.dateShadowOffsetX.launchSelect(((Integer) obj).intValue());
                break;
            // Every kind above 7 sets the shadow's vertical offset.
            default:
                configDateColorFontFragment.getViewModel().settings.dateShadowOffsetY.launchSelect(((Integer) obj).intValue());
                break;
        }
        return unit;
    }
}
