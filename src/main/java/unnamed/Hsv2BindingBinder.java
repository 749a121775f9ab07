package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the HSV colour picker page's view; handed to the fragment's view-binding delegate.
 */
public final class Hsv2BindingBinder implements Function1 {
    public static final Hsv2BindingBinder INSTANCE = new Hsv2BindingBinder();

    @Override
    public final Object invoke(Object view) {
        return ColorPickerFragmentHsv2Binding.bind((View) view);
    }
}
