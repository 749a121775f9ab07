package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookups of the hand-written view bindings: the child with the given id, or null when the layout lacks it. */
public final class ViewBinder {

    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T b(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
