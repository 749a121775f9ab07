package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Binds the date parameters screen's view for its view-binding delegate. */
public final class FragmentBindingFactory implements Function1<Object, Object> {
    public static final FragmentBindingFactory INSTANCE = new FragmentBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return FragmentConfigDateParametersBinding.bind((View) view);
    }
}
