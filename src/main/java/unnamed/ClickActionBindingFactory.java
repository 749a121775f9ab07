package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Binds the tap actions screen's view for its view-binding delegate. */
public final class ClickActionBindingFactory implements Function1<Object, Object> {
    public static final ClickActionBindingFactory INSTANCE = new ClickActionBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return ConfigClickActionBinding.bind((View) view);
    }
}
