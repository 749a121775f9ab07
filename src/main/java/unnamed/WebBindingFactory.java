package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the web font picker fragment's view; handed to the fragment's view-binding delegate.
 */
public final class WebBindingFactory implements Function1 {
    public static final WebBindingFactory INSTANCE = new WebBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return FontPickerFromWebBinding.bind((View) view);
    }
}
