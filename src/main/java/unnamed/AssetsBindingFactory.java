package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the bundled-fonts page's view; handed to the fragment's view-binding delegate.
 */
public final class AssetsBindingFactory implements Function1 {
    public static final AssetsBindingFactory INSTANCE = new AssetsBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return FontPickerFragmentFromAssetsBinding.bind((View) view);
    }
}
