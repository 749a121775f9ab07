package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the app picker fragment's view; handed to the fragment's view-binding delegate.
 */
public final class ApplicationPickerBindingFactory implements Function1 {
    public static final ApplicationPickerBindingFactory INSTANCE = new ApplicationPickerBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return ApplicationPickerBinding.bind((View) view);
    }
}
