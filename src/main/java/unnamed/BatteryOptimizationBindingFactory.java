package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the Xiaomi battery optimization guide page's view; handed to the fragment's view-binding delegate.
 */
public final class BatteryOptimizationBindingFactory implements Function1 {
    public static final BatteryOptimizationBindingFactory INSTANCE = new BatteryOptimizationBindingFactory();

    @Override
    public final Object invoke(Object view) {
        return AppAutostartGuideBinding.bind((View) view);
    }
}
