/*
 * Shows the AM/PM indicator settings and enables or disables its colour, transparency and shadow
 * options according to four checkboxes, redrawing a widget preview on each change. onCreate looks
 * up the preferences, applies the enabled states and registers the activity as a change listener.
 * onSharedPreferenceChanged broadcasts a widget update, recomputes every enabled state, copies a
 * changed colour into its ColorNewPreference and redraws the preview. Colours chosen in the picker
 * come back through onActivityResult, which stores them and leaves the visible refresh to the
 * listener.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.analytics.GoogleAnalytics;

import sk.quarofen.library.ColorPicker.ColorPickerHelper;

public class ConfigActivity2Panel9 extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	private Activity mActivity;
	private ImageView mPreviewImg;
	private ProgressBar mProgressBar;
	
	private CheckBoxPreference mEnableAmPm;
	private CheckBoxPreference mEnableAmPmCustomParams;
	private ColorNewPreference mAmpmColor;
	private Preference mAmpmColorTransparency;
	
	private CheckBoxPreference mShowAmPmShadow;
	private CheckBoxPreference mUseCustomAmPmShadowColor;
	private ColorNewPreference mAmpmShadowColor;
	private Preference mAmpmShadowRadius;
	private Preference mAmpmShadowOffsetX;
	private Preference mAmpmShadowOffsetY;	

	@SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        mActivity = this;
    	
        addPreferencesFromResource(R.xml.simpledigiclockwidgethc_ampm);
        setContentView(R.layout.preference_preview);
        
        mPreviewImg = (ImageView) findViewById(R.id.previewImg);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        WidgetPreview.updatePreview(this, mPreviewImg, mProgressBar, false);
        
        mEnableAmPm = (CheckBoxPreference) getPreferenceScreen().findPreference("showAMPMPref");
        mEnableAmPmCustomParams = (CheckBoxPreference) getPreferenceScreen().findPreference("enableCustomAMPMPref");
        // val is true only when both the AM/PM display and its custom parameters are checked, and
        // it gates every option below; for example AM/PM on with custom parameters off gives
        // false, disabling colour, transparency and the whole shadow group.
        boolean val = mEnableAmPm.isChecked() && mEnableAmPmCustomParams.isChecked();
        mAmpmColor = (ColorNewPreference) getPreferenceScreen().findPreference("ampmColorPref");
        mAmpmColorTransparency = (Preference) getPreferenceScreen().findPreference("ampmColorTransparencyPref");
        mShowAmPmShadow = (CheckBoxPreference) getPreferenceScreen().findPreference("showAmPmShadow");
        mUseCustomAmPmShadowColor = (CheckBoxPreference) getPreferenceScreen().findPreference("useCustomAmPmShadowColor");
        mAmpmShadowColor = (ColorNewPreference) getPreferenceScreen().findPreference("ampmShadowColorPref");
        mAmpmShadowRadius = (Preference) getPreferenceScreen().findPreference("ampmShadowRadius");
        mAmpmShadowOffsetX = (Preference) getPreferenceScreen().findPreference("ampmShadowOffsetX");
        mAmpmShadowOffsetY = (Preference) getPreferenceScreen().findPreference("ampmShadowOffsetY");
        
        mAmpmColor.setEnabled(val);
        mAmpmColorTransparency.setEnabled(val);
        mShowAmPmShadow.setEnabled(val);
        // Shadow options also need the shadow checkbox, and the shadow colour further needs the
        // custom shadow colour checkbox, so it is enabled only when all four conditions hold. A
        // disabled checkbox keeps its checked state, which is why val is repeated in each
        // condition.
        mUseCustomAmPmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && val);
        mAmpmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && mUseCustomAmPmShadowColor.isChecked() && val);
        mAmpmShadowRadius.setEnabled(mShowAmPmShadow.isChecked() && val);
        mAmpmShadowOffsetX.setEnabled(mShowAmPmShadow.isChecked() && val);
        mAmpmShadowOffsetY.setEnabled(mShowAmPmShadow.isChecked() && val);
        
        // Registered after every field is assigned, since the callback uses them all.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 19002 = request code of the color picker
        if (requestCode == 19002 && resultCode == RESULT_OK) {
        	
    	   String key = ColorPickerHelper.getResultKey(data);
    	   // Color.WHITE is the fallback when the result carries no colour; the value is stored
    	   // under whichever key the picker was opened for.
    	   int newColor = ColorPickerHelper.getResultColor(data, Color.WHITE);
    	   	
    	   SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
       	   SharedPreferences.Editor editor; 
       	   editor = prefs.edit();
       	   editor.putInt(key, newColor);
       	   editor.apply();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		
	    Intent i = new Intent("sk.quarofen.simpleclockwidget.update");
	    getBaseContext().sendBroadcast(i);
	    
        // The whole enabled state is recomputed for any key rather than only for the checkboxes,
        // so no key has to be matched to keep the states consistent.
        boolean val = mEnableAmPm.isChecked() && mEnableAmPmCustomParams.isChecked();
        
        mAmpmColor.setEnabled(val);
        mAmpmColorTransparency.setEnabled(val);
        mShowAmPmShadow.setEnabled(val);
        mUseCustomAmPmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && val);
        mAmpmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && mUseCustomAmPmShadowColor.isChecked() && val);
        mAmpmShadowRadius.setEnabled(mShowAmPmShadow.isChecked() && val);
        mAmpmShadowOffsetX.setEnabled(mShowAmPmShadow.isChecked() && val);
        mAmpmShadowOffsetY.setEnabled(mShowAmPmShadow.isChecked() && val);

        if (key.equals(mAmpmColor.getKey())) {
	    	// 0xFFFFFFFF is opaque white, the same value as Color.WHITE. The preference is handed
	    	// the stored int and its preview swatch redrawn, because the picker result was written
	    	// straight to storage rather than through this preference.
	    	mAmpmColor.setValue(sharedPreferences.getInt(key, 0xFFFFFFFF));
	    	mAmpmColor.setPreviewColor();
	    } else if (key.equals(mAmpmShadowColor.getKey())) {
	    	mAmpmShadowColor.setValue(sharedPreferences.getInt(key, 0xFFFFFFFF));
	    	mAmpmShadowColor.setPreviewColor();
	    }
	    
	    runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	        	// Posted through runOnUiThread so the preview views are touched on the UI thread
	        	// whichever thread delivered the change.
	        	WidgetPreview.updatePreview(mActivity, mPreviewImg, mProgressBar, false);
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

	@Override
	protected void onDestroy() {
		// Removes the listener registered in onCreate before the activity is torn down.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}
}
