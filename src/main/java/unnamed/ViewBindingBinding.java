/*
 * Looks up the views of one inflated layout once and keeps them in final fields, so callers can
 * use them without searching again. bind reads seven preference rows from a fixed id array and
 * groups three card views into an ItemFontPickerBinding. It then passes everything to the
 * constructor. Each lookup goes through required, which throws when a view is missing. The logo is
 * the exception and may come back null. The constructor copies the preference array by position,
 * so the id order in bind decides which row becomes which field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import sk.quarofen.DigiClockWidgetPro.R;
import sk.quarofen.digiclock.config.view.MainMenuItemView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;

/**
 * View binding of fragment_config_about. Preferences first to seventh are the ids in alphabetical order (contact
 * us, licenses, notification, privacy policy, privacy settings, recommendations, user guide); the cards are
 * review, share and update; contentView is the progress indicator that alternateContentView (the actions) and
 * optionalContentView (the logo, absent in some layouts) replace once the screen has loaded.
 */
public final class ViewBindingBinding implements ViewBinding {
    public final View root;
    public final TextView titleText;
    public final View contentView;
    public final View alternateContentView;
    public final View optionalContentView;
    public final View promoView;
    public final View setupView;
    public final MainMenuItemView menuItem;
    public final PreferenceClickView firstPreference;
    public final PreferenceClickView secondPreference;
    public final PreferenceClickView thirdPreference;
    public final PreferenceClickView fourthPreference;
    public final PreferenceClickView fifthPreference;
    public final PreferenceClickView sixthPreference;
    public final PreferenceClickView seventhPreference;
    public final ItemFontPickerBinding cards;

    /**
     * preferences must hold at least seven entries, since indices 0 to 6 are read. A shorter array
     * throws ArrayIndexOutOfBoundsException before any preference field is set.
     */
    public ViewBindingBinding(View root, TextView titleText, View contentView, View alternateContentView, View optionalContentView,
                              View promoView, View setupView, MainMenuItemView menuItem, PreferenceClickView[] preferences,
                              ItemFontPickerBinding cards) {
        this.root = root;
        this.titleText = titleText;
        this.contentView = contentView;
        this.alternateContentView = alternateContentView;
        this.optionalContentView = optionalContentView;
        this.promoView = promoView;
        this.setupView = setupView;
        this.menuItem = menuItem;
        this.firstPreference = preferences[0];
        this.secondPreference = preferences[1];
        this.thirdPreference = preferences[2];
        this.fourthPreference = preferences[3];
        this.fifthPreference = preferences[4];
        this.sixthPreference = preferences[5];
        this.seventhPreference = preferences[6];
        this.cards = cards;
    }

    public static ViewBindingBinding bind(View view) {
        // This order is the order of the first to seventh fields: aboutContactUs lands in
        // firstPreference and aboutUserGuide in seventhPreference. Reordering the array silently
        // reassigns the rows.
        int[] preferenceIds = {R.id.aboutContactUs, R.id.aboutLicenses, R.id.aboutNotification, R.id.aboutPrivacyPolicy,
                R.id.aboutPrivacySettings, R.id.aboutRecommendations, R.id.aboutUserGuide};
        PreferenceClickView[] preferences = new PreferenceClickView[preferenceIds.length];
        for (int i = 0; i < preferenceIds.length; i++) {
            // The cast throws ClassCastException if the view found under one of these ids is not a
            // PreferenceClickView.
            preferences[i] = (PreferenceClickView) required(view, preferenceIds[i]);
        }
        ItemFontPickerBinding cards = new ItemFontPickerBinding(required(view, R.id.aboutReview), required(view, R.id.aboutShare),
                required(view, R.id.aboutUpdate));
        // Only the logo is looked up with findChildViewById directly rather than through required.
        // A layout without it therefore gives a null optionalContentView instead of an exception.
        return new ViewBindingBinding(view, (TextView) required(view, R.id.aboutVersionTxt), required(view, R.id.aboutProgressIndicator),
                required(view, R.id.aboutActions), ViewBinder.findChildViewById(R.id.aboutLogoView, view),
                required(view, R.id.aboutWorldClockPromoCard), required(view, R.id.aboutPrivacySettingsCard),
                (MainMenuItemView) required(view, R.id.aboutWorldClockPromo), preferences, cards);
    }

    /**
     * Returns the child with the given id under root, or throws NullPointerException naming the
     * id's resource entry. A layout mismatch thus fails at bind time, not later at first use.
     */
    private static View required(View root, int id) {
        View child = ViewBinder.findChildViewById(id, root);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
