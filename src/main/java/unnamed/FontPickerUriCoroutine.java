/*
 * Handles a picked DocumentNode for the disk font picker fragment, with the branch fixed by
 * switchId. Branch 0 passes the node's Uri to the hosting FontPickerActivity. If its view model
 * has a storage path, a BackgroundTaskLambda (variant 8) is launched on the view model's scope
 * with its fontRepository; with no path, the activity finishes. Any other id attaches a PathOption
 * with the Uri's string form to the fragment. Each call returns Unit.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.net.Uri;

import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;
import sk.quarofen.digiclock.fontpicker.ui.features.scoped.system.FontPickerFromDiskScopedFragment;

public final class FontPickerUriCoroutine implements Filter {
    public final FontPickerFromDiskScopedFragment fragment;
    public final byte switchId;

    public FontPickerUriCoroutine(FontPickerFromDiskScopedFragment fontPickerFromDiskScopedFragment, byte id) {
        this.switchId = id;
        this.fragment = fontPickerFromDiskScopedFragment;
    }

    @Override
    public final Object invoke(Object adapter) {
        Unit unit = Unit.INSTANCE;
        FontPickerFromDiskScopedFragment fragment = (FontPickerFromDiskScopedFragment) this.fragment;
        // The argument must be a DocumentNode, or the cast throws ClassCastException.
        DocumentNode fontItem = (DocumentNode) adapter;

        switch (this.switchId) {
            case 0:
                kotlin.reflect.KProperty[] configArr = FontPickerFromDiskScopedFragment.$$delegatedProperties;
                fontItem.getClass();
                FontPickerActivity actionListener = (FontPickerActivity) fragment.listener;
                // An unset listener goes to throwUninitialized, and nothing is launched or
                // finished.
                if (actionListener == null) {
                    Preconditions.throwUninitialized("actionListener");
                    throw null;
                }
                Uri uri = fontItem.getUri();
                uri.getClass();
                String str = actionListener.getViewModel().storagePath;
                if (str != null) {
                    FontPickerViewModel viewModel2 = actionListener.getViewModel();
                    CoroutineUtils2.launch$default(ViewModelKt.getViewModelScope(viewModel2), viewModel2.fontRepository, new BackgroundTaskLambda(viewModel2, uri, str, (Continuation) null, (byte) 8), 2);
                } else {
                    actionListener.finish();
                }
                return unit;
            default:
                kotlin.reflect.KProperty[] configArr2 = FontPickerFromDiskScopedFragment.$$delegatedProperties;
                fontItem.getClass();
                String uri2 = fontItem.getUri().toString();
                uri2.getClass();
                LazyFactory.attachOption(fragment, new PathOption(uri2));
                return unit;
        }
    }
}
