/*
 * Compound view for one numbered guide row: it inflates its layout into itself, binds the number
 * and description text views, and fills them from the number and description XML attributes.
 * setDescription can replace the description later from a string resource.
 */
package sk.quarofen.digiclock.reliabilitytips.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DebugLogger;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.ReliabilityBinding;
import unnamed.Styleables;
import unnamed.ViewBinder;

public final class ReliabilityGuideView extends LinearLayout {
    public final ReliabilityBinding binding;


    public ReliabilityGuideView(Context context) {
        this(context, null);
    }

    public ReliabilityGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutId = Layouts.view_reliability_guide;
        inflater.inflate(layoutId, this);
        // missingId starts at the description id and switches to the number id only when the
        // description exists but the number does not, so the failure names the first view not
        // found.
        int missingId = Ids.reliabilityGuideDescriptionTxt;
        TextView textView = (TextView) ViewBinder.findChildViewById(missingId, this);
        if (textView != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBinder.findChildViewById(Ids.reliabilityGuideNumberTxt, this);
            if (appCompatTextView != null) {
                this.binding = new ReliabilityBinding(textView, appCompatTextView);
                setOrientation(HORIZONTAL);
                Context viewContext = getContext();
                TypedArray attributes = viewContext.obtainStyledAttributes(attrs, Styleables.ReliabilityGuideView, 0, 0);
                // Defaults to 0 when the attribute is absent, so an unset number shows "0", and a
                // value of 3 shows "3".
                int integer = attributes.getInteger(Styleables.ReliabilityGuideView_number, 0);
                appCompatTextView.setText(String.valueOf(integer));
                textView.setText(attributes.getText(Styleables.ReliabilityGuideView_description));
                // Recycled once all values have been read; the attributes must not be used after
                // this.
                attributes.recycle();
                return;
            }
            missingId = Ids.reliabilityGuideNumberTxt;
        }
        String message = "Missing required view with ID: ";
        DebugLogger.fail(message.concat(getResources().getResourceName(missingId)));
        throw null;
    }

    public final void setDescription(int resId) {
        // The text is resolved through this view's context, so a styled string resource keeps its
        // spans.
        this.binding.primaryView.setText(getContext().getText(resId));
    }
}
