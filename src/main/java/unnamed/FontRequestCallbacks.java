package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Callback of a downloadable font request: the loaded typeface goes to onLoaded, the failure reason to onFailed.
 */
public final class FontRequestCallbacks extends FontsContractCompat.FontRequestCallback {
    public final TypefaceCallback onLoaded;
    public final TypefaceCallback onFailed;

    public FontRequestCallbacks(TypefaceCallback onLoaded, TypefaceCallback onFailed) {
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        this.onLoaded.onResult(typeface);
    }

    @Override
    public final void onTypefaceRequestFailed(int reason) {
        this.onFailed.onResult(Integer.valueOf(reason));
    }
}
