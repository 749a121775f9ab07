/*
 * A coroutine body bound to one ConfigTimeColorFontFragment that opens an editor for one time-text
 * setting, chosen by caseIndex. h is the Function2 entry point: it has o make a copy with the new
 * completion and then runs q on that copy. q rethrows a failed result and reads the current
 * settings from the fragment's view model. For cases 0, 1, 4 and 5 it builds an Intent and
 * launches it through one of the fragment's launchers; the other cases build an integer range item
 * and show a range dialog. When the settings cannot be unwrapped, no Intent is launched and the
 * dialog call gets null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import sk.quarofen.digiclock.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;

/**
 * Each instance covers one setting, and the branches of h, o and q are all keyed by the same
 * caseIndex, so they must stay in step when a case is added.
 */
public final class ConfigFontPickerLaunchContinuation extends po3 implements Function2 {

    /**
     * Set at construction and copied unchanged by o for values 0 to 7; any other value takes the
     * default branch in q, which edits shadowOffsetY.
     */
    public final byte caseIndex;

    /**
     * Stored as given and carried into every copy made by o, along with fragment.
     */
    public final View view;

    /**
     * Source of the view model, of both activity-result launchers and of the context used for
     * launch options; it is also the host passed to the range dialog.
     */
    public final ConfigTimeColorFontFragment fragment;

