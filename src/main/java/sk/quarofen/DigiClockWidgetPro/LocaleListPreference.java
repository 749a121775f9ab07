/*
 * List preference whose choices are rebuilt each time its dialog opens. It shows two fixed
 * entries, then every locale the runtime reports, listed by display name and stored by
 * Locale.toString(). Its row lets the title wrap and the summary run to three lines.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public class LocaleListPreference extends ListPreference {

    public LocaleListPreference(Context context) {
        this(context, null);
    }

    public LocaleListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        TextView txt = (TextView) view.findViewById(android.R.id.title);
        txt.setSingleLine(false);
        txt = (TextView) view.findViewById(android.R.id.summary);
        txt.setMaxLines(3);
    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        Locale[] locale = Locale.getAvailableLocales();
        // Both arrays hold two more slots than there are locales. With 150 locales, locale i lands
        // at index i + 2, filling indices 2 to 151.
        CharSequence[] entries = new CharSequence[locale.length + 2];
        CharSequence[] entryValues = new CharSequence[locale.length + 2];

        entries[0] = getContext().getString(R.string.sample_default);
        entryValues[0] = "default";
        entries[1] = getContext().getString(R.string.sample_georgian_x);
        entryValues[1] = "GeorgianX";

        for (int i = 0; i < locale.length; i++) {
            entries[i + 2] = locale[i].getDisplayName();
            entryValues[i + 2] = locale[i].toString();
        }

        this.setEntries(entries);
        this.setEntryValues(entryValues);

        // The entries must be set before the superclass builds the dialog list from them.
        super.onPrepareDialogBuilder(builder);
    }

}
