package unnamed;

import android.view.View;

/** Binds the read-aloud settings screen's view (fragment_config_read_aloud) for its view-binding delegate. */
public final class ReadAloudBindingFactory implements kotlin.jvm.functions.Function1 {
    public static final ReadAloudBindingFactory INSTANCE = new ReadAloudBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return FragmentConfigReadAloudBinding.bind((View) view);
    }
}
