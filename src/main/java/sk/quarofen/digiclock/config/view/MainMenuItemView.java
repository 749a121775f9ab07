/*
 * Main-menu row that shows an icon, a title and an optional subtitle in a horizontal LinearLayout.
 * The constructor inflates its layout, binds the three child views and fills them from XML
 * attributes. The setters update a view and copy the value into a field that the getters return.
 * Text from attributes goes straight to the views, so getTitle and getSubtitle return the empty
 * strings set in the constructor until a setter is called. An attribute icon does pass through
 * setIcon, so getIcon reflects it.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.Layouts;
import unnamed.DebugLogger;
import unnamed.ItemFontPickerBinding;
import unnamed.Styleables;
import unnamed.StringUtils;
import unnamed.ViewBinder;
import unnamed.PreferenceViewIds;

public final class MainMenuItemView extends LinearLayout {

    public Drawable icon;
    public CharSequence subtitle;
    public CharSequence title;
    public final ItemFontPickerBinding binding;


    public MainMenuItemView(Context context) {
        this(context, (AttributeSet) null);
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final void setIcon(Drawable drawable) {
        // binding.first holds the icon view, second the subtitle and third the title, matching the
        // order used in the constructor.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.first;
        appCompatImageView.setImageDrawable(drawable);
        this.icon = drawable;
    }

    public final void setSubtitle(CharSequence value) {
        TextView textView = (TextView) this.binding.second;
        textView.setText(value);
        CharSequence text = textView.getText();
        // A null or blank subtitle hides the view (8 is GONE) so the row collapses to its title;
        // any other text shows it.
        textView.setVisibility(text == null || StringUtils.isBlank(text) ? 8 : 0);
        this.subtitle = value;
    }

    public final void setTitle(CharSequence value) {
        ((TextView) this.binding.third).setText(value);
        this.title = value;
    }

    public MainMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Number iconResId = null;
        // Each required child is looked up in turn, and i tracks the id being checked, so the
        // error below names the first missing view. For example, a found icon with no subtitle
        // reports itemMainMenuSubtitleTxt.
        LayoutInflater.from(context).inflate(Layouts.view_preference_main_menu, this);
        int i = PreferenceViewIds.itemMainMenuIconImg;
        View view = (View) ViewBinder.findChildViewById(i, this);
        if (view != null) {
            int i2 = PreferenceViewIds.itemMainMenuSubtitleTxt;
            View view2 = (View) ViewBinder.findChildViewById(i2, this);
            if (view2 != null) {
                int i3 = PreferenceViewIds.itemMainMenuTitleTxt;
                View view3 = (View) ViewBinder.findChildViewById(i3, this);
                if (view3 != null) {
                    this.binding = new ItemFontPickerBinding((AppCompatImageView) view, (TextView) view2, (TextView) view3);
                    this.title = "";
                    this.subtitle = "";
                    setOrientation(0);

                    int[] iArr = Styleables.MainMenuItemView;
                    iArr.getClass();
                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, iArr, 0, 0);
                    ((TextView) view3).setText(obtainStyledAttributes.getString(Styleables.MainMenuItemView_title));
                    TextView textView = (TextView) view2;
                    textView.setText(obtainStyledAttributes.getString(Styleables.MainMenuItemView_subtitle));
                    CharSequence text = textView.getText();
                    textView.setVisibility(text == null || StringUtils.isBlank(text) ? 8 : 0);
                    // 0 means there is no icon attribute: iconResId stays null, no drawable is
                    // loaded and setIcon is skipped.
                    int resourceId = obtainStyledAttributes.getResourceId(Styleables.MainMenuItemView_icon, 0);
                    if (resourceId != 0) {
                        iconResId = resourceId;
                    }
                    if (iconResId != null) {
                        setIcon(AppCompatResources.getDrawable(context, iconResId.intValue()));
                    }
                    // Recycled only on success; when a required view is missing, the method throws
                    // before any TypedArray is obtained.
                    obtainStyledAttributes.recycle();
                    return;
                }
                i = i3;
            } else {
                i = i2;
            }
        }
        DebugLogger.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }
}
