package unnamed;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import android.content.res.ColorStateList;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.flow.Flow;

/** A flow collected only while the given (view) lifecycle is at least started. */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static Flow flowWithLifecycle(Flow flow, Lifecycle lifecycle) {
        return FlowExtKt.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED);
    }

    /** Fills the button with the colour (a gradient colour swatch). */
    public static void setFabColor(ExtendedFloatingActionButton button, int color) {
        button.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
