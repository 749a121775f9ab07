/*
 * Turns one value from the time color/font configuration fragment into a model update, with the
 * type byte fixed at construction choosing which update runs. Integer values go to one of the
 * model's edge selectors through launchSelect. An Intent value (type 1) is decoded into a font
 * request, pushed to the model, stored under "time" in the font preferences and flagged under
 * "time_font" in the fragment's change tracker. A missing required extra is passed to
 * ErrorReporter, and invoke then returns null instead of Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;

import sk.quarofen.digiclock.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;

/**
 * Applies one value from the time color/font screen. The type byte picks the target: 0 alpha, 1
 * font result intent, 2 shadow offset X, 3 shadow offset Y, 4 outline width, any other value shadow
 * radius (the ShapeModel settings whose result keys the fragment listens to).
 */
public final class FontSettingCallback implements Filter {
    /**
     * Chosen once per instance, so each callback object serves exactly one setting; the switch in
     * invoke reads it on every call.
     */
    public final byte type;
    /**
     * Source of the view model and change tracker; invoke fetches the view model through it on
     * each call rather than caching it.
     */
    public final ConfigTimeColorFontFragment fragment;

    public FontSettingCallback (ConfigTimeColorFontFragment fragment, byte type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * The argument must be an Integer for every type except 1, where it must be an Intent; any
     * other runtime type throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        byte action = this.type;
        final ConfigTimeColorFontFragment cTCFF = this.fragment;
        Intent intent;
        switch (action) {
            case 0:
                int alphaValue = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] alphaDelegates = ConfigTimeColorFontFragment.$$delegatedProperties;
                cTCFF.getViewModel().model.endEdge.launchSelect(alphaValue);
                return Unit.INSTANCE;
            case 1:
                intent = (Intent) obj;
                kotlin.reflect.KProperty[] fontDelegates = ConfigTimeColorFontFragment.$$delegatedProperties;
                // Dereferences the intent, so a null result intent throws NullPointerException
                // before any extra is read.
                intent.getClass();
                final FontPickerState viewModel = cTCFF.getViewModel();
                viewModel.fontHelper.getClass();
                String[] fontExtensions = FontPickerActivity.FONT_EXTENSIONS;
                Font font;
                // Sources are tried in a fixed order: file path, then URI, then downloadable
                // family, then predefined font. An intent carrying both a path and a URI extra
                // therefore yields a FileFontPath.
                if (intent.hasExtra("res_font_file_path")) {
                    Intent pathIntent;
                    // The outer test already found this extra, so pathIntent is the intent itself
                    // here; filePath can still be null because getStringExtra returns null when
                    // the extra does not hold a String.
                    if (!intent.hasExtra("res_font_file_path")) {
                        pathIntent = null;
                    }
                    else {
                        pathIntent = intent;
                    }
                    String filePath;
                    if (pathIntent != null) {
                        filePath = pathIntent.getStringExtra("res_font_file_path");
                    }
                    else {
                        filePath = null;
                    }
                    // On a null path nothing is written to the model, the preferences or the
                    // change tracker.
                    if (filePath == null) {
                        ErrorReporter.report("Required value was null.");
                        return null;
                    }
                    // The second argument is true for file and URI fonts and false for
                    // downloadable and predefined requests.
                    font = new FileFontPath(filePath, true);
                }
                else if (intent.hasExtra("res_font_file_uri")) {
                    Intent uriIntent;
                    if (!intent.hasExtra("res_font_file_uri")) {
                        uriIntent = null;
                    }
                    else {
                        uriIntent = intent;
                    }
                    String fileUri;
                    if (uriIntent != null) {
                        fileUri = uriIntent.getStringExtra("res_font_file_uri");
                    }
                    else {
                        fileUri = null;
                    }
                    if (fileUri == null) {
                        ErrorReporter.report("Required value was null.");
                        return null;
                    }
                    font = new UriFontPath(fileUri, true);
                }
                else if (ContextAvailabilityHelper.isDownloadable(intent)) {
                    Intent familyIntent;
                    if (!ContextAvailabilityHelper.isDownloadable(intent)) {
                        familyIntent = null;
                    }
                    else {
                        familyIntent = intent;
                    }
                    String family;
                    if (familyIntent != null) {
                        family = familyIntent.getStringExtra("res_font_downloadable_family");
                    }
                    else {
                        family = null;
                    }
                    if (family == null) {
                        ErrorReporter.report("Required value was null.");
                        return null;
                    }
                    Intent variantIntent;
                    if (!ContextAvailabilityHelper.isDownloadable(intent)) {
                        variantIntent = null;
                    }
                    else {
                        variantIntent = intent;
                    }
                    String variant;
                    if (variantIntent != null) {
                        variant = variantIntent.getStringExtra("res_font_downloadable_variant");
                    }
                    else {
                        variant = null;
                    }
                    if (variant == null) {
                        ErrorReporter.report("Required value was null.");
                        return null;
                    }
                    font = new DownloadableFontRequest(family, variant, false);
                }
                else {
                    // Fallback when no other source matched: uses the first of the predefined
                    // font's value keys. A null font or null key array ends in the error report.
                    // An empty key array throws ArrayIndexOutOfBoundsException at index 0.
                    FontPickerPredefinedFont predefinedFont = ContextAvailabilityHelper.getPredefinedFont(intent);
                    String[] valueKeys;
                    String predefinedKey;
                    if (predefinedFont != null && (valueKeys = predefinedFont.getValueKeys()) != null) {
                        predefinedKey = valueKeys[0];
                    } else {
                        predefinedKey = null;
                    }
                    if (predefinedKey == null) {
                        ErrorReporter.report("Required value was null.");
                        return null;
                    }
                    font = new PredefinedFontRequest(predefinedKey, false);
                }
                // Reached only after a font object was built, so the model, the preferences and
                // the tracker are updated together or not at all.
                viewModel.model.startEdge.launchOption(font);
                FontPrefs fontPrefs = viewModel.fontPrefs;
                fontPrefs.getClass();
                // Replaces any font stored earlier under "time".
                fontPrefs.fontsByKey.put("time", font);
                cTCFF.getChangeTracker().markChanged("time_font");
                return Unit.INSTANCE;
            // Type 4 targets bottomEdge, so the case order differs from the numeric order of the
            // type values.
            case 4:
                int spacingValue = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] spacingDelegates = ConfigTimeColorFontFragment.$$delegatedProperties;
                cTCFF.getViewModel().model.bottomEdge.launchSelect(spacingValue);
                return Unit.INSTANCE;
            case 2:
                int offsetXValue = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] offsetXDelegates = ConfigTimeColorFontFragment.$$delegatedProperties;
                cTCFF.getViewModel().model.rightEdge.launchSelect(offsetXValue);
                return Unit.INSTANCE;
            case 3:
                int offsetYValue = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] offsetYDelegates = ConfigTimeColorFontFragment.$$delegatedProperties;
                cTCFF.getViewModel().model.topEdge.launchSelect(offsetYValue);
                return Unit.INSTANCE;
            // Any byte other than 0 to 4, for example 5 or -1, lands here and updates leftEdge.
            default:
                int sizeValue = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] sizeDelegates = ConfigTimeColorFontFragment.$$delegatedProperties;
                cTCFF.getViewModel().model.leftEdge.launchSelect(sizeValue);
                return Unit.INSTANCE;
        }
    }
}
