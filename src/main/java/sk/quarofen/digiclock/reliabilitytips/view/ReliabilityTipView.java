/*
 * Compound view for one reliability tip. It inflates a row holding a title, a description, an
 * action button and an icon, then fills them from XML attributes and forwards click listeners to
 * the button. The constructor checks the four child views in a fixed order and fails on the first
 * one it cannot find, naming it by its resource name.
 */
package sk.quarofen.digiclock.reliabilitytips.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DebugLogger;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.ReliabilityBinding;
import unnamed.Styleables;
import unnamed.ViewBinder;

public final class ReliabilityTipView extends LinearLayout {
    public final ReliabilityBinding binding;
    public ReliabilityTipView(Context context) {
        this(context, null);
    }

    public ReliabilityTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(Layouts.view_reliability_tip, this);
        // Lookups run in the order button, description, title, icon; each else branch records the
        // id of the first missing view for the failure message at the end.
        Button button = (Button) ViewBinder.findChildViewById(Ids.reliabilityTipActionBtn, this);
        int missingId;
        if (button != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBinder.findChildViewById(Ids.reliabilityTipDescTxt, this);
            if (appCompatTextView != null) {
                TextView textView = (TextView) ViewBinder.findChildViewById(Ids.reliabilityTipTitleTxt, this);
                if (textView != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBinder.findChildViewById(Ids.reliabilityTipWarningIcon, this);
                    if (appCompatImageView != null) {
                        this.binding = new ReliabilityBinding(button, appCompatTextView, textView, appCompatImageView);
                        setOrientation(HORIZONTAL);
                        TypedArray attributes = getContext().obtainStyledAttributes(attrs, Styleables.ReliabilityTipView, 0, 0);
                        // Title and button text are read with getString, which drops styling,
                        // while the description uses getText, which keeps styled spans from the
                        // resource.
                        textView.setText(attributes.getString(Styleables.ReliabilityTipView_title));
                        appCompatTextView.setText(attributes.getText(Styleables.ReliabilityTipView_description));
                        button.setText(attributes.getString(Styleables.ReliabilityTipView_button_text));
                        // A resource id of 0 means no icon was set
                        Integer iconRes = Integer.valueOf(attributes.getResourceId(Styleables.ReliabilityTipView_icon, 0));
                        // With no icon attribute the image view keeps whatever the layout gave it;
                        // any non-zero id is loaded as a drawable through AppCompatResources with
                        // this view's context.
                        if (iconRes.intValue() == 0) {
                            iconRes = null;
                        }
                        if (iconRes != null) {
                            int iconId = iconRes.intValue();
                            Context viewContext = getContext();
                            appCompatImageView.setImageDrawable(AppCompatResources.getDrawable(viewContext, iconId));
                        }
                        // Recycled only on the success path, after every attribute has been read.
                        attributes.recycle();
                        return;
                    }
                    missingId = Ids.reliabilityTipWarningIcon;
                } else {
                    missingId = Ids.reliabilityTipTitleTxt;
                }
            } else {
                missingId = Ids.reliabilityTipDescTxt;
            }
        } else {
            missingId = Ids.reliabilityTipActionBtn;
        }
        String message = "Missing required view with ID: ";
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies which child the layout lacks.
        DebugLogger.fail(message.concat(getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * The listener goes to the inner button, not to this layout, so only taps on the button reach
     * it and the row itself keeps no listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener view) {
        ((Button) this.binding.primaryView).setOnClickListener(view);
    }
}
