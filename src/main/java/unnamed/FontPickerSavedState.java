package unnamed;
import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import java.util.concurrent.Executor;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

/**
 * Holds the font selection read back from saved state, together with the collaborators used by the
 * picker.
 */
public final class FontPickerSavedState extends OptionalUnwrapper {

    public final Context appContext;

    public final CoroutineDispatcher store;

    public final FontUtils repository;

    public final Executor executor;

    public final String fontFamily;

    public final String fontVariant;

    public final String fontFilePath;

    public final String fontFileUri;

    public final FontPickerPredefinedFont predefinedFont;

    public FontPickerSavedState(
            Context appContext, CoroutineDispatcher store, FontUtils repository, Executor executor, SavedStateHandle savedState) {
        super(new UiState(LoadingState.INSTANCE));
        this.appContext = appContext;
        this.store = store;
        this.repository = repository;
        this.executor = executor;
        // getClass() throws NullPointerException on null, so a missing repository, executor or
        // saved state fails here.
        repository.getClass();
        executor.getClass();
        savedState.getClass();
        // Each value is cast directly, so a stored value of another type throws ClassCastException
        // here.
        this.fontFamily = (String) savedState.get("fontFamily");
        this.fontVariant = (String) savedState.get("fontVariant");
        this.fontFilePath = (String) savedState.get("fontFilePath");
        this.fontFileUri = (String) savedState.get("fontFileUri");
        this.predefinedFont = (FontPickerPredefinedFont) savedState.get("predefinedFont");
    }

}
