/*
 * Preference row that launches an app picker when tapped: every constructor registers the row as
 * its own click listener, and the click reads the package saved under the preference key and
 * passes it, with title and key, to AppPicker.Builder.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import sk.quarofen.library.AppPicker.AppPicker;

public class ApplicationSelector extends Preference implements Preference.OnPreferenceClickListener {

    public ApplicationSelector(Context context) {
        super(context);
        init();
    }

    public ApplicationSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ApplicationSelector(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        setOnPreferenceClickListener(this);
    }

    /**
     * Lets the title wrap and the summary use up to three lines instead of being cut short.
     */
    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        TextView title = (TextView) view.findViewById(android.R.id.title);
        title.setSingleLine(false);
        TextView summ = (TextView) view.findViewById(android.R.id.summary);
        summ.setMaxLines(3);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String prevPackage = getSharedPreferences().getString(getKey(), "");

        AppPicker.Builder builder;
        // The preference's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) preference.getContext();
        builder = new AppPicker.Builder(activity);

        builder.setTitle(getTitle().toString());
        builder.setKey(getKey());
        builder.setPrevPackageName(prevPackage);
        builder.start(19001);

        // Returning false reports the click as unhandled, so Preference goes on with its default
        // click handling.
        return false;
    }
}
