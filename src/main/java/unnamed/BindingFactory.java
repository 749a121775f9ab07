package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/** View binder of the AM/PM screen (BIND), and the factory of view-binding delegates. */
public final class BindingFactory implements Function1<Object, Object> {
    public static final BindingFactory BIND = new BindingFactory();

    @Override
    public final Object invoke(Object view) {
        return FragmentConfigAmpmParametersBinding.bind((View) view);
    }

    public static BindingProperty viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        return new BindingProperty(fragment, viewBindingFactory);
    }
}
