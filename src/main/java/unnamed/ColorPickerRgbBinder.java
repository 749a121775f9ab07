/*
 * Binds an inflated RGB color-picker layout to a ColorPickerFragmentRgb2Binding, packaged as a
 * one-argument Kotlin function reference. invoke looks up each required child by id in a fixed
 * order and goes one nesting level deeper per view found; the first lookup that returns null ends
 * the chain. Because i always holds the id of the latest required lookup, the message built after
 * the chain names exactly the view that was missing. Only a subset of the found views reaches the
 * binding constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sk.quarofen.digiclock.colorpicker.view.ColorPickerRgbBarView;
import sk.quarofen.digiclock.colorpicker.view.TwoCirclePreviewView;

/**
 * Extends FunctionReferenceImpl, which carries the arity, owner class, name and JVM signature that
 * describe the referenced bind method.
 */
public final class ColorPickerRgbBinder
        extends kotlin.jvm.internal.FunctionReferenceImpl
        implements Filter {

    /**
     * Shared instance: arity 1, owner class ColorPickerFragmentRgb2Binding, method bind taking a
     * View and returning the binding, and flags 0. It holds no per-call state, so one instance
     * serves every call.
     */
    public static final ColorPickerRgbBinder BINDER =
            new ColorPickerRgbBinder(1, ColorPickerFragmentRgb2Binding.class, "bind",
                    "bind(Landroid/view/View;)Lsk/quarofen/digiclock/colorpicker/databinding/ColorPickerFragmentRgb2Binding;", 0);

    /**
     * Takes the root View as an Object and returns the binding, or returns null after the failure
     * call when any required child is absent.
     */
    @Override
    public final Object invoke(Object p0) {
        // The argument must be a View; anything else throws ClassCastException here.
        View view = (View) p0;
        // i is reassigned before each required lookup, so whichever check fails, it still holds
        // that view's id for the error message at the end.
        int i = ColorPickerViewIds.colorPickerRgbBBar;
        // Each result is cast before its null check, so a view with the right id but the wrong
        // class throws ClassCastException instead of reaching the check.
        ColorPickerRgbBarView colorPickerRgbBarView = (ColorPickerRgbBarView) ViewBinder.findChildViewById(i, view);
        if (colorPickerRgbBarView != null) {
            i = ColorPickerViewIds.colorPickerRgbBEditText;
            TextInputEditText textInputEditText =
                    (TextInputEditText) ViewBinder.findChildViewById(i, view);
            if (textInputEditText != null) {
                i = ColorPickerViewIds.colorPickerRgbBInputLayout;
                TextInputLayout textInputLayout =
                        (TextInputLayout) ViewBinder.findChildViewById(i, view);
                if (textInputLayout != null) {
                    i = ColorPickerViewIds.colorPickerRgbBTxt;
                    TextView textView = (TextView) ViewBinder.findChildViewById(i, view);
                    if (textView != null) {
                        // The entry layout must exist even though the binding constructor does not
                        // receive it.
                        i = ColorPickerViewIds.colorPickerRgbEntryLayout;
                        ConstraintLayout constraintLayout =
                                (ConstraintLayout) ViewBinder.findChildViewById(i, view);
                        if (constraintLayout != null) {
                            i = ColorPickerViewIds.colorPickerRgbGBar;
                            ColorPickerRgbBarView colorPickerRgbBarView2 =
                                    (ColorPickerRgbBarView) ViewBinder.findChildViewById(i, view);
                            if (colorPickerRgbBarView2 != null) {
                                i = ColorPickerViewIds.colorPickerRgbGEditText;
                                TextInputEditText textInputEditText2 =
                                        (TextInputEditText) ViewBinder.findChildViewById(i, view);
                                if (textInputEditText2 != null) {
                                    i = ColorPickerViewIds.colorPickerRgbGInputLayout;
                                    TextInputLayout textInputLayout2 =
                                            (TextInputLayout) ViewBinder.findChildViewById(i, view);
                                    if (textInputLayout2 != null) {
                                        i = ColorPickerViewIds.colorPickerRgbGTxt;
                                        TextView textView2 =
                                                (TextView) ViewBinder.findChildViewById(i, view);
                                        if (textView2 != null) {
                                            // The hex layout is optional and not checked
                                            LinearLayout linearLayout =
                                                    (LinearLayout) ViewBinder.findChildViewById(ColorPickerViewIds.colorPickerRgbHexLayout, view);
                                            // i is updated only for required lookups, so an absent
                                            // hex layout never appears in the error message.
                                            i = ColorPickerViewIds.colorPickerRgbHexTxt;
                                            TextView textView3 =
                                                    (TextView) ViewBinder.findChildViewById(i, view);
                                            if (textView3 != null) {
                                                i = ColorPickerViewIds.colorPickerRgbRBar;
                                                ColorPickerRgbBarView colorPickerRgbBarView3 =
                                                        (ColorPickerRgbBarView) ViewBinder.findChildViewById(i, view);
                                                if (colorPickerRgbBarView3 != null) {
                                                    i = ColorPickerViewIds.colorPickerRgbREditText;
                                                    TextInputEditText textInputEditText3 =
                                                            (TextInputEditText) ViewBinder.findChildViewById(i, view);
                                                    if (textInputEditText3 != null) {
                                                        // The combined RGB edit text and its input layout
                                                        // come after the per-channel fields; both must be
                                                        // present.
                                                        i = ColorPickerViewIds.colorPickerRgbRGBEditText;
                                                        TextInputEditText textInputEditText4 =
                                                                (TextInputEditText) ViewBinder.findChildViewById(i, view);
                                                        if (textInputEditText4 != null) {
                                                            i = ColorPickerViewIds.colorPickerRgbRGBInputLayout;
                                                            TextInputLayout textInputLayout3 =
                                                                    (TextInputLayout) ViewBinder.findChildViewById(i, view);
                                                            if (textInputLayout3 != null) {
                                                                i = ColorPickerViewIds.colorPickerRgbRInputLayout;
                                                                TextInputLayout textInputLayout4 =
                                                                        (TextInputLayout) ViewBinder.findChildViewById(i, view);
                                                                if (textInputLayout4 != null) {
                                                                    i = ColorPickerViewIds.colorPickerRgbRTxt;
                                                                    TextView textView4 =
                                                                            (TextView) ViewBinder.findChildViewById(i, view);
                                                                    if (textView4 != null) {
                                                                        // The scroll view is optional and not checked
                                                                        ScrollView scrollView =
                                                                                (ScrollView) ViewBinder.findChildViewById(ColorPickerViewIds.colorPickerRgbScrollView, view);
                                                                        // i skips the scroll view, so the preview is the
                                                                        // last id that can be reported.
                                                                        i = ColorPickerViewIds.colorPickerTwoCirclePreview;
                                                                        TwoCirclePreviewView twoCirclePreviewView =
                                                                                (TwoCirclePreviewView) ViewBinder.findChildViewById(i, view);
                                                                        if (twoCirclePreviewView != null) {
                                                                            // The root itself must be a ConstraintLayout, or
                                                                            // this cast throws after all children were found.
                                                                            ConstraintLayout rootLayout =
                                                                                    (ConstraintLayout) view;
                                                                            // The constructor receives the B bar and edit text
                                                                            // first, then G, then R, then the combined RGB edit
                                                                            // text and the preview, in the same order as the
                                                                            // lookups above.
                                                                            return new ColorPickerFragmentRgb2Binding(colorPickerRgbBarView,
                                                                                    textInputEditText,
                                                                                    colorPickerRgbBarView2,
                                                                                    textInputEditText2,
                                                                                    colorPickerRgbBarView3,
                                                                                    textInputEditText3,
                                                                                    textInputEditText4,
                                                                                    twoCirclePreviewView);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the numeric id
        // in i into its package:type/entry resource name.
        ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // If fail returns instead of throwing, callers receive null and must handle it.
        return null;
    }

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl; in this file only BINDER
     * calls it.
     */
    public ColorPickerRgbBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
