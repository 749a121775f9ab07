/*
 * Builds a horizontal, clickable row with an icon and a title, both taken from attributes on its
 * XML element. The constructor first inflates a child layout and checks that both child views
 * exist. It then sets orientation, ripple background and padding. Last, it reads the styleable
 * attributes into those children.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import sk.quarofen.digiclock.config.R;

public final class AboutActionItemView extends LinearLayout {

    public AboutActionItemView(Context context) {
        // With null attrs no XML attributes are read, so no icon is set and the title text is
        // empty.
        this(context, null);
    }

    public AboutActionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children directly to this view, which is
        // where the lookups below search.
        LayoutInflater.from(context).inflate(R.layout.view_preference_about_action_item, this);

        ImageView aboutActionIcon = ViewBindings.findChildViewById(this, R.id.aboutActionIcon);
        // If a child is missing, construction stops with the absent ID's resource name instead of
        // failing later on a null view.
        if (aboutActionIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.aboutActionIcon)));
        }
        TextView aboutActionTitle = ViewBindings.findChildViewById(this, R.id.aboutActionTitle);
        if (aboutActionTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.aboutActionTitle)));
        }

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);

        // Ripple
        TypedValue outValue = new TypedValue();
        // With resolveRefs true, resourceId holds the theme's selectable background drawable,
        // which gives the pressed ripple.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);

        int spacing = getResources().getDimensionPixelSize(R.dimen.grid_2);
        int spacing2 = getResources().getDimensionPixelSize(R.dimen.grid_3);
        // Uses grid_2 for the left and right padding and grid_3 for the top and bottom.
        setPadding(spacing, spacing2, spacing, spacing2);

        int[] attributes = R.styleable.AboutActionItemView;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attributes, 0, 0);

        // Icon
        int iconId = typedArray.getResourceId(R.styleable.AboutActionItemView_aboutActionIcon, 0);
        // A resource ID of 0 means the attribute was not given, so the icon from the inflated
        // layout is kept.
        if (iconId != 0) {
            aboutActionIcon.setImageResource(iconId);
        }

        // Title
        aboutActionTitle.setText(typedArray.getString(R.styleable.AboutActionItemView_aboutActionTitle));

        // Recycle TypedArray
        typedArray.recycle();
    }
}
