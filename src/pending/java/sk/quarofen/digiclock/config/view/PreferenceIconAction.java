/*
 * A horizontal, clickable row that shows an icon and a title taken from XML attributes. The
 * two-argument constructor inflates the row layout into the view itself and binds the icon and
 * title views. It then applies orientation, press feedback and padding, and fills the views from
 * the PreferenceIconAction styleable. The other two constructors only forward to it.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ConstructorMarker;
import unnamed.DimenIds;
import unnamed.Failures;
import unnamed.LayoutIds;
import unnamed.Styleables;
import unnamed.ViewIds;
import unnamed.ViewBinder;

public final class PreferenceIconAction extends LinearLayout {

    public PreferenceIconAction(Context context) {
        // A mask of 2 makes the four-argument constructor replace the attributes with null.
        this(context, null, 2, null);
    }

    public PreferenceIconAction(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(LayoutIds.view_preference_icon_action, this);

        //region Binding views
        ImageView aboutActionIcon;
        TextView aboutActionTitle;

        int id = ViewIds.aboutActionIcon;
        // Both child views must exist in the inflated layout. A missing view is reported by its
        // resource name, and throw null stops the constructor if Failures.fail returns.
        aboutActionIcon = (ImageView) ViewBinder.findChild(id, this);
        if (aboutActionIcon == null) {
            Failures.fail("Missing required view with ID: ".concat(getResources().getResourceName(id)));
            throw null;
        }
        id = ViewIds.aboutActionTitle;
        aboutActionTitle = (TextView) ViewBinder.findChild(id, this);
        if (aboutActionTitle == null) {
            Failures.fail("Missing required view with ID: ".concat(getResources().getResourceName(id)));
            throw null;
        }
        //endregion


        //set view as clickable etc
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);

        TypedValue outValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Passing true resolves references down to the final resource ID of the theme's
        // selectableItemBackground, which supplies the platform's pressed and focused feedback.
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);

        int dimenSpacing1 = getResources().getDimensionPixelSize(DimenIds.grid_2);
        int dimenSpacing2 = getResources().getDimensionPixelSize(DimenIds.grid_3);
        setPadding(dimenSpacing1, dimenSpacing2, dimenSpacing1, dimenSpacing2);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.PreferenceIconAction, 0, 0);
        int entriesRes = typedArray.getResourceId(Styleables.PreferenceIconAction_aboutActionIcon, 0);
        // A resource ID of 0 means the attribute was not given, so the layout's own icon stays.
        // The title, however, is always set, and it shows empty when its attribute is absent.
        if (entriesRes != 0) {
            aboutActionIcon.setImageResource(entriesRes);
        }
        aboutActionTitle.setText(typedArray.getString(Styleables.PreferenceIconAction_aboutActionTitle));
        typedArray.recycle();

    }

    public PreferenceIconAction(Context context, AttributeSet attributeSet, int i, ConstructorMarker marker) {
        // Bit 2 of i chooses the attributes: i = 2 passes null, and i = 0 passes attributeSet on
        // unchanged.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }
}
