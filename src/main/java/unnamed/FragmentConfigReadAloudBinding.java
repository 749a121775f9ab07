/*
 * Holds the views of the read-aloud settings screen: a language text view, two buttons and five
 * PreferenceRadioButtonWithPlayView rows, three with time IDs and two with date IDs. bind() finds
 * each view with View.findViewById, which searches the given view and its descendants. It throws a
 * NullPointerException naming the resource of the first view not found. Unlike the screens bound
 * through ViewIds and ViewBinder, its IDs come straight from the app's generated R class.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import sk.quarofen.digiclock.config.view.PreferenceRadioButtonWithPlayView;

/**
 * View binding of fragment_config_read_aloud: the engine language row, the two action buttons and the five read-aloud format rows.
 */
public final class FragmentConfigReadAloudBinding implements ViewBinding {
    /**
     * The view passed to bind(), stored without a cast, so the layout root may be any View type.
     */
    public final View root;
    public final TextView languageValue;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * readTime12, readTime12WithMarker and readTime24 hold the time rows, and readDateDayMonth and
     * readDateWeekdayDayMonth hold the date rows. Each field carries the view of the R.id with the
     * same name.
     */
    public final PreferenceRadioButtonWithPlayView readTime12;
    public final PreferenceRadioButtonWithPlayView readTime12WithMarker;
    public final PreferenceRadioButtonWithPlayView readTime24;
    public final PreferenceRadioButtonWithPlayView readDateDayMonth;
    public final PreferenceRadioButtonWithPlayView readDateWeekdayDayMonth;

    public FragmentConfigReadAloudBinding(View root, TextView languageValue, Button primaryButton, Button secondaryButton, PreferenceRadioButtonWithPlayView readTime12, PreferenceRadioButtonWithPlayView readTime12WithMarker, PreferenceRadioButtonWithPlayView readTime24, PreferenceRadioButtonWithPlayView readDateDayMonth, PreferenceRadioButtonWithPlayView readDateWeekdayDayMonth) {
        this.root = root;
        this.languageValue = languageValue;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.readTime12 = readTime12;
        this.readTime12WithMarker = readTime12WithMarker;
        this.readTime24 = readTime24;
        this.readDateDayMonth = readDateDayMonth;
        this.readDateWeekdayDayMonth = readDateWeekdayDayMonth;
    }

    /**
     * Looks up the IDs in declaration order and stops at the first null, so a layout missing both
     * buttons reports primaryButton and never checks secondaryButton. A cast fails with
     * ClassCastException if an ID exists but points at a view of another type.
     */
    public static FragmentConfigReadAloudBinding bind(View view) {
        int id;
        id = sk.quarofen.DigiClockWidgetPro.R.id.languageValue;
        TextView languageValue = (TextView) view.findViewById(id);
        if (languageValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.primaryButton;
        Button primaryButton = (Button) view.findViewById(id);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.secondaryButton;
        Button secondaryButton = (Button) view.findViewById(id);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.readTime12;
        PreferenceRadioButtonWithPlayView readTime12 = (PreferenceRadioButtonWithPlayView) view.findViewById(id);
        if (readTime12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.readTime12WithMarker;
        PreferenceRadioButtonWithPlayView readTime12WithMarker = (PreferenceRadioButtonWithPlayView) view.findViewById(id);
        if (readTime12WithMarker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.readTime24;
        PreferenceRadioButtonWithPlayView readTime24 = (PreferenceRadioButtonWithPlayView) view.findViewById(id);
        if (readTime24 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.readDateDayMonth;
        PreferenceRadioButtonWithPlayView readDateDayMonth = (PreferenceRadioButtonWithPlayView) view.findViewById(id);
        if (readDateDayMonth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.readDateWeekdayDayMonth;
        PreferenceRadioButtonWithPlayView readDateWeekdayDayMonth = (PreferenceRadioButtonWithPlayView) view.findViewById(id);
        if (readDateWeekdayDayMonth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reached only when all eight lookups returned a view, so no field of the result is null.
        return new FragmentConfigReadAloudBinding((View) view, languageValue, primaryButton, secondaryButton, readTime12, readTime12WithMarker, readTime24, readDateDayMonth, readDateWeekdayDayMonth);
    }
}
