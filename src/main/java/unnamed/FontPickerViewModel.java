/*
 * Holds the font picker's inputs, read once from saved navigation arguments, and exposes a
 * read-only flow of picker state. The constructor copies each argument key into a final field and
 * turns the parcelable predefined-font array into a typed array. It seeds a mutable state flow
 * with an event holding two nulls. The public state is a view over that same flow, so values
 * pushed into fontsFlow reach collectors of fontsState.
 */
package unnamed;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.os.Parcelable;

import java.util.ArrayList;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public final class FontPickerViewModel extends ViewModel {
    public final Context context;
    /**
     * Only stored by the constructor; nothing shown here calls it.
     */
    public final CoroutineDispatcher fontRepository;
    public final FontUtils fontFileStore;
    public final String title;
    public final String key;
    public final String storagePath;
    public final FontPickerPredefinedFont[] predefinedFonts;
    public final FontPickerPredefinedFont selectedPredefinedFont;
    public final String selectedFilePath;
    public final String selectedFileUri;
    public final String selectedDownloadableFamily;
    public final String selectedDownloadableVariant;
    public final MutableStateFlow fontsFlow;
    public final Flow fontsState;

    public FontPickerViewModel(Context context, CoroutineDispatcher fontRepository, FontUtils fontFileStore, androidx.lifecycle.SavedStateHandle savedStateHandle) {
        super();
        this.context = context;
        this.fontRepository = fontRepository;
        this.fontFileStore = fontFileStore;
        this.title = (String) savedStateHandle.get("arg_title");
        this.key = (String) savedStateHandle.get("arg_key");
        this.storagePath = (String) savedStateHandle.get("arg_path_for_storing_font_file");
        // Null when the argument was never set; every element must be a FontPickerPredefinedFont
        // or the cast below throws ClassCastException.
        Parcelable[] predefinedFontsParcel = (Parcelable[]) savedStateHandle.get("arg_predefined_fonts");
        FontPickerPredefinedFont[] fonts;
        if (predefinedFontsParcel != null) {
            ArrayList<FontPickerPredefinedFont> list = new ArrayList<>(predefinedFontsParcel.length);
            for (Parcelable parcelable : predefinedFontsParcel) {
                list.add((FontPickerPredefinedFont) parcelable);
            }
            fonts = list.toArray(new FontPickerPredefinedFont[0]);
            if (fonts == null) {
                fonts = new FontPickerPredefinedFont[0];
            }
        } else {
            // Without the argument the picker gets an empty array, so predefinedFonts is never
            // null.
            fonts = new FontPickerPredefinedFont[0];
        }
        this.predefinedFonts = fonts;
        // Each selection value stays null when its argument is absent; no defaults are applied.
        this.selectedPredefinedFont = (FontPickerPredefinedFont) savedStateHandle.get("arg_selected_font_predefined");
        this.selectedFilePath = (String) savedStateHandle.get("arg_selected_file_path");
        this.selectedFileUri = (String) savedStateHandle.get("arg_selected_file_uri");
        this.selectedDownloadableFamily = (String) savedStateHandle.get("arg_selected_font_downloadable_family");
        this.selectedDownloadableVariant = (String) savedStateHandle.get("arg_selected_font_downloadable_variant");
        this.fontsFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new FontPickerActivityEvents(null, null));
        // Read-only view of fontsFlow, so observers can collect state but cannot emit it.
        this.fontsState = FlowKt.asStateFlow(this.fontsFlow);
    }
}
