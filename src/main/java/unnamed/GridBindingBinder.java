package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the grid colour picker page's view; handed to the fragment's view-binding delegate.
 */
public final class GridBindingBinder implements Function1 {
    public static final GridBindingBinder INSTANCE = new GridBindingBinder();

    @Override
    public final Object invoke(Object view) {
        return ColorPickerFragmentGridBinding.bind((View) view);
    }
}
