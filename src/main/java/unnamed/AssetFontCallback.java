/*
 * Handles a tap on a bundled font in the assets tab, choosing its action by kind. Kind 0 sets the
 * font as the activity's OK result, together with the shared view model's key, and then finishes
 * the activity. Any other kind navigates to the preview dialog with the font as its argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;
import sk.quarofen.digiclock.fontpicker.ui.features.assets.system.FontPickerFromAssetsFragment;

/**
 * Taps on a font of the assets tab, by kind: 0 picks it (the picker returns res_font_predefined
 * with res_font_key), 1 (long tap) opens the preview dialog for it.
 */
public final class AssetFontCallback implements Function1 {
    public final FontPickerFromAssetsFragment fragment;
    public final byte kind;

    public AssetFontCallback(FontPickerFromAssetsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        final FontPickerPredefinedFont font = (FontPickerPredefinedFont) item;
        // Every kind other than 0 takes the preview branch, not only 1.
        if (kind == 0) {
            Activity activity = fragment.requireActivity();
            FontPickerViewModel viewModel = (FontPickerViewModel) fragment.sharedViewModel.getValue();
            Intent result = new Intent();
            result.putExtra("res_font_predefined", font);
            // The key from the shared view model goes back alongside the font in the same result
            // intent.
            result.putExtra("res_font_key", viewModel.key);
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        } else {
            LazyFactory.navigate(fragment, new androidx.navigation.NavDirections() {
                @Override
                public int getActionId() {
                    return sk.quarofen.DigiClockWidgetPro.R.id.actionFromAssetsToPreviewDialog;
                }

                @Override
                public Bundle getArguments() {
                    Bundle bundle = new Bundle();
                    // File path, uri, family and variant are put as null, so only predefinedFont
                    // describes what to preview.
                    bundle.putString("fontFilePath", null);
                    bundle.putString("fontFileUri", null);
                    bundle.putString("fontFamily", null);
                    bundle.putString("fontVariant", null);
                    bundle.putParcelable("predefinedFont", font);
                    return bundle;
                }
            });
        }
        return Unit.INSTANCE;
    }
}
