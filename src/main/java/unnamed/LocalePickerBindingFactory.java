package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the locale picker fragment's view; handed to the fragment's view-binding delegate.
 */
public final class LocalePickerBindingFactory implements Function1 {
    public static final LocalePickerBindingFactory INSTANCE = new LocalePickerBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return LocalePickerBinding.bind((View) view);
    }
}
