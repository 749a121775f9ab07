package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the scoped disk font picker fragment's view; handed to the fragment's view-binding delegate.
 */
public final class DiskBindingFactory implements Function1 {
    public static final DiskBindingFactory INSTANCE = new DiskBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return FontPickerFromDiskBinding.bind((View) view);
    }
}
