/*
 * Shows the click-action settings for four widget areas and keeps each area's summaries, enabled
 * states and a rendered widget preview in step with the stored preferences. onCreate loads the
 * preference XML, looks up one action list and one app selector per area, fills their summaries
 * and only then registers the activity as a change listener. Later changes, including the package
 * name written back in onActivityResult after the app picker returns, flow through
 * onSharedPreferenceChanged. That method broadcasts a widget update, refreshes the matching area
 * and redraws the preview. The listener is removed again in onDestroy.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.analytics.GoogleAnalytics;

import sk.quarofen.library.AppPicker.AppPickerHelper;

public class ConfigActivity2Panel7 extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	private Activity mActivity;
	private ImageView mPreviewImg;
	private ProgressBar mProgressBar;
	
	private ListPreference mClickAction1;
	private ApplicationSelector mAaunchApp1;
	private ListPreference mClickAction2;
	private ApplicationSelector mLaunchApp2;
	private ListPreference mClickAction3;
	private ApplicationSelector mLaunchApp3;
	private ListPreference mClickAction4;
	private ApplicationSelector mLaunchApp4;
	
	/**
	 * Package names last read for each area's app selector, cached so that when only the action
	 * list changes its summary can be rebuilt without reading preferences again; they hold the
	 * empty string when nothing is stored.
	 */
	private String mAppName1;
	private String mAppName2;
	private String mAppName3;
	private String mAppName4;
	
    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Kept so the Runnable created in onSharedPreferenceChanged, where this refers to the
        // Runnable, can still pass the activity as a Context.
        mActivity = this;
    	
        // The preference hierarchy must be inflated before any findPreference call below, which
        // would otherwise find nothing; the layout set next supplies the preview image and
        // progress bar looked up after it.
        addPreferencesFromResource(R.xml.simpledigiclockwidgethc_clickaction);
        setContentView(R.layout.preference_preview);
        
        mPreviewImg = (ImageView) findViewById(R.id.previewImg);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        WidgetPreview.updatePreview(this, mPreviewImg, mProgressBar, true);
        
		// Each of the four category headers gets the same string followed by its area number, for
		// example that string plus " 3" for the third area.
		Preference clickActionArea = getPreferenceScreen().findPreference("clickActionArea1Cat");
		clickActionArea.setTitle(getString(R.string.pref_153) + " 1");
		clickActionArea = getPreferenceScreen().findPreference("clickActionArea2Cat");
		clickActionArea.setTitle(getString(R.string.pref_153) + " 2");
		clickActionArea = getPreferenceScreen().findPreference("clickActionArea3Cat");
		clickActionArea.setTitle(getString(R.string.pref_153) + " 3");
		clickActionArea = getPreferenceScreen().findPreference("clickActionArea4Cat");
		clickActionArea.setTitle(getString(R.string.pref_153) + " 4");
        
        // nacitanie preferencii pre Click Action v Area 1
        mClickAction1 = (ListPreference) getPreferenceScreen().findPreference("clickActionPref");
        // These casts require the XML to declare each key with a matching type; any other type
        // fails here with a ClassCastException.
        mAaunchApp1 = (ApplicationSelector) getPreferenceScreen().findPreference("launchAppPref");
        
        // nacitanie preferencii pre Click Action v Area 2
        mClickAction2 = (ListPreference) getPreferenceScreen().findPreference("clickActionPref2");
        mLaunchApp2 = (ApplicationSelector) getPreferenceScreen().findPreference("launchAppPref2");
        
        // nacitanie preferencii pre Click Action v Area 3
        mClickAction3 = (ListPreference) getPreferenceScreen().findPreference("clickActionPref3");
        mLaunchApp3 = (ApplicationSelector) getPreferenceScreen().findPreference("launchAppPref3");
        
        // nacitanie preferencii pre Click Action v Area 4
        mClickAction4 = (ListPreference) getPreferenceScreen().findPreference("clickActionPref4");
        mLaunchApp4 = (ApplicationSelector) getPreferenceScreen().findPreference("launchAppPref4");
        
        //Check and set click action on new created areas
        if (mClickAction2.getValue().equals(""))
        	ClickActionHelper.checkClickActionOnNewAreas(getPreferenceManager().getSharedPreferences());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this); 
        
        // nastavenie sumaru pre widget Click nastavenie v Area 1
    	mClickAction1.setSummary(mClickAction1.getEntry());
    	// A selector is enabled only while its area's action value is exactly "ACT4"; for any
    	// other value it is greyed out but keeps its stored package.
    	mAaunchApp1.setEnabled(mClickAction1.getValue().equals("ACT4"));
    	// The empty-string default stands for no stored app and is passed on to getClickAppSummary
    	// as it is.
    	mAppName1 = prefs.getString(mAaunchApp1.getKey(), "");
    	mAaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(this, mAppName1, mClickAction1.getValue()));
        
        // nastavenie sumaru pre widget Click nastavenie v Area 2
    	mClickAction2.setSummary(mClickAction2.getEntry());
        mLaunchApp2.setEnabled(mClickAction2.getValue().equals("ACT4"));
        mAppName2 = prefs.getString(mLaunchApp2.getKey(), "");
        mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(this, mAppName2, mClickAction2.getValue()));
        
        // nastavenie sumaru pre widget Click nastavenie v Area 3
    	mClickAction3.setSummary(mClickAction3.getEntry());
        mLaunchApp3.setEnabled(mClickAction3.getValue().equals("ACT4"));
        mAppName3 = prefs.getString(mLaunchApp3.getKey(), "");
        mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(this, mAppName3, mClickAction3.getValue()));
        
        // nastavenie sumaru pre widget Click nastavenie v Area 4
        mClickAction4.setSummary(mClickAction4.getEntry());
        mLaunchApp4.setEnabled(mClickAction4.getValue().equals("ACT4"));
        mAppName4 = prefs.getString(mLaunchApp4.getKey(), "");
        mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(this, mAppName4, mClickAction4.getValue()));
        
        // Registered only after all eight preference fields are assigned, because the callback
        // dereferences them for every key.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

	    // The update broadcast goes out for every changed key, whichever it is, so receivers of
	    // this action can redraw with the new setting.
	    Intent i = new Intent("sk.quarofen.simpleclockwidget.update");
	    getBaseContext().sendBroadcast(i);
	    
	    // At most one branch runs. An action key re-evaluates the selector's enabled state and
	    // rebuilds its summary from the cached package name, while a selector key first refreshes
	    // the cache from the new value. Keys matching none of the eight leave all summaries as
	    // they are but still reach the preview redraw below.
	    if (key.equals(mClickAction1.getKey())) {
	    	mClickAction1.setSummary(mClickAction1.getEntry());
	    	mAaunchApp1.setEnabled(mClickAction1.getValue().equals("ACT4"));
	    	mAaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName1, mClickAction1.getValue()));
	    } else if (key.equals(mAaunchApp1.getKey())) {
	    	mAppName1 = sharedPreferences.getString(key, "");
	    	mAaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName1, mClickAction1.getValue()));
	    } else if (key.equals(mClickAction2.getKey())) {
	    	mClickAction2.setSummary(mClickAction2.getEntry());
	    	mLaunchApp2.setEnabled(mClickAction2.getValue().equals("ACT4"));
	    	mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName2, mClickAction2.getValue()));
	    } else if (key.equals(mLaunchApp2.getKey())) {
	    	mAppName2 = sharedPreferences.getString(key, "");
	    	mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName2, mClickAction2.getValue()));
	    } else if (key.equals(mClickAction3.getKey())) {
	    	mClickAction3.setSummary(mClickAction3.getEntry());
	    	mLaunchApp3.setEnabled(mClickAction3.getValue().equals("ACT4"));
	    	mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName3, mClickAction3.getValue()));
	    } else if (key.equals(mLaunchApp3.getKey())) {
	    	mAppName3 = sharedPreferences.getString(key, "");
	    	mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName3, mClickAction3.getValue()));
	    } else if (key.equals(mClickAction4.getKey())) {
	    	mClickAction4.setSummary(mClickAction4.getEntry());
	    	mLaunchApp4.setEnabled(mClickAction4.getValue().equals("ACT4"));
	    	mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName4, mClickAction4.getValue()));
	    } else if (key.equals(mLaunchApp4.getKey())) {
	    	mAppName4 = sharedPreferences.getString(key, "");
	    	mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName4, mClickAction4.getValue()));
	    }
	    
	    // runOnUiThread runs the Runnable at once when already on the UI thread and posts it
	    // otherwise, so the preview views are always touched from the UI thread.
	    runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	        	WidgetPreview.updatePreview(mActivity, mPreviewImg, mProgressBar, true);
	        }
	    });			
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 19001 = request code of the app picker
        if (requestCode == 19001 && resultCode == RESULT_OK) {
    	   
        	// The picker hands back both the chosen package and the preference key it was opened
        	// for, so this one handler serves all four areas.
        	String packageName = AppPickerHelper.getResultApp(data);
        	String key = AppPickerHelper.getResultKey(data);

        	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        	SharedPreferences.Editor editor; 
        	editor = prefs.edit();
        	// Only the stored value is written here; the selector's summary is rebuilt when this
        	// change reaches the registered onSharedPreferenceChanged.
        	editor.putString(key, packageName);
        	editor.apply();
        }
    }	
    
	@Override
	public void onStart() {
		super.onStart();
	    // Start and stop are reported in the paired onStart and onStop callbacks, so each visible
	    // period is recorded once.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy so the listener registered in onCreate is not called
		// on a destroyed activity.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}
}
