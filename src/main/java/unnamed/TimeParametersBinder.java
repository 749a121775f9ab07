package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Binds the time parameters screen's view for its view-binding delegate. */
public final class TimeParametersBinder implements Function1<Object, Object> {
    public static final TimeParametersBinder INSTANCE = new TimeParametersBinder();

    @Override
    public final Object invoke(Object view) {
        return FragmentConfigTimeParametersBinding.bind((View) view);
    }
}
