package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the simple launcher fragment's view; handed to the fragment's view-binding delegate.
 */
public final class SimpleLauncherBindingFactory implements Function1 {
    public static final SimpleLauncherBindingFactory INSTANCE = new SimpleLauncherBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return LauncherFragmentBinding.bind((View) view);
    }
}
