/*
 * Binds a root view to a FontPickerFragmentFromDiskLegacyBinding by finding three required
 * children by id: a missing-permission layout, a RecyclerView and a request-permissions button.
 * The lookups are nested, so the first null stops the search. The resource name of that id is then
 * logged and null is returned. Otherwise a new binding holding the three views is returned.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FontPickerFromDiskLegacyBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Filter {
    /**
     * Single shared instance handed to the function-reference base with arity 1 and the bind name
     * and descriptor.
     */
    public static final FontPickerFromDiskLegacyBinder BINDER = new FontPickerFromDiskLegacyBinder(1, FontPickerFragmentFromDiskLegacyBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/digiclock/fontpicker/ui/databinding/FontPickerFragmentFromDiskLegacyBinding;", 0);

    public FontPickerFromDiskLegacyBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Filter
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Forces a NullPointerException on a null view before any lookup runs.
        view.getClass();
        int i = FontPickerIds.fontPickerFromDiskLegacyMissingPermissionLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(i, view);
        if (linearLayout != null) {
            int i2 = FontPickerIds.fontPickerFromDiskLegacyRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(i2, view);
            if (recyclerView != null) {
                int i3 = FontPickerIds.fontPickerFromDiskLegacyRequestPermissionsBtn;
                Button button = (Button) ViewBinder.findChildViewById(i3, view);
                if (button != null) {
                    // The root must be a FrameLayout, or ClassCastException is thrown before the
                    // binding is created.
                    FrameLayout rootView = (FrameLayout) view;
                    return new FontPickerFragmentFromDiskLegacyBinding(linearLayout, recyclerView, button);
                }
                // Records which id failed so the log names the first missing child.
                i = i3;
            } else {
                i = i2;
            }
        }
        DebugLogger.logError("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
