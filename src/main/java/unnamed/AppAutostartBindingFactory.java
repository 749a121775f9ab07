package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the Xiaomi autostart guide page's view; handed to the fragment's view-binding delegate.
 */
public final class AppAutostartBindingFactory implements Function1 {
    public static final AppAutostartBindingFactory INSTANCE = new AppAutostartBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return AppAutostartGuideBinding.bind((View) view);
    }
}
