package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the about fragment's view; handed to the fragment's view-binding delegate.
 */
public final class AboutBindingInflater implements Function1 {
    public static final AboutBindingInflater INSTANCE = new AboutBindingInflater();

    @Override
    public final Object invoke(Object view) {
        return ViewBindingBinding.bind((View) view);
    }
}
