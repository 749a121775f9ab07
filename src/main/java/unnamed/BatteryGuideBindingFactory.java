package unnamed;

import android.view.View;
import android.widget.Button;

import kotlin.jvm.functions.Function1;

/**
 * Binds the generic battery optimization guide page (its single settings button); handed to the fragment's view-binding delegate.
 */
public final class BatteryGuideBindingFactory implements Function1 {
    public static final BatteryGuideBindingFactory bind = new BatteryGuideBindingFactory();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        int id = sk.quarofen.DigiClockWidgetPro.R.id.guideActionButton;
        Button button = (Button) view.findViewById(id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ButtonWrapper(button);
    }
}
