/*
 * A coroutine body that opens one picker or range dialog of the date color and font screen, chosen
 * by a mode byte fixed at construction. invoke gets a fresh copy of the same mode from create,
 * bound to the given completion, and runs its invokeSuspend with Unit. Each invokeSuspend branch
 * rethrows a failed result and then reads the current settings snapshot from the fragment's view
 * model. If the snapshot is null, the color and font branches launch nothing, while the range
 * branches still pass null to the dialog helper. Mode 0 starts the font picker; modes 1, 4 and 5
 * start the color picker; every other mode shows an integer range dialog.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import sk.quarofen.digiclock.config.ui.features.datecolorfont.system.ConfigDateColorFontFragment;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;

// Each mode opens one picker (font, color) or range dialog of the date color and font screen.
public final class ConfigDateColorFontContinuation extends TypedRequestNode implements Function2 {
    /**
     * Selects the branch in both create and invokeSuspend; values 0 to 7 have their own branch,
     * and every other value goes to the default branch.
     */
    public final byte mode;
    public final View view;
    public final ConfigDateColorFontFragment fragment;

    /**
     * Each copy made by create reuses the same view and fragment, so every run of a given mode
     * acts on the same screen.
     */
    public ConfigDateColorFontContinuation(View view, Continuation continuation, ConfigDateColorFontFragment fragment, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ((ConfigDateColorFontContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ConfigDateColorFontContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ConfigDateColorFontContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ConfigDateColorFontContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ConfigDateColorFontContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ConfigDateColorFontContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ConfigDateColorFontContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ConfigDateColorFontContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                ((ConfigDateColorFontContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        byte mode = this.mode;
        return switch (mode) {
            case 0 -> new ConfigDateColorFontContinuation(view, continuation, fragment, (byte) 0);
            case 1 -> new ConfigDateColorFontContinuation(view, continuation, fragment, (byte) 1);
            case 2 -> new ConfigDateColorFontContinuation(view, continuation, fragment, (byte) 2);
            case 3 -> new ConfigDateColorFontContinuation(view, continuation, fragment, (byte) 3);
            case 4 -> new ConfigDateColorFontContinuation(view, continuation, fragment, (byte) 4);
            case 5 -> new ConfigDateColorFontContinuation(view, continuation, fragment, (byte) 5);
            case 6 -> new ConfigDateColorFontContinuation(view, continuation, fragment, (byte) 6);
            case 7 -> new ConfigDateColorFontContinuation(view, continuation, fragment, (byte) 7);
            default -> new ConfigDateColorFontContinuation(view, continuation, fragment, (byte) 8);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ConfigDateColorFontFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // A failure passed in as the result is rethrown here, before any view model or UI
                // access.
                ResultUtils.throwOnFailure(result);
                kotlin.reflect.KProperty[] properties = ConfigDateColorFontFragment.$$delegatedProperties;
                DateFontComponent viewModel = fragment.getViewModel();
                // The unwrapped settings may be null; in that case no font picker intent is built
                // below and nothing is launched.
                DateColorFontSettings state = (DateColorFontSettings) OptionalUnwrapper.getValue((UiState) viewModel.getState());
                Intent intent = null;
                if (state != null) {
                    PickerIntentFactory intentFactory = viewModel.intentFactory;
                    int prefTitle = StringIds.pref_057;
                    Font font = state.font;
                    ClockSettings components = viewModel.settings;
                    // The date font holder's paint field holds a string key; it is sent as arg_key
                    // so that the picker's answer can be matched to this setting.
                    String prefKey = (String) components.dateFont.paint;
                    String fontFilePath = viewModel.provider.fontLoader.getDateFontPath();
                    FontPickerPredefinedFont[] predefinedFonts = intentFactory.predefinedFonts;
                    // The current font is tested against four request types. At most one of these
                    // casts is non-null, and the others stay null so that their extras fall back
                    // to empty strings below.
                    PredefinedFontRequest predefinedFont = font instanceof PredefinedFontRequest ? (PredefinedFontRequest) font : null;
                    FileFontPath fileFont = font instanceof FileFontPath ? (FileFontPath) font : null;
                    UriFontPath uriFont = font instanceof UriFontPath ? (UriFontPath) font : null;
                    DownloadableFontRequest downloadableFont = font instanceof DownloadableFontRequest ? (DownloadableFontRequest) font : null;
                    Context context = intentFactory.context;
                    String title = context.getString(prefTitle);
                    // When the current font is not a predefined one, the lookup receives a null
                    // name.
                    FontPickerPredefinedFont selectedPredefinedFont = FontUtils.findFont(predefinedFont != null ? predefinedFont.name : null, predefinedFonts);
                    String selectedFilePath = fileFont != null ? fileFont.path : null;
                    // The file path, URI, family and variant extras are never null. An absent
                    // choice is sent as an empty string, so a predefined font sends four empty
                    // strings.
                    if (selectedFilePath == null) {
                        selectedFilePath = "";
                    }
                    String selectedFileUri = uriFont != null ? uriFont.uri : null;
                    if (selectedFileUri == null) {
                        selectedFileUri = "";
                    }
                    String family = downloadableFont != null ? downloadableFont.family : null;
                    if (family == null) {
                        family = "";
                    }
                    String variant = downloadableFont != null ? downloadableFont.variant : null;
                    if (variant == null) {
                        variant = "";
                    }
                    intent = new Intent(context, FontPickerActivity.class);
                    intent.putExtra("arg_title", title);
                    intent.putExtra("arg_key", prefKey);
                    intent.putExtra("arg_path_for_storing_font_file", fontFilePath);
                    // The cast to Parcelable[] requires the predefined font type to be Parcelable;
                    // otherwise it throws at this point.
                    intent.putExtra("arg_predefined_fonts", (Parcelable[]) predefinedFonts);
                    intent.putExtra("arg_selected_file_path", selectedFilePath);
                    intent.putExtra("arg_selected_file_uri", selectedFileUri);
                    intent.putExtra("arg_selected_font_downloadable_family", family);
                    intent.putExtra("arg_selected_font_downloadable_variant", variant);
                    // May be null when no predefined font matches or the current font is of
                    // another type.
                    intent.putExtra("arg_selected_font_predefined", selectedPredefinedFont);
                }
                if (intent != null) {
                    // The launch options are built from the hosting activity, so the fragment must
                    // be attached when this runs, or requireActivity throws.
                    fragment.fontPickerLauncher.launch(intent, ContextAvailabilityHelper.launchOptions(fragment.requireActivity()));
                }
                return unit;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                kotlin.reflect.KProperty[] properties = ConfigDateColorFontFragment.$$delegatedProperties;
                DateFontComponent viewModel = fragment.getViewModel();
                DateColorFontSettings state = (DateColorFontSettings) OptionalUnwrapper.getValue((UiState) viewModel.getState());
                Intent intent = null;
                if (state != null) {
                    // The color picker receives the title resource, the current date color value
                    // and the date color preference key; the result comes back through the
                    // fragment's color picker launcher.
                    intent = viewModel.intentFactory.createColorPickerIntent(StringIds.pref_054, state.color.value, viewModel.settings.dateColor.key());
                }
                if (intent != null) {
                    fragment.colorPickerLauncher.launch(intent, ContextAvailabilityHelper.launchOptions(fragment.requireActivity()));
                }
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                kotlin.reflect.KProperty[] properties = ConfigDateColorFontFragment.$$delegatedProperties;
                DateFontComponent viewModel = fragment.getViewModel();
                DateColorFontSettings state = (DateColorFontSettings) OptionalUnwrapper.getValue((UiState) viewModel.getState());
                ActionFromDateColorFontToRangeDialog rangeDialogArguments = null;
                if (state != null) {
                    int prefTitle = StringIds.pref_113;
                    ResourceHolder alphaHolder = viewModel.settings.dateColorTransparency;
                    // The range dialog takes the preference key's name as a string, not the key
                    // object, together with the current alpha and the holder's range and units.
                    String prefValue = ((androidx.datastore.preferences.core.Preferences.Key) alphaHolder.paint).getName();
                    int alpha = state.color.alpha;
                    IntRangeUnitsAndDefaults range = (IntRangeUnitsAndDefaults) alphaHolder.settings;
                    rangeDialogArguments = PickerIntentFactory.createRangeDialog(prefTitle, prefValue, alpha, range);
                }
                // Called even when the state was null, in which case the dialog helper receives
                // null arguments.
                LazyFactory.showIntRangeDialog(fragment, rangeDialogArguments);
                return unit;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                kotlin.reflect.KProperty[] properties = ConfigDateColorFontFragment.$$delegatedProperties;
                DateFontComponent viewModel = fragment.getViewModel();
                DateColorFontSettings state = (DateColorFontSettings) OptionalUnwrapper.getValue((UiState) viewModel.getState());
                ActionFromDateColorFontToRangeDialog rangeDialogArguments = null;
                if (state != null) {
                    int prefTitle = StringIds.pref_109;
                    ResourceHolder sizeHolder = viewModel.settings.outlinesDateWidth;
                    String prefValue = ((androidx.datastore.preferences.core.Preferences.Key) sizeHolder.paint).getName();
                    // Same pattern as the alpha dialog, using the date outline width holder and
                    // its current value.
                    int sizeValue = state.outlineWidth;
                    IntRangeUnitsAndDefaults range = (IntRangeUnitsAndDefaults) sizeHolder.settings;
                    rangeDialogArguments = PickerIntentFactory.createRangeDialog(prefTitle, prefValue, sizeValue, range);
                }
                LazyFactory.showIntRangeDialog(fragment, rangeDialogArguments);
                return unit;
            }
            case 4: {
                ResultUtils.throwOnFailure(result);
                kotlin.reflect.KProperty[] properties = ConfigDateColorFontFragment.$$delegatedProperties;
                DateFontComponent viewModel = fragment.getViewModel();
                DateColorFontSettings state = (DateColorFontSettings) OptionalUnwrapper.getValue((UiState) viewModel.getState());
                Intent intent = null;
                if (state != null) {
                    // Uses the current outline color and the date outline color key.
                    intent = viewModel.intentFactory.createColorPickerIntent(StringIds.pref_111, state.outlineColor, viewModel.settings.outlinesColorDate.key());
                }
                if (intent != null) {
                    fragment.colorPickerLauncher.launch(intent, ContextAvailabilityHelper.launchOptions(fragment.requireActivity()));
                }
                return unit;
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                kotlin.reflect.KProperty[] properties = ConfigDateColorFontFragment.$$delegatedProperties;
                DateFontComponent viewModel = fragment.getViewModel();
                DateColorFontSettings state = (DateColorFontSettings) OptionalUnwrapper.getValue((UiState) viewModel.getState());
                Intent intent = null;
                if (state != null) {
                    // Uses the current shadow color and the date shadow color key.
                    intent = viewModel.intentFactory.createColorPickerIntent(StringIds.pref_064, state.shadowColor, viewModel.settings.dateShadowColor.key());
                }
                if (intent != null) {
                    fragment.colorPickerLauncher.launch(intent, ContextAvailabilityHelper.launchOptions(fragment.requireActivity()));
                }
                return unit;
            }
            case 6: {
                ResultUtils.throwOnFailure(result);
                kotlin.reflect.KProperty[] properties = ConfigDateColorFontFragment.$$delegatedProperties;
                DateFontComponent viewModel = fragment.getViewModel();
                DateColorFontSettings state = (DateColorFontSettings) OptionalUnwrapper.getValue((UiState) viewModel.getState());
                ActionFromDateColorFontToRangeDialog rangeDialogArguments = null;
                if (state != null) {
                    int prefTitle = StringIds.pref_101;
                    ResourceHolder offsetHolder = viewModel.settings.dateShadowRadius;
                    String prefValue = ((androidx.datastore.preferences.core.Preferences.Key) offsetHolder.paint).getName();
                    // The shadow radius dialog takes the current radius from the state.
                    int offsetValue = state.shadowRadius;
                    IntRangeUnitsAndDefaults range = (IntRangeUnitsAndDefaults) offsetHolder.settings;
                    rangeDialogArguments = PickerIntentFactory.createRangeDialog(prefTitle, prefValue, offsetValue, range);
                }
                LazyFactory.showIntRangeDialog(fragment, rangeDialogArguments);
                return unit;
            }
            case 7: {
                ResultUtils.throwOnFailure(result);
                kotlin.reflect.KProperty[] properties = ConfigDateColorFontFragment.$$delegatedProperties;
                DateFontComponent viewModel = fragment.getViewModel();
                DateColorFontSettings state = (DateColorFontSettings) OptionalUnwrapper.getValue((UiState) viewModel.getState());
                ActionFromDateColorFontToRangeDialog rangeDialogArguments = null;
                if (state != null) {
                    int prefTitle = StringIds.pref_103;
                    ResourceHolder strokeHolder = viewModel.settings.dateShadowOffsetX;
                    String prefValue = ((androidx.datastore.preferences.core.Preferences.Key) strokeHolder.paint).getName();
                    // The current horizontal shadow offset seeds this dialog.
                    int strokeValue = state.shadowOffsetX;
                    IntRangeUnitsAndDefaults range = (IntRangeUnitsAndDefaults) strokeHolder.settings;
                    rangeDialogArguments = PickerIntentFactory.createRangeDialog(prefTitle, prefValue, strokeValue, range);
                }
                LazyFactory.showIntRangeDialog(fragment, rangeDialogArguments);
                return unit;
            }
            // Handles mode 8 and any other value not listed above; it opens the vertical shadow
            // offset dialog.
            default: {
                ResultUtils.throwOnFailure(result);
                kotlin.reflect.KProperty[] properties = ConfigDateColorFontFragment.$$delegatedProperties;
                DateFontComponent viewModel = fragment.getViewModel();
                DateColorFontSettings state = (DateColorFontSettings) OptionalUnwrapper.getValue((UiState) viewModel.getState());
                ActionFromDateColorFontToRangeDialog rangeDialogArguments = null;
                if (state != null) {
                    int prefTitle = StringIds.pref_105;
                    ResourceHolder marginHolder = viewModel.settings.dateShadowOffsetY;
                    String prefValue = ((androidx.datastore.preferences.core.Preferences.Key) marginHolder.paint).getName();
                    // The current vertical shadow offset seeds this dialog.
                    int marginValue = state.shadowOffsetY;
                    IntRangeUnitsAndDefaults range = (IntRangeUnitsAndDefaults) marginHolder.settings;
                    rangeDialogArguments = PickerIntentFactory.createRangeDialog(prefTitle, prefValue, marginValue, range);
                }
                LazyFactory.showIntRangeDialog(fragment, rangeDialogArguments);
                return unit;
            }
        }
    }
}
