/*
 * Builds a vertical, clickable card entry holding a title and a delimiter view. Both are
 * configured from attributes on its XML element. The steps follow the same order as the row view:
 * inflate, check that the required children exist, apply the ripple background, then read and
 * recycle the styled attributes.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import sk.quarofen.digiclock.config.R;

public final class AboutCardItemView extends LinearLayout {

    public AboutCardItemView(Context context) {
        // With null attrs the title is empty and the delimiter is hidden, because its attribute
        // defaults to false.
        this(context, null);
    }

    public AboutCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_preference_about_card_item, this);

        // Both children must exist; otherwise construction throws with the missing ID's resource
        // name.
        View aboutCardDelimiter = ViewBindings.findChildViewById(this, R.id.aboutCardDelimiter);
        if (aboutCardDelimiter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.aboutCardDelimiter)));
        }
        TextView aboutCardTitle = ViewBindings.findChildViewById(this, R.id.aboutCardTitle);
        if (aboutCardTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.aboutCardTitle)));
        }

        setOrientation(VERTICAL);
        setClickable(true);
        setFocusable(true);

        // Ripple
        TypedValue outValue = new TypedValue();
        // Resolves the theme's selectable background to a drawable resource so that taps show a
        // ripple.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);

        int[] attributes = R.styleable.AboutCardItemView;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attributes, 0, 0);

        aboutCardTitle.setText(typedArray.getString(R.styleable.AboutCardItemView_aboutCardTitle));
        // The delimiter shows only when aboutCardDelimiter is true. GONE, rather than INVISIBLE,
        // also removes the space it would take in the vertical layout.
        aboutCardDelimiter.setVisibility(typedArray.getBoolean(R.styleable.AboutCardItemView_aboutCardDelimiter, false)
                ? View.VISIBLE : View.GONE);

        // Recycle TypedArray
        typedArray.recycle();
    }
}
