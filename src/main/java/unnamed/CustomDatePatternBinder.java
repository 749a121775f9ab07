/*
 * Binds an inflated root view to a LocaleInputViews holder by looking up four required children by
 * id. The lookups are nested, so the first null result stops the search. In that case the resource
 * name of that missing id is logged through DebugLogger and null is returned instead of a holder.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomDatePatternBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Filter {
    /**
     * Shared single instance, passed to the function-reference base with arity 1 and the bind name
     * and signature strings.
     */
    public static final CustomDatePatternBinder BINDER = new CustomDatePatternBinder(1, LocaleInputViews.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigCustomDatePatternBinding;", 0);

    public CustomDatePatternBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Filter
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Dereferences the argument so a null view throws NullPointerException before any lookup.
        view.getClass();
        int i = ViewIds.dialogCustomDateEnterMaskEditText;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBinder.findChildViewById(i, view);
        if (textInputEditText != null) {
            int i2 = ViewIds.dialogCustomDateEnterMaskTextInputLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBinder.findChildViewById(i2, view);
            if (textInputLayout != null) {
                int i3 = ViewIds.dialogCustomDatePredefinedMasksBtn;
                Button button = (Button) ViewBinder.findChildViewById(i3, view);
                if (button != null) {
                    int i4 = ViewIds.dialogCustomDatePreviewTxt;
                    TextView textView = (TextView) ViewBinder.findChildViewById(i4, view);
                    if (textView != null) {
                        // The root must be a ScrollView; any other root type throws
                        // ClassCastException here, before the holder is built.
                        ScrollView rootView = (ScrollView) view;
                        return new LocaleInputViews(textInputEditText, textInputLayout, button, textView);
                    }
                    // Each fall-through branch stores the id that failed, so the log below names
                    // the first missing child rather than the first id tried.
                    i = i4;
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // getResourceName can itself throw Resources.NotFoundException if the id has no resource
        // entry.
        DebugLogger.logError("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
