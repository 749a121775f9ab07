/*
 * Wraps a font-retrieval callback so that a retrieved typeface is first applied to the text paint
 * through the TextAppearanceSpec and then passed on; failures go straight to the delegate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends CollectionPreconditions {
    public final TextAppearanceSpec appearance;
    public final Context context;
    public final TextPaint textPaint;
    public final CollectionPreconditions delegate;

    public TypefaceCallbackWrapper(TextAppearanceSpec appearance, Context context, TextPaint textPaint, CollectionPreconditions callbackWrapper) {
        this.appearance = appearance;
        this.context = context;
        this.textPaint = textPaint;
        this.delegate = callbackWrapper;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        Context context = this.context;
        TextPaint textPaint = this.textPaint;
        // The paint is updated before the delegate is called.
        this.appearance.applyTypeface(context, textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
