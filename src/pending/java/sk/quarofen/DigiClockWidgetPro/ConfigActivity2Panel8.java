/*
 * Shows the help and about preferences and wires two entries to actions: after the XML is loaded,
 * one click listener calls ApplicationWhatsnew.show_whatsnew and the other
 * OpenSourceLicHelper.showOpenSourceLicences, each passing this activity.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.analytics.GoogleAnalytics;

public class ConfigActivity2Panel8 extends PreferenceActivity {
	
	/**
	 * Holds this activity so the anonymous click listeners, inside which this refers to the
	 * listener, can pass it to the helpers.
	 */
	Activity mActivity;
	
    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        mActivity = this;
    	
        addPreferencesFromResource(R.xml.simpledigiclockwidgethc_helpandabout);
        
        getPreferenceManager().findPreference("whatsNew").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {

				ApplicationWhatsnew.show_whatsnew(mActivity);
			    // Returning true marks the click as handled.
			    return true;
			}
        });
        
        getPreferenceManager().findPreference("open_source_lic").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {

				OpenSourceLicHelper.showOpenSourceLicences(mActivity);
			    return true;
			}
        });
    }

	@Override
	public void onStart() {
		super.onStart();
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
