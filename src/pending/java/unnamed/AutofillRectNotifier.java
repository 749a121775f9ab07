/*
 * Acts as a four-argument Kotlin callback bound to one handler and one virtual node id. Each call
 * turns the bounds into ints, builds a Rect, and reports that node as entered through the
 * handler's AutofillManager on its compose view.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.platform.AndroidComposeView;

import java.io.Serializable;

public final class AutofillRectNotifier extends ArityLambda implements kotlin.jvm.functions.Function4 {
    public final AutofillHandler host;
    public final int virtualId;
    public AutofillRectNotifier(AutofillHandler host, int virtualId) {
        // The 4 matches the four parameters of invoke.
        super(4);
        this.host = host;
        this.virtualId = virtualId;
    }

    /**
     * Reports the virtual node virtualId as entered, with its left, top, right and bottom bounds
     * in view pixels. Each argument must be a Number.
     */
    @Override
    public final Object invoke(Object leftValue, Object topValue, Object rightValue, Object bottomValue) {
        // intValue truncates fractions, so 12.7 becomes 12.
        int left = ((Number) leftValue).intValue();
        int top = ((Number) topValue).intValue();
        int right = ((Number) rightValue).intValue();
        int bottom = ((Number) bottomValue).intValue();
        AutofillHandler handler = this.host;
        ContextHolder holder = handler.managerHolder;
        AndroidComposeView view = handler.view;
        Rect rect = new Rect(left, top, right, bottom);
        ((AutofillManager) holder.autofillManager).notifyViewEntered(view, this.virtualId, rect);
        // Returns Unit because the Function4 contract needs a result.
        return Unit.INSTANCE;
    }
}
