package unnamed;
import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

/**
 * Holds the font selection read back from saved state, together with the collaborators used by the
 * picker, and loads that font for the preview dialog.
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

    /** The preview: loading, then the loaded font, or an error when it can't be loaded. */
    public final MutableStateFlow previewState;

    public FontPickerSavedState(
            Context appContext, CoroutineDispatcher store, FontUtils repository, Executor executor, SavedStateHandle savedState) {
        super(new FontPreviewUiState(LoadingState.INSTANCE));
        this.previewState = StateFlowKt.MutableStateFlow(this.initialState);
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
        // A web font comes through the font provider; a file, a content uri or a bundled font is
        // read on the IO dispatcher.
        if (this.fontFamily != null) {
            repository.requestFont(appContext, this.fontFamily, this.fontVariant == null ? "" : this.fontVariant, this::show);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), store, CoroutineStart.DEFAULT, (scope, continuation) -> {
                try {
                    return show((Typeface) new MultiTaskSuspendLambda(this, null, (byte) 5).invokeSuspend(Unit.INSTANCE));
                } catch (Exception e) {
                    this.previewState.setValue(new FontPreviewUiState(new ErrorState(e)));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final Unit show(Typeface typeface) {
        this.previewState.setValue(new FontPreviewUiState(typeface == null ? new ErrorState(null) : new SuccessState(new FontPreview(typeface))));
        return Unit.INSTANCE;
    }

    @Override
    public final Flow createFlow() {
        return this.previewState;
    }

}
