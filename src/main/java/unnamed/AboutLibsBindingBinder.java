package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the used-libraries screen's view; handed to the fragment's view-binding delegate.
 */
public final class AboutLibsBindingBinder implements Function1 {
    public static final AboutLibsBindingBinder INSTANCE = new AboutLibsBindingBinder();

    @Override
    public final Object invoke(Object view) {
        return FragmentConfigAboutLibsBinding.bind((View) view);
    }
}
