package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Binds the date colour and font screen's view for its view-binding delegate. */
public final class DateColorBindingFactory implements Function1<Object, Object> {
    public static final DateColorBindingFactory INSTANCE = new DateColorBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return ConfigDateColorFontBinding.bind((View) view);
    }
}