    /**
     * The completion goes to the po3 superclass, and the three fields are stored as given.
     */
    public ConfigFontPickerLaunchContinuation(View view, kotlin.coroutines.Continuation completion, ConfigTimeColorFontFragment fragment, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * Every branch does the same thing: it builds a fresh copy through o, runs it at once and
     * returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object h(Object value, Object completion) {
        // The casts assume completion is a Continuation and value is a Unit; any other type throws
        // ClassCastException before q runs, so no editor opens.
        switch (caseIndex) {
            case 0:
                ((ConfigFontPickerLaunchContinuation) o((kotlin.coroutines.Continuation) completion, (kotlin.Unit) value)).q(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((ConfigFontPickerLaunchContinuation) o((kotlin.coroutines.Continuation) completion, (kotlin.Unit) value)).q(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((ConfigFontPickerLaunchContinuation) o((kotlin.coroutines.Continuation) completion, (kotlin.Unit) value)).q(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((ConfigFontPickerLaunchContinuation) o((kotlin.coroutines.Continuation) completion, (kotlin.Unit) value)).q(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((ConfigFontPickerLaunchContinuation) o((kotlin.coroutines.Continuation) completion, (kotlin.Unit) value)).q(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 5:
                ((ConfigFontPickerLaunchContinuation) o((kotlin.coroutines.Continuation) completion, (kotlin.Unit) value)).q(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 6:
                ((ConfigFontPickerLaunchContinuation) o((kotlin.coroutines.Continuation) completion, (kotlin.Unit) value)).q(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                ((ConfigFontPickerLaunchContinuation) o((kotlin.coroutines.Continuation) completion, (kotlin.Unit) value)).q(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                ((ConfigFontPickerLaunchContinuation) o((kotlin.coroutines.Continuation) completion, (kotlin.Unit) value)).q(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation o(kotlin.coroutines.Continuation completion, Object value) {
        // The copy keeps view and fragment and takes the new completion, so q on it edits the same
        // setting; for example, caseIndex 3 yields a copy with 3, which shows the outlineWidth
        // dialog.
        switch (caseIndex) {
            case 0:
                return new ConfigFontPickerLaunchContinuation(view, completion, fragment, (byte) 0);
            case 1:
                return new ConfigFontPickerLaunchContinuation(view, completion, fragment, (byte) 1);
            case 2:
                return new ConfigFontPickerLaunchContinuation(view, completion, fragment, (byte) 2);
            case 3:
                return new ConfigFontPickerLaunchContinuation(view, completion, fragment, (byte) 3);
            case 4:
                return new ConfigFontPickerLaunchContinuation(view, completion, fragment, (byte) 4);
            case 5:
                return new ConfigFontPickerLaunchContinuation(view, completion, fragment, (byte) 5);
            case 6:
                return new ConfigFontPickerLaunchContinuation(view, completion, fragment, (byte) 6);
            case 7:
                return new ConfigFontPickerLaunchContinuation(view, completion, fragment, (byte) 7);
            default:
                // Any byte outside 0 to 7 becomes 8 here (for example, -1 gives 8), and 8 still
                // falls into q's default branch, so the copy edits the same setting as the
                // original.
                return new ConfigFontPickerLaunchContinuation(view, completion, fragment, (byte) 8);
        }
    }

    @Override
    public final Object q(Object obj) {
        // c carries the built Intent out of its branch and stays null when the settings are
        // missing, which skips the launch.
        Object c = null;
        // Holds the dialog item for branches 2, 3, 6, 7 and default.
        ActionFromTimeColorFontToRangeDialog rangeItem = null;
        switch (caseIndex) {
            case 0:
                // A failed Result is rethrown here, before the view model is touched.
                kotlin.ResultKt.throwOnFailure(obj);
                kotlin.reflect.KProperty[] properties = ConfigTimeColorFontFragment.$$delegatedProperties;
                // The view model is fetched on every run, so each copy reads the state current at
                // the moment it runs.
                FontPickerState viewModel = fragment.getViewModel();
                // The settings snapshot is read once per run; a null result means there is nothing
                // to edit, and the launch below is skipped.
                TimeColorFontSettings data = (TimeColorFontSettings) OptionalUnwrapper.unwrap((UiState) viewModel.getUiState());
                if (data != null) {
                    ColorPickerLauncher colorPickerLauncher = viewModel.launcher;
                    int titleRes = StringIds.pref_031;
                    Font font = data.font;
                    ShapeModel model = viewModel.model;
                    // The preference key sent as arg_key comes from startEdge.paint, cast to
                    // String.
                    String key = (String) model.startEdge.paint;
                    // The directory where the picker is told to store a chosen font file.
                    String keyStorageDir = model.context.getTimeFontPath();
                    FontPickerPredefinedFont[] predefinedFonts = colorPickerLauncher.predefinedFonts;
                    font.getClass();
                    // Each of these four type tests leaves its variable null unless font has that
                    // type, so the selection extras reflect only the kind of font now chosen.
                    PredefinedFontRequest predefinedFontRequest = font instanceof PredefinedFontRequest ? (PredefinedFontRequest) font : null;
                    FileFontPath fileFontPath = font instanceof FileFontPath ? (FileFontPath) font : null;
                    UriFontPath uriFontPath = font instanceof UriFontPath ? (UriFontPath) font : null;
                    DownloadableFontRequest downloadableFontRequest = font instanceof DownloadableFontRequest ? (DownloadableFontRequest) font : null;
                    Context context = colorPickerLauncher.context;
                    predefinedFonts.getClass();
                    // The title text is resolved from pref_031 through the launcher's context
                    // before it goes into the Intent.
                    String title = context.getString(titleRes);
                    FontUtils fontUtils = colorPickerLauncher.settings;
                    String predefinedName = predefinedFontRequest != null ? predefinedFontRequest.name : null;
                    fontUtils.getClass();
                    // Looks up the predefined font by name among predefinedFonts; the result is
                    // sent as arg_selected_font_predefined.
                    FontPickerPredefinedFont findFont = FontUtils.findFont(predefinedName, predefinedFonts);
                    String filePath = fileFontPath != null ? fileFontPath.path : null;
                    // A missing value becomes an empty string here and in the three checks below,
                    // so the path, uri, family and variant extras are never null.
                    if (filePath == null) {
                        filePath = "";
                    }
                    String uri = uriFontPath != null ? uriFontPath.uri : null;
                    String fileUri = uri != null ? uri : "";
                    String downloadableFamily = downloadableFontRequest != null ? downloadableFontRequest.family : null;
                    if (downloadableFamily == null) {
                        downloadableFamily = "";
                    }
                    String downloadableVariant = downloadableFontRequest != null ? downloadableFontRequest.variant : null;
                    if (downloadableVariant == null) {
                        downloadableVariant = "";
                    }
                    // The Intent names FontPickerActivity directly and carries nine extras: title,
                    // key, storage directory, the predefined list, and the current selection in
                    // four forms plus the predefined match.
                    Intent intent = new Intent(context, (Class<?>) FontPickerActivity.class);
                    intent.putExtra("arg_title", title);
                    intent.putExtra("arg_key", key);
                    intent.putExtra("arg_path_for_storing_font_file", keyStorageDir);
                    // The cast selects the putExtra overload for Parcelable arrays.
                    intent.putExtra("arg_predefined_fonts", (Parcelable[]) predefinedFonts);
                    intent.putExtra("arg_selected_file_path", filePath);
                    intent.putExtra("arg_selected_file_uri", fileUri);
                    intent.putExtra("arg_selected_font_downloadable_family", downloadableFamily);
                    intent.putExtra("arg_selected_font_downloadable_variant", downloadableVariant);
                    intent.putExtra("arg_selected_font_predefined", findFont);
                    c = intent;
                } else {
                    c = null;
                }
                if (c != null) {
                    // Launches through fragment.colorLauncher; requireContext throws
                    // IllegalStateException if the fragment is no longer attached to a context.
                    fragment.colorLauncher.launch(c, ContextAvailabilityHelper.createLaunchOptions(fragment.requireContext()));
                }
                // q returns Unit right after the launch call and does not wait for any result from
                // the picker.
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                kotlin.reflect.KProperty[] properties2 = ConfigTimeColorFontFragment.$$delegatedProperties;
                FontPickerState viewModel2 = fragment.getViewModel();
                TimeColorFontSettings data2 = (TimeColorFontSettings) OptionalUnwrapper.unwrap((UiState) viewModel2.getUiState());
                if (data2 != null) {
                    // Builds a picker Intent titled pref_028 from color.value with topLeftCorner's
                    // key; it is launched through fragment.fontLauncher.
                    c = viewModel2.launcher.createColorPickerIntent(StringIds.pref_028, data2.color.value, viewModel2.model.topLeftCorner.key());
                }
                if (c != null) {
                    fragment.fontLauncher.launch(c, ContextAvailabilityHelper.createLaunchOptions(fragment.requireContext()));
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                kotlin.reflect.KProperty[] properties3 = ConfigTimeColorFontFragment.$$delegatedProperties;
                FontPickerState viewModel3 = fragment.getViewModel();
                TimeColorFontSettings data3 = (TimeColorFontSettings) OptionalUnwrapper.unwrap((UiState) viewModel3.getUiState());
                if (data3 != null) {
                    ColorPickerLauncher colorPickerLauncher2 = viewModel3.launcher;
                    int titleRes2 = StringIds.pref_113;
                    ResourceHolder resourceHolder = viewModel3.model.endEdge;
                    // The dialog item stores the key's name, not the key object, taken from
                    // endEdge.paint.
                    String key2 = ((androidx.datastore.preferences.core.Preferences.Key) resourceHolder.paint).getName();
                    int value2 = data3.color.alpha;
                    IntRangeUnitsAndDefaults range = (IntRangeUnitsAndDefaults) resourceHolder.settings;
                    colorPickerLauncher2.getClass();
                    // The item gets the current alpha as its start value and endEdge's range
                    // settings, titled pref_113.
                    rangeItem = ColorPickerLauncher.createIntRangeItem(titleRes2, key2, value2, range);
                } else {
                    rangeItem = null;
                }
                // Unlike the launch branches, this call is not guarded, so it receives null when
                // no settings were unwrapped.
                LazyFactory.showIntRangeDialog(fragment, rangeItem);
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.ResultKt.throwOnFailure(obj);
                kotlin.reflect.KProperty[] properties4 = ConfigTimeColorFontFragment.$$delegatedProperties;
                FontPickerState viewModel4 = fragment.getViewModel();
                TimeColorFontSettings data4 = (TimeColorFontSettings) OptionalUnwrapper.unwrap((UiState) viewModel4.getUiState());
                if (data4 != null) {
                    ColorPickerLauncher colorPickerLauncher3 = viewModel4.launcher;
                    int titleRes3 = StringIds.pref_109;
                    ResourceHolder resourceHolder2 = viewModel4.model.bottomEdge;
                    // The same dialog pattern as for alpha, here with bottomEdge's key and range
                    // and the current outlineWidth, titled pref_109.
                    String key3 = ((androidx.datastore.preferences.core.Preferences.Key) resourceHolder2.paint).getName();
                    int value3 = data4.outlineWidth;
                    IntRangeUnitsAndDefaults range2 = (IntRangeUnitsAndDefaults) resourceHolder2.settings;
                    colorPickerLauncher3.getClass();
                    rangeItem = ColorPickerLauncher.createIntRangeItem(titleRes3, key3, value3, range2);
                } else {
                    rangeItem = null;
                }
                LazyFactory.showIntRangeDialog(fragment, rangeItem);
                return kotlin.Unit.INSTANCE;
            // Picker request titled pref_111, built from outlineColor, with bottomRightCorner's
            // default.
            case 4:
                kotlin.ResultKt.throwOnFailure(obj);
                kotlin.reflect.KProperty[] properties5 = ConfigTimeColorFontFragment.$$delegatedProperties;
                FontPickerState viewModel5 = fragment.getViewModel();
                TimeColorFontSettings data5 = (TimeColorFontSettings) OptionalUnwrapper.unwrap((UiState) viewModel5.getUiState());
                if (data5 != null) {
                    c = viewModel5.launcher.createColorPickerIntent(StringIds.pref_111, data5.outlineColor, viewModel5.model.bottomRightCorner.key());
                }
                if (c != null) {
                    // Case 4 launches through fontLauncher, as case 1 does, rather than through
                    // colorLauncher, as case 0 does.
                    fragment.fontLauncher.launch(c, ContextAvailabilityHelper.createLaunchOptions(fragment.requireContext()));
                }
                return kotlin.Unit.INSTANCE;
            // Picker request titled pref_038, built from shadowColor, with cornerTreatmentB's
            // default.
            case 5:
                kotlin.ResultKt.throwOnFailure(obj);
                kotlin.reflect.KProperty[] properties6 = ConfigTimeColorFontFragment.$$delegatedProperties;
                FontPickerState viewModel6 = fragment.getViewModel();
                TimeColorFontSettings data6 = (TimeColorFontSettings) OptionalUnwrapper.unwrap((UiState) viewModel6.getUiState());
                if (data6 != null) {
                    c = viewModel6.launcher.createColorPickerIntent(StringIds.pref_038, data6.shadowColor, viewModel6.model.cornerTreatmentB.key());
                }
                if (c != null) {
                    // Case 5 also goes through fontLauncher, and only when an Intent was built.
                    fragment.fontLauncher.launch(c, ContextAvailabilityHelper.createLaunchOptions(fragment.requireContext()));
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                kotlin.ResultKt.throwOnFailure(obj);
                kotlin.reflect.KProperty[] properties7 = ConfigTimeColorFontFragment.$$delegatedProperties;
                FontPickerState viewModel7 = fragment.getViewModel();
                TimeColorFontSettings data7 = (TimeColorFontSettings) OptionalUnwrapper.unwrap((UiState) viewModel7.getUiState());
                if (data7 != null) {
                    ColorPickerLauncher colorPickerLauncher4 = viewModel7.launcher;
                    int titleRes6 = StringIds.pref_101;
                    ResourceHolder resourceHolder3 = viewModel7.model.leftEdge;
                    // The shadow radius dialog uses leftEdge's key and range, titled pref_101.
                    String key4 = ((androidx.datastore.preferences.core.Preferences.Key) resourceHolder3.paint).getName();
                    int value6 = data7.shadowRadius;
                    IntRangeUnitsAndDefaults range3 = (IntRangeUnitsAndDefaults) resourceHolder3.settings;
                    colorPickerLauncher4.getClass();
                    rangeItem = ColorPickerLauncher.createIntRangeItem(titleRes6, key4, value6, range3);
                } else {
                    rangeItem = null;
                }
                LazyFactory.showIntRangeDialog(fragment, rangeItem);
                return kotlin.Unit.INSTANCE;
            case 7:
                kotlin.ResultKt.throwOnFailure(obj);
                kotlin.reflect.KProperty[] properties8 = ConfigTimeColorFontFragment.$$delegatedProperties;
                FontPickerState viewModel8 = fragment.getViewModel();
                TimeColorFontSettings data8 = (TimeColorFontSettings) OptionalUnwrapper.unwrap((UiState) viewModel8.getUiState());
                if (data8 != null) {
                    ColorPickerLauncher colorPickerLauncher5 = viewModel8.launcher;
                    int titleRes7 = StringIds.pref_103;
                    ResourceHolder resourceHolder4 = viewModel8.model.rightEdge;
                    // The shadowOffsetX dialog uses rightEdge's key and range, titled pref_103.
                    String key5 = ((androidx.datastore.preferences.core.Preferences.Key) resourceHolder4.paint).getName();
                    int value7 = data8.shadowOffsetX;
                    IntRangeUnitsAndDefaults range4 = (IntRangeUnitsAndDefaults) resourceHolder4.settings;
                    colorPickerLauncher5.getClass();
                    rangeItem = ColorPickerLauncher.createIntRangeItem(titleRes7, key5, value7, range4);
                } else {
                    rangeItem = null;
                }
                LazyFactory.showIntRangeDialog(fragment, rangeItem);
                return kotlin.Unit.INSTANCE;
            default:
                // Covers 8 and any other value outside 0 to 7; it edits shadowOffsetY with
                // topEdge's key and range, titled pref_105.
                kotlin.ResultKt.throwOnFailure(obj);
                kotlin.reflect.KProperty[] properties9 = ConfigTimeColorFontFragment.$$delegatedProperties;
                FontPickerState viewModel9 = fragment.getViewModel();
                TimeColorFontSettings data9 = (TimeColorFontSettings) OptionalUnwrapper.unwrap((UiState) viewModel9.getUiState());
                if (data9 != null) {
                    ColorPickerLauncher colorPickerLauncher6 = viewModel9.launcher;
                    int titleRes8 = StringIds.pref_105;
                    ResourceHolder resourceHolder5 = viewModel9.model.topEdge;
                    String key6 = ((androidx.datastore.preferences.core.Preferences.Key) resourceHolder5.paint).getName();
                    int value8 = data9.shadowOffsetY;
                    IntRangeUnitsAndDefaults range5 = (IntRangeUnitsAndDefaults) resourceHolder5.settings;
                    colorPickerLauncher6.getClass();
                    rangeItem = ColorPickerLauncher.createIntRangeItem(titleRes8, key6, value8, range5);
                } else {
                    rangeItem = null;
                }
                LazyFactory.showIntRangeDialog(fragment, rangeItem);
                return kotlin.Unit.INSTANCE;
        }
    }

}
