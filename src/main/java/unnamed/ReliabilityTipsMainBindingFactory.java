package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the reliability tips main fragment's view; handed to the fragment's view-binding delegate.
 */
public final class ReliabilityTipsMainBindingFactory implements Function1 {
    public static final ReliabilityTipsMainBindingFactory INSTANCE = new ReliabilityTipsMainBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return ReliabilityTipsMainBinding.bind((View) view);
    }
}
