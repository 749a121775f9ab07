package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * Steps of the search for a view's NavController: kind 3 gives the view's parent view (null at the top), kind 4 the
 * NavController set on the view, or null.
 */
public final class NavViewFunction implements Function1 {
    public final byte kind;

    public NavViewFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        view.getClass();
        switch (this.kind) {
            case 3: {
                ViewParent parent = view.getParent();
                return parent instanceof View ? (View) parent : null;
            }
            default: {
                Object tag = view.getTag(sk.quarofen.DigiClockWidgetPro.R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    return (NavController) ((WeakReference) tag).get();
                }
                return tag instanceof NavController ? (NavController) tag : null;
            }
        }
    }
}
