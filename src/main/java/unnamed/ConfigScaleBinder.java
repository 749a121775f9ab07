package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Binds the scale and rotate screen's view for its view-binding delegate. */
public final class ConfigScaleBinder implements Function1<Object, Object> {
    public static final ConfigScaleBinder INSTANCE = new ConfigScaleBinder();

    @Override
    public final Object invoke(Object view) {
        return ConfigScaleBinding.bind((View) view);
    }
}
