/*
 * Runs the widget's settings screen as a header-based preference activity in which each nested
 * fragment edits one group of settings in the default SharedPreferences. Eight of the nine
 * fragments extend a shared base that asks WidgetPreview.updatePreviewAsync to redraw a preview,
 * and they call it again from their own change listeners after any saved value changes. Picker
 * results reaching the activity's onActivityResult are only written into preferences. The listener
 * of whichever fragment watches that key then refreshes its summaries, enabled states and preview.
 * The background fragment loads a picked image with Picasso and hears the outcome through bus
 * events, and every stop of the activity broadcasts a widget update intent.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.List;

import sk.quarofen.DigiClockWidgetPro.Common.BackgroundHelper;
import sk.quarofen.DigiClockWidgetPro.Common.ChangeLogHelper;
import sk.quarofen.DigiClockWidgetPro.Common.CheckLocale;
import sk.quarofen.DigiClockWidgetPro.Common.ClickActionHelper;
import sk.quarofen.DigiClockWidgetPro.Common.DateFormatHelper;
import sk.quarofen.DigiClockWidgetPro.Common.WidgetHelper;
import sk.quarofen.DigiClockWidgetPro.Events.ImageDownloadFailedEvent;
import sk.quarofen.DigiClockWidgetPro.Events.NewBackgroundImageEvent;
import sk.quarofen.DigiClockWidgetPro.Guide.UserGuideActivity;
import sk.quarofen.library.AppPicker.AppPicker;
import sk.quarofen.library.ColorPicker.ColorPicker;
import sk.quarofen.library.FontPicker.FontPicker;

/**
 * The activity also listens to the default SharedPreferences itself. It registers in onCreate and
 * unregisters in onDestroy, and in between it reacts only to the "dateLocale" key.
 */
public class ConfigActivityHC
        extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {


	/**
	 * Base for every fragment that shows the widget preview. Subclasses load their preference XML
	 * in onCreate, which runs before onViewCreated. A subclass can therefore set mShowClickAreas
	 * there and have the first preview drawn with it.
	 */
	public abstract static class dcwPreferenceAdPreviewFragment extends PreferenceFragment {

		/**
		 * Both views are looked up in onViewCreated and passed on every preview request. They stay
		 * null until the view exists.
		 */
		protected ImageView mPreviewImg;
		protected ProgressBar mProgressBar;

        /**
         * Passed through unchanged to every preview request. Only clickAction sets it to true.
         */
        protected boolean mShowClickAreas = false;

		/**
		 * The inflated layout must contain the widgetBackgroundImage and previewProgressBar ids,
		 * because onViewCreated looks them up by those ids.
		 */
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

			return inflater.inflate(2130968674, null);

		}

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState){
			super.onViewCreated(view, savedInstanceState);

			mPreviewImg = (ImageView) view.findViewById(R.id.widgetBackgroundImage);
			mProgressBar = (ProgressBar) view.findViewById(R.id.previewProgressBar);

			// First preview render, drawn from the values already saved. Later renders come from
			// each subclass's change listener.
			sk.quarofen.DigiClockWidgetPro.WidgetPreview.updatePreviewAsync(getActivity(),
                    mPreviewImg, mProgressBar, mShowClickAreas);

		}

		/**
		 * Subclasses register themselves as SharedPreferences listeners in onCreate but never
		 * unregister. This shared teardown does it for any subclass that implements the listener
		 * interface, so a destroyed fragment stops getting callbacks.
		 */
		@Override
		public void onDestroy() {
			if (this instanceof SharedPreferences.OnSharedPreferenceChangeListener) {
				getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(
						(SharedPreferences.OnSharedPreferenceChangeListener) this);
			}
			super.onDestroy();
		}



	}



	/**
	 * Static help screen with no preview, so it extends PreferenceFragment directly and registers
	 * no listener. It only wires click handlers onto two entries.
	 */
	public static class helpAndAbout extends PreferenceFragment {
		@Override
		public void onCreate(final Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(2131165196);

            // Returning true marks the click as handled, so the preference takes no default action
            // of its own.
            findPreference("whatsNew").setOnPreferenceClickListener(
                    new Preference.OnPreferenceClickListener() {
					@Override
					public boolean onPreferenceClick(Preference preference) {

                        ChangeLogHelper.show_fullChangeLog(getActivity());

						return true;
					}

				}
			);

            // Opens the library list screen through UsedLibsActivity.createIntent, with the
            // hosting activity as context.
            findPreference("open_source_lic").setOnPreferenceClickListener(
                    new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startActivity(UsedLibsActivity.createIntent(getActivity()));
                    return true;
                }
            }
        );



		}

	}



	/**
	 * Edits four click areas that work the same way. Each area has a ListPreference for its action
	 * and an ApplicationSelector for the app to launch. The selector is enabled only while that
	 * area's action value is "ACT4".
	 */
	public static class clickAction extends dcwPreferenceAdPreviewFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        private ListPreference mClickAction1;
        private ListPreference mClickAction2;
        private ListPreference mClickAction3;
        private ListPreference mClickAction4;

        private ApplicationSelector mLaunchApp1;
        private ApplicationSelector mLaunchApp2;
        private ApplicationSelector mLaunchApp3;
        private ApplicationSelector mLaunchApp4;

        /**
         * Cached app names, one per area. The listener needs the saved app name when the action
         * changes, and it reads it from here rather than from preferences. Each is refreshed only
         * when its own launchAppPref key changes.
         */
        private String mAppName1;
        private String mAppName2;
        private String mAppName3;
        private String mAppName4;

		@Override
		public void onCreate(final Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

            // Set before super.onViewCreated runs, so even the first preview draws the click
            // areas.
            mShowClickAreas = true;

			addPreferencesFromResource(2131165192);

			// The four category titles are built at runtime as the same string followed by the
			// area number, for example the pref_153 text plus " 2" for the second area.
			Preference cat = findPreference("clickActionArea1Cat");
			cat.setTitle(getActivity().getString(R.string.pref_153) + " 1");
            cat = findPreference("clickActionArea2Cat");
            cat.setTitle(getActivity().getString(R.string.pref_153) + " 2");
            cat = findPreference("clickActionArea3Cat");
            cat.setTitle(getActivity().getString(R.string.pref_153) + " 3");
            cat = findPreference("clickActionArea4Cat");
            cat.setTitle(getActivity().getString(R.string.pref_153) + " 4");

            // The keys are asymmetric: area 1 uses "clickActionPref" and "launchAppPref" with no
            // suffix, while areas 2 to 4 append their number. Any new area has to follow the
            // suffixed pattern.
            mClickAction1 = (ListPreference) findPreference("clickActionPref");
            mLaunchApp1 = (ApplicationSelector) findPreference("launchAppPref");
            mClickAction2 = (ListPreference) findPreference("clickActionPref2");
            mLaunchApp2 = (ApplicationSelector) findPreference("launchAppPref2");
            mClickAction3 = (ListPreference) findPreference("clickActionPref3");
            mLaunchApp3 = (ApplicationSelector) findPreference("launchAppPref3");
            mClickAction4 = (ListPreference) findPreference("clickActionPref4");
            mLaunchApp4 = (ApplicationSelector) findPreference("launchAppPref4");

            // click action for new areas there is still empty string, we have old
            // version of configuration
            if (mClickAction2.getValue().equals("") ) {
                ClickActionHelper.checkClickActionOnNewAreas(getPreferenceManager()
                        .getSharedPreferences());
            }

            // Same default store the listener is registered on, read here for the saved app-name
            // strings. The default is "" when no app has been picked.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

            // getEntry gives the human-readable label of the current value, so the summary shows
            // the chosen action rather than its internal value.
            mClickAction1.setSummary(mClickAction1.getEntry());
            // Example: a value of "ACT4" enables the app selector, and any other value greys it
            // out, while the saved app name is kept either way.
            mLaunchApp1.setEnabled(mClickAction1.getValue().equals("ACT4"));
            mAppName1 = prefs.getString(mLaunchApp1.getKey(), "");
            // The summary is built by ClickActionHelper from both the app name and the current
            // action. It is rebuilt whenever either of them changes.
            mLaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(getActivity(), mAppName1,
                    mClickAction1.getValue()));

            mClickAction2.setSummary(mClickAction2.getEntry());
            mLaunchApp2.setEnabled(mClickAction2.getValue().equals("ACT4"));
            mAppName2 = prefs.getString(mLaunchApp2.getKey(), "");
            mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(getActivity(), mAppName2,
                    mClickAction2.getValue()));

            mClickAction3.setSummary(mClickAction3.getEntry());
            mLaunchApp3.setEnabled(mClickAction3.getValue().equals("ACT4"));
            mAppName3 = prefs.getString(mLaunchApp3.getKey(), "");
            mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(getActivity(), mAppName3,
                    mClickAction3.getValue()));

            mClickAction4.setSummary(mClickAction4.getEntry());
            mLaunchApp4.setEnabled(mClickAction4.getValue().equals("ACT4"));
            mAppName4 = prefs.getString(mLaunchApp4.getKey(), "");
            mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(getActivity(), mAppName4,
                    mClickAction4.getValue()));


            // Registered last, so the setup above runs without triggering this fragment's own
            // callbacks. The base class's onDestroy unregisters it.
            getPreferenceManager()
                    .getSharedPreferences()
                    .registerOnSharedPreferenceChangeListener(this);
		}




		/**
		 * Each branch handles one of eight keys, an action or an app for one of the four areas. An
		 * action change toggles the selector and rebuilds its summary from the cached name. An app
		 * change refreshes the cache first.
		 */
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

            Activity activity = getActivity();
            // getActivity() is null once the fragment is detached. Late callbacks are then ignored
            // completely, including the preview refresh.
            if (activity != null) {


                // A changed action re-enables or disables only its own area's selector. The other
                // three areas are left untouched.
                if ( key.equals(mClickAction1.getKey()) ) {
                    mClickAction1.setSummary(mClickAction1.getEntry());
                    mLaunchApp1.setEnabled(mClickAction1.getValue().equals("ACT4"));
                    mLaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName1,
                            mClickAction1.getValue()));
                } else if ( key.equals(mLaunchApp1.getKey()) ) {
                    // This is where the AppPicker result lands, after the activity's
                    // onActivityResult has written it under this key.
                    mAppName1 = sharedPreferences.getString(key, "");
                    mLaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName1,
                            mClickAction1.getValue()));
                } else if ( key.equals(mClickAction2.getKey()) ) {
                    mClickAction2.setSummary(mClickAction2.getEntry());
                    mLaunchApp2.setEnabled(mClickAction2.getValue().equals("ACT4"));
                    mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName2,
                            mClickAction2.getValue()));
                } else if ( key.equals(mLaunchApp2.getKey()) ) {
                    mAppName2 = sharedPreferences.getString(key, "");
                    mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName2,
                            mClickAction2.getValue()));
                } else if ( key.equals(mClickAction3.getKey()) ) {
                    mClickAction3.setSummary(mClickAction3.getEntry());
                    mLaunchApp3.setEnabled(mClickAction3.getValue().equals("ACT4"));
                    mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName3,
                            mClickAction3.getValue()));
                } else if ( key.equals(mLaunchApp3.getKey()) ) {
                    mAppName3 = sharedPreferences.getString(key, "");
                    mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName3,
                            mClickAction3.getValue()));
                } else if ( key.equals(mClickAction4.getKey()) ) {
                    mClickAction4.setSummary(mClickAction4.getEntry());
                    mLaunchApp4.setEnabled(mClickAction4.getValue().equals("ACT4"));
                    mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName4,
                            mClickAction4.getValue()));
                } else if ( key.equals(mLaunchApp4.getKey()) ) {
                    mAppName4 = sharedPreferences.getString(key, "");
                    mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName4,
                            mClickAction4.getValue()));
                }


                // Runs after any changed key, including keys outside this screen, so the
                // click-area preview stays in step with all saved settings.
                sk.quarofen.DigiClockWidgetPro.WidgetPreview.updatePreviewAsync(getActivity(),
                        mPreviewImg, mProgressBar, mShowClickAreas);
            }

		}


	}



	/**
	 * Has no fields of its own. Every saved change only triggers a preview redraw.
	 */
	public static class scaleAndRotate extends dcwPreferenceAdPreviewFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener{
		@Override
		public void onCreate(final Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(2131165197);
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		}




		/**
		 * Runs for every key in the default store, so changes made by other screens also redraw
		 * this preview.
		 */
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

            Activity activity = getActivity();
            if (activity != null) {
                sk.quarofen.DigiClockWidgetPro.WidgetPreview.updatePreviewAsync(getActivity(),
                        mPreviewImg, mProgressBar, mShowClickAreas);
            }
		}
	}





	/**
	 * Handles the plain color background and a picked bitmap background. Color and opacity are
	 * editable only while a background is shown and no bitmap is used. A picked image is loaded
	 * with Picasso, and the result comes back as a bus event.
	 */
	public static class backgroundParams extends dcwPreferenceAdPreviewFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener {


		private CheckBoxPreference mShowBackground;
		private ColorNewPreference mBackgroundColor;
		private Preference mOpacity;


        /**
         * Progress dialog shown while a picked image loads. It is guarded by the synchronized show
         * and hide methods.
         */
        private ProgressDialog mPDialog;

        private CheckBoxPreference mUseBitmapBackground;
        /**
         * Created when the fragment is constructed and handed to the load target.
         */
        private Handler mHandler = new Handler();
        /**
         * Kept in a field because Picasso holds its targets only weakly. A target stored only in a
         * local could be collected before the load finishes.
         */
        private BmpLoadTarget mTarget;

		/**
		 * The image picker is started from this fragment, so its result returns to this fragment's
		 * onActivityResult and not to the activity's picker handling.
		 */
		@Override
		public void onCreate(final Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(2131165191);

            mShowBackground = (CheckBoxPreference) findPreference("showBackgroundPref");
            mUseBitmapBackground = (CheckBoxPreference) findPreference("useBitmapBackgroundPref");
            mBackgroundColor = (ColorNewPreference) findPreference("newBackgoundColorPref");
            mOpacity = (Preference) findPreference("opacityPref");

			// Example: show background checked and bitmap unchecked enables color and opacity.
			// Checking bitmap, or unchecking show background, disables both.
			mBackgroundColor.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
			mOpacity.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());

			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

            // Needs getActivity(), so it is built in onCreate and not as a field initializer.
            mTarget = new BmpLoadTarget(getActivity(), mHandler);

            // Asks for any image through ACTION_GET_CONTENT. Request code 19004 is what
            // onActivityResult checks to recognise this result.
            findPreference("backgroundImagePref").setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(photoPickerIntent, 19004);

                    return true;
                }
            }
        );
		}


        @Override
        public void onStart() {
            super.onStart();
            BusProvider.getInstance().register(this);
        }


        /**
         * Unregistering must pair with onStart, because Otto throws when a subscriber is
         * registered twice or unregistered when it is not registered.
         */
        @Override
        public void onStop() {
            super.onStop();
            BusProvider.getInstance().unregister(this);
        }



		/**
		 * Only a successful result for request code 19004 is acted on. Cancels and other codes
		 * fall through with no change.
		 */
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data)
		{
			super.onActivityResult(requestCode, resultCode, data);


            if (requestCode == 19004 && resultCode == Activity.RESULT_OK)
            {
                // Content Uri of the picked image, which Picasso reads directly.
                Uri imageUri = data.getData();


                // The dialog stays up until one of the two bus events hides it. Both success and
                // failure call hideWaitScreen.
                showWaitScreen(getString(R.string.downloading_wait));

                // larger screen dimension, capped at 2048
                int maxImageSize = Math.min(Math.max(BackgroundHelper.getScreenWidth(getActivity()),
                        BackgroundHelper.getScreenHeight(getActivity())), 2048);

                SimpleClockWidgetLog.MyLogd(5,
                        "> backgroundParams.onActivityResult, selected bitmap " +
                                imageUri.toString() + ", maxSize=" + maxImageSize);
                // centerInside with onlyScaleDown fits the image inside a square of maxImageSize
                // without enlarging it. Example: a 4000x3000 photo with a 2048 cap becomes
                // 2048x1536, while an 800x600 image stays as it is.
                Picasso.with(getActivity())
                        .load(imageUri)
                        .resize(maxImageSize, maxImageSize)
                        .centerInside()
                        .onlyScaleDown()
                        .into(mTarget);
            }
		}



		/**
		 * Keeps the color and opacity enabled states in step with the two checkboxes. It reloads
		 * the color preference's display from storage, then redraws the preview for any key.
		 */
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

			// Both checkbox branches use the same rule. Each re-reads both checkboxes instead of
			// trusting which one fired.
			if ( key.equals(mUseBitmapBackground.getKey()) ) {

				mBackgroundColor.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
				mOpacity.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());

			} else if ( key.equals(mShowBackground.getKey()) ) {


				mBackgroundColor.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
				mOpacity.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());

			} else if ( key.equals(mBackgroundColor.getKey()) ) {

				// The color picker's result is written to preferences by the activity, so the
				// preference object's value and swatch are reloaded here. The default is white
				// when the key is absent.
				mBackgroundColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mBackgroundColor.setPreviewColor();

			}


            // isAdded() is also checked because a detached fragment has no views to update.
            Activity activity = getActivity();
            if (activity != null && isAdded()) {
                sk.quarofen.DigiClockWidgetPro.WidgetPreview.updatePreviewAsync(getActivity(),
                        mPreviewImg, mProgressBar, mShowClickAreas);
            }
		}


        /**
         * Posted on the bus once the picked image has been handled. The guard skips the work if
         * the fragment has already left its activity.
         */
        @Subscribe
        public void onNewBackgroundImage(NewBackgroundImageEvent e) {

            Activity activity = getActivity();
            if (activity != null && isAdded()) {
                hideWaitScreen();

                // The preview is redrawn, and an update broadcast is sent so the placed widgets
                // can pick up the new background without waiting for the activity's onStop.
                sk.quarofen.DigiClockWidgetPro.WidgetPreview.updatePreviewAsync(getActivity(),
                        mPreviewImg, mProgressBar, mShowClickAreas);

                // update widget where background change
                Intent intent = new Intent("sk.quarofen.simpleclockwidget.update");
                activity.sendBroadcast(intent);
            }
        }


        /**
         * On a failed load only the wait dialog is closed. Preferences and preview stay as they
         * were.
         */
        @Subscribe
        public void onImageDownloadFailed(ImageDownloadFailedEvent e) {

            Activity activity = getActivity();
            if (activity != null && isAdded()) {
                hideWaitScreen();
            }
        }


        /**
         * The dialog is indeterminate. Back cancels it, but touching outside does not.
         */
        synchronized void showWaitScreen(String msg) {

            mPDialog = ProgressDialog.show(getActivity(), null, msg, true);
            mPDialog.setCancelable(true);
            mPDialog.setCanceledOnTouchOutside(false);
        }


        /**
         * Safe to call more than once, because the null check turns repeat calls into no-ops. The
         * field is cleared even when dismiss throws, for example once the dialog's window is gone,
         * so a later call does not retry a broken dialog.
         */
        synchronized void hideWaitScreen() {

            if (mPDialog != null) {
                try {
                    mPDialog.dismiss();
                    mPDialog = null;
                } catch (Exception e) {
                    mPDialog = null;
                }
            }
        }


	}



	/**
	 * Controls the date text's font, color, outline and shadow settings. The shadow sub-settings
	 * are editable only when a shadow is actually drawn, either as a plain shadow or as an outline
	 * shadow in stroke mode.
	 */
	public static class dateColorFontParams extends dcwPreferenceAdPreviewFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener{

		private FontNewPreference mDateFontPref;
		private ColorNewPreference mDateColor;
        private ColorNewPreference mDateOutlinesColor;
        private ColorNewPreference mDateShadowColor;
		private CheckBoxPreference mShowDateShadow;
		private CheckBoxPreference mUseCustomDateShadowColor;
        private CheckBoxPreference mShowDateOutlinesShadow;
		private CheckBoxPreference mStrokeModeDate;
		private Preference mDateShadowOffsetX;
		private Preference mDateShadowOffsetY;
		private Preference mDateShadowRadius;
		private Preference mNewDateShadowColor;




		@Override
		public void onCreate(final Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(2131165194);



            // Two keys point at the same entry: "newDateShadowColorPref" is stored both as
            // mDateShadowColor, for its color value, and as mNewDateShadowColor, for its enabled
            // state.
            mDateFontPref = (FontNewPreference) findPreference("dateFontCommonNewPref");
            mDateColor = (ColorNewPreference) findPreference("newDateColorPref");
            mDateOutlinesColor = (ColorNewPreference) findPreference("newOutlinesColorDate");
            mDateShadowColor = (ColorNewPreference) findPreference("newDateShadowColorPref");
            mShowDateShadow = (CheckBoxPreference) findPreference("showDateShadow");
            mShowDateOutlinesShadow = (CheckBoxPreference) findPreference("showDateOutlinesShadow");
            mUseCustomDateShadowColor = (CheckBoxPreference) findPreference("useCustomDateShadowColor");
            mNewDateShadowColor = (Preference) findPreference("newDateShadowColorPref");
            mStrokeModeDate = (CheckBoxPreference) findPreference("strokeModeDate");
            mDateShadowRadius = (Preference) findPreference("dateShadowRadius");
            mDateShadowOffsetX = (Preference) findPreference("dateShadowOffsetX");
            mDateShadowOffsetY = (Preference) findPreference("dateShadowOffsetY");

			//enable/ disable widget on create
			mUseCustomDateShadowColor.setEnabled(mShowDateShadow.isChecked() ||
                    (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
			// Worked case: shadow off, outline shadow on and stroke off gives false, so all shadow
			// options are disabled. Turning stroke on enables radius and offsets, and enables the
			// custom color only if useCustomDateShadowColor is also checked.
			mNewDateShadowColor.setEnabled((mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()))
					&& mUseCustomDateShadowColor.isChecked());
			mDateShadowRadius.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
			mDateShadowOffsetX.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
			mDateShadowOffsetY.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));

			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);


		}




		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {



			// A change to any of the three switches that decide whether a shadow exists recomputes
			// the full enable rule used in onCreate.
			if ( key.equals(mShowDateShadow.getKey()) || key.equals(mShowDateOutlinesShadow.getKey()) || key.equals(mStrokeModeDate.getKey()) ) {

				mUseCustomDateShadowColor.setEnabled(mShowDateShadow.isChecked() ||
                        (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
				mNewDateShadowColor.setEnabled((mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()))
						&& mUseCustomDateShadowColor.isChecked());
				mDateShadowRadius.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
				mDateShadowOffsetX.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
				mDateShadowOffsetY.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));

			} else if ( key.equals(mUseCustomDateShadowColor.getKey()) ) {

				// Here the color entry follows only the custom-color checkbox and does not
				// re-check whether a shadow is shown.
				mNewDateShadowColor.setEnabled(mUseCustomDateShadowColor.isChecked());

			} else if ( key.equals(mDateColor.getKey()) ) {

				mDateColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mDateColor.setPreviewColor();

			} else if ( key.equals(mDateOutlinesColor.getKey()) ) {

				mDateOutlinesColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mDateOutlinesColor.setPreviewColor();

			} else if ( key.equals(mDateShadowColor.getKey()) ) {

				mDateShadowColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mDateShadowColor.setPreviewColor();
            } else if (key.equals("dateFontNewPref") ||
                    key.equals("useDateFontFromCard") ||
                    key.equals("fontDateFromCard")) {
                // The font summary depends on three keys that the activity's font result writes:
                // the named font, the use-file flag and the file name. A change to any one of them
                // rebuilds it.
                mDateFontPref.setSummaryEx();
            }


            // Unlike the background screen, only a null activity is checked before redrawing.
            Activity activity = getActivity();
            if (activity != null) {
                sk.quarofen.DigiClockWidgetPro.WidgetPreview.updatePreviewAsync(getActivity(),
                        mPreviewImg, mProgressBar, mShowClickAreas);
            }
		}


	}


	/**
	 * Handles showing the date, its format list and its position. A custom format is editable only
	 * while the format value is "form00" and the date is shown.
	 */
	public static class dateParams extends dcwPreferenceAdPreviewFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener{

		private ListPreference mDateFormat;
		private DialogPreference mCustomDateFormat;
		private CheckBoxPreference mShowDate;
		private ListPreference mDatePosition;





		@Override
		public void onCreate(final Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(2131165193);


            // Read for the saved "dateLocale", with "default" as the fallback. The format list is
            // filled for that locale.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

            mDateFormat = (ListPreference) findPreference("dateFormatPref");
            mCustomDateFormat = (DialogPreference) findPreference("customDateFormatPref");
            mShowDate = (CheckBoxPreference) findPreference("showDatePref");
            mDatePosition = (ListPreference) findPreference("datePositionPref");

            // Fills the format list entries for the saved locale before its summary and enabled
            // state are used below.
            DateFormatHelper.initDateFormats(getActivity(),
                    mDateFormat, prefs.getString("dateLocale", "default"));

			// Example: format "form00" with show date checked enables the custom-format dialog.
			// Any other format value, or hiding the date, disables it.
			mCustomDateFormat.setEnabled(mDateFormat.getValue().equals("form00") && mShowDate.isChecked());
            // Shows the readable label of the current position rather than its stored value.
            mDatePosition.setSummary(mDatePosition.getEntry());


			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		}





		/**
		 * The activity also listens for "dateLocale" and runs the same CheckLocale call, so both
		 * run when the locale changes while this screen is open.
		 */
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {


            Activity activity = getActivity();

            // A locale change refills the format entries, so the list and its labels match the new
            // locale.
            if ( key.equals("dateLocale") ) {
                if (activity != null) {
                    // Both calls need a Context, so when the fragment is detached the locale
                    // branch does nothing at all.
                    CheckLocale.checkLocalePrefToFixDataBug(activity, sharedPreferences);
                    DateFormatHelper.initDateFormats(activity, mDateFormat,
                            sharedPreferences.getString(key, "default"));
                }
            }
            else if ( key.equals(mDateFormat.getKey()) ) {

                // Updates the summary label and the custom-format enabled state together, since
                // both depend on the new format value.
                mDateFormat.setSummary(mDateFormat.getEntry());
                mCustomDateFormat.setEnabled(mDateFormat.getValue().equals("form00") && mShowDate.isChecked());

            } else if ( key.equals(mDatePosition.getKey()) ) {
                mDatePosition.setSummary(mDatePosition.getEntry());
            } else if ( key.equals(mShowDate.getKey()) ) {
                // Hiding the date also disables the custom format, even when "form00" is selected.
                mCustomDateFormat.setEnabled(mDateFormat.getValue().equals("form00") && mShowDate.isChecked());
            }



            if (activity != null) {
                sk.quarofen.DigiClockWidgetPro.WidgetPreview.updatePreviewAsync(getActivity(),
                        mPreviewImg, mProgressBar, mShowClickAreas);
            }
		}


	}


	/**
	 * Controls AM/PM styling. Every option needs both showAMPMPref and enableCustomAMPMPref, and
	 * the shadow options also need showAmPmShadow.
	 */
	public static class ampmParams extends dcwPreferenceAdPreviewFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener{

		private ColorNewPreference mAmpmColor;
		private Preference mAmpmColorTransparency;
		private CheckBoxPreference mShowAmPmShadow;
		private CheckBoxPreference mUseCustomAmPmShadowColor;
		private ColorNewPreference mAmpmShadowColor;
		private Preference mAmpmShadowOffsetX;
		private Preference mAmpmShadowOffsetY;
		private Preference mAmpmShadowRadius;
		private CheckBoxPreference mEnableAmPm;
		private CheckBoxPreference mEnableAmPmCustomParams;


		@Override
		public void onCreate(final Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(2131165190);



            mEnableAmPm = (CheckBoxPreference) findPreference("showAMPMPref");
            mEnableAmPmCustomParams = (CheckBoxPreference) findPreference("enableCustomAMPMPref");
			// Both switches must be on, so enabled is true only when AM/PM is shown and custom
			// parameters are on.
			boolean enabled = mEnableAmPm.isChecked() && mEnableAmPmCustomParams.isChecked();

            mAmpmColor = (ColorNewPreference) findPreference("ampmColorPref");
            mAmpmColorTransparency = (Preference) findPreference("ampmColorTransparencyPref");
            mShowAmPmShadow = (CheckBoxPreference) findPreference("showAmPmShadow");
            mUseCustomAmPmShadowColor = (CheckBoxPreference) findPreference("useCustomAmPmShadowColor");
            mAmpmShadowColor = (ColorNewPreference) findPreference("ampmShadowColorPref");
            mAmpmShadowRadius = (Preference) findPreference("ampmShadowRadius");
            mAmpmShadowOffsetX = (Preference) findPreference("ampmShadowOffsetX");
            mAmpmShadowOffsetY = (Preference) findPreference("ampmShadowOffsetY");

			// The same chain is applied again in the listener. Any change to one level has to be
			// made in both places.
			mAmpmColor.setEnabled(enabled);
			mAmpmColorTransparency.setEnabled(enabled);
			mShowAmPmShadow.setEnabled(enabled);
			// Example: enabled true with shadow checked enables radius and offsets. The shadow
			// color also needs useCustomAmPmShadowColor checked.
			mUseCustomAmPmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && enabled);
			mAmpmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && mUseCustomAmPmShadowColor.isChecked() && enabled);
			mAmpmShadowRadius.setEnabled(mShowAmPmShadow.isChecked() && enabled);
			mAmpmShadowOffsetX.setEnabled(mShowAmPmShadow.isChecked() && enabled);
			mAmpmShadowOffsetY.setEnabled(mShowAmPmShadow.isChecked() && enabled);

			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

		}




		/**
		 * Unlike the other screens, this recomputes every enabled state on any key change, so no
		 * key list has to be kept in step with the rules.
		 */
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

            Activity activity = getActivity();
            if (activity != null) {

                sk.quarofen.DigiClockWidgetPro.WidgetPreview.updatePreviewAsync(getActivity(),
                        mPreviewImg, mProgressBar, mShowClickAreas);


				// Rebuilt from the checkboxes' current state, so the result does not depend on
				// which key fired.
				boolean enabled = mEnableAmPm.isChecked() && mEnableAmPmCustomParams.isChecked();

				mAmpmColor.setEnabled(enabled);
				mAmpmColorTransparency.setEnabled(enabled);
				mShowAmPmShadow.setEnabled(enabled);
				mUseCustomAmPmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && enabled);
				mAmpmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && mUseCustomAmPmShadowColor.isChecked() && enabled);
				mAmpmShadowRadius.setEnabled(mShowAmPmShadow.isChecked() && enabled);
				mAmpmShadowOffsetX.setEnabled(mShowAmPmShadow.isChecked() && enabled);
				mAmpmShadowOffsetY.setEnabled(mShowAmPmShadow.isChecked() && enabled);


				// Color entries are reloaded from storage because the color picker result is
				// written by the activity and not through these preference objects.
				if ( key.equals(mAmpmColor.getKey()) ) {

					mAmpmColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
					mAmpmColor.setPreviewColor();

				}  else if ( key.equals(mAmpmShadowColor.getKey()) ) {

					mAmpmShadowColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
					mAmpmShadowColor.setPreviewColor();

				}
            }
		}


	}


	/**
	 * Time counterpart of the date font screen, with the same shadow enable rule and the same
	 * three-key font summary refresh, applied to the time keys.
	 */
	public static class timeColorFontParams extends dcwPreferenceAdPreviewFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener{

		private FontNewPreference mTimeFontPref;
		private ColorNewPreference mTimeColor;
        private ColorNewPreference mTimeOutlinesColor;
        private ColorNewPreference mTimeShadowColor;
		private CheckBoxPreference mShowTimeShadow;
		private CheckBoxPreference mUseCustomTimeShadowColor;
        private CheckBoxPreference mShowTimeOutlinesShadow;
		private CheckBoxPreference mStrokeModeTime;
		private Preference mTimeShadowOffsetX;
		private Preference mTimeShadowOffsetY;
		private Preference mTimeShadowRadius;
		private Preference mNewTimeShadowColor;




		@Override
		public void onCreate(final Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(2131165199);


            // As on the date screen, "newTimeShadowColorPref" is stored twice, as mTimeShadowColor
            // for its value and as mNewTimeShadowColor for its enabled state.
            mTimeFontPref = (FontNewPreference) findPreference("timeFontCommonNewPref");
            mTimeColor = (ColorNewPreference) findPreference("newTimeColorPref");
            mTimeOutlinesColor = (ColorNewPreference) findPreference("newOutlinesColorTime");
            mTimeShadowColor = (ColorNewPreference) findPreference("newTimeShadowColorPref");
            mShowTimeShadow = (CheckBoxPreference) findPreference("showTimeShadow");
            mShowTimeOutlinesShadow = (CheckBoxPreference) findPreference("showTimeOutlinesShadow");
            mUseCustomTimeShadowColor = (CheckBoxPreference) findPreference("useCustomTimeShadowColor");
            mNewTimeShadowColor = (Preference) findPreference("newTimeShadowColorPref");
            mStrokeModeTime = (CheckBoxPreference) findPreference("strokeModeTime");
            mTimeShadowRadius = (Preference) findPreference("timeShadowRadius");
            mTimeShadowOffsetX = (Preference) findPreference("timeShadowOffsetX");
            mTimeShadowOffsetY = (Preference) findPreference("timeShadowOffsetY");


			//enable/ disable widget on create
			mUseCustomTimeShadowColor.setEnabled(mShowTimeShadow.isChecked() ||
                    (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
			// Example: only showTimeShadow checked enables radius and offsets. The color entry
			// then follows useCustomTimeShadowColor.
			mNewTimeShadowColor.setEnabled((mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()))
					&& mUseCustomTimeShadowColor.isChecked());
			mTimeShadowRadius.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
			mTimeShadowOffsetX.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
			mTimeShadowOffsetY.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));

			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

		}




		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {


			// Recomputes the full rule when any of its three inputs changes, matching the setup in
			// onCreate.
			if ( key.equals(mShowTimeShadow.getKey()) || key.equals(mShowTimeOutlinesShadow.getKey()) || key.equals(mStrokeModeTime.getKey()) ) {

				mUseCustomTimeShadowColor.setEnabled(mShowTimeShadow.isChecked() ||
                        (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
				mNewTimeShadowColor.setEnabled((mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()))
						&& mUseCustomTimeShadowColor.isChecked());
				mTimeShadowRadius.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
				mTimeShadowOffsetX.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
				mTimeShadowOffsetY.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));

			} else if ( key.equals(mUseCustomTimeShadowColor.getKey()) ) {

				// Depends only on the custom-color checkbox and ignores whether a shadow is shown.
				mNewTimeShadowColor.setEnabled(mUseCustomTimeShadowColor.isChecked());

			} else if ( key.equals(mTimeColor.getKey()) ) {

				mTimeColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mTimeColor.setPreviewColor();

			} else if ( key.equals(mTimeOutlinesColor.getKey()) ) {

				mTimeOutlinesColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mTimeOutlinesColor.setPreviewColor();

			} else if ( key.equals(mTimeShadowColor.getKey()) ) {

				mTimeShadowColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mTimeShadowColor.setPreviewColor();
            } else if (key.equals("timeFontNewPref") ||
                    key.equals("useTimeFontFromCard") ||
                    key.equals("fontTimeFromCard")) {
                // Triggered by the keys the activity writes for a font result, whether it holds a
                // named font or a font file.
                mTimeFontPref.setSummaryEx();
            }

            Activity activity = getActivity();
            if (activity != null) {
                sk.quarofen.DigiClockWidgetPro.WidgetPreview.updatePreviewAsync(getActivity(),
                        mPreviewImg, mProgressBar, mShowClickAreas);
            }
		}

	}

	/**
	 * Like scaleAndRotate, this only loads its XML and redraws the preview on any change.
	 */
	public static class timeParams extends dcwPreferenceAdPreviewFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener{
		@Override
		public void onCreate(final Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(2131165198);
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		}




		/**
		 * Reacts to every key in the default store, not just this screen's.
		 */
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

            Activity activity = getActivity();
            if (activity != null) {
                sk.quarofen.DigiClockWidgetPro.WidgetPreview.updatePreviewAsync(getActivity(),
                        mPreviewImg, mProgressBar, mShowClickAreas);
            }
		}
	}




	/**
	 * Order matters. The listener is registered first, then the locale is checked, then new
	 * parameters are filled in by ConfigParamsUpdate, and only then are the 12/24-hour defaults
	 * seeded. On a fresh start only, when savedInstanceState is null, ChangeLogHelper.app_launched
	 * is called, and only when WidgetHelper.checkFreezeDeviceAlert returns false.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

        // The same default store the fragments use. The activity's own listener here handles only
        // the "dateLocale" key.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);


		// check locale and fix date bug
		sk.quarofen.DigiClockWidgetPro.Common.CheckLocale.checkLocalePrefToFixDataBug(this.getBaseContext(), prefs);


        // update parameters if new one was introduced
        ConfigParamsUpdate.doConfigUpdate(prefs);

        // set 12/24 hour format based on system setting, only once
        boolean dontShow = prefs.getBoolean("dontshowagain", false);
        // "format1224_set" is a one-time marker. Once written, the system clock format no longer
        // overrides the user's choice.
        boolean is24hourNotSet = !prefs.getBoolean("format1224_set", false);
        // Seeding is skipped when "dontshowagain" is already true, and the marker stays unset in
        // that case.
        if (is24hourNotSet && !dontShow) {
            // Example: a device using a 24-hour clock gets show12Pref and showAMPMPref set to
            // false, and a 12-hour device gets both set to true.
            boolean is24 = DateFormat.is24HourFormat(this);
            SharedPreferences.Editor edi = prefs.edit();
            edi.putBoolean("show12Pref", !is24);
            edi.putBoolean("showAMPMPref", !is24);
            edi.putBoolean("format1224_set", true);
            edi.apply();
        }


		//++show list of widgets when there are possible freeze problems
		if (savedInstanceState == null &&
				!WidgetHelper.checkFreezeDeviceAlert(this, prefs) )  {
			//++ show changes screen log if not shown

			if ( !sk.quarofen.DigiClockWidgetPro.Common.ChangeLogHelper.app_launched(this, prefs))
				;
		}

	}


	/**
	 * The header XML lists the fragments to open. Each one must pass isValidFragment.
	 */
	@Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(2131165195, target);
    }


    /**
     * One of two menu resources is inflated, chosen by a WidgetHelper device check. Returning true
     * shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (WidgetHelper.isChineseShittyDevice()) {
            getMenuInflater().inflate(2131820545, menu);
        } else {
            getMenuInflater().inflate(2131820544, menu);
        }
        return true;
    }


    /**
     * Items handled here return true. Anything else is passed to the superclass, and its answer is
     * returned.
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
        boolean ret = true;
		switch (item.getItemId())
		{

            case R.id.menu_item_userGuide:

                startActivity(new Intent(this, UserGuideActivity.class));
                break;

            // Handled even when the device check fails, so the item is consumed with no screen
            // opened.
            case R.id.menu_item_freezeAlert:

                if (WidgetHelper.isXiaomiDevice()) {
                    startActivity(new Intent(this, FreezeAlertXiaomiActivity.class));
                }
                break;

			default:
                ret = super.onOptionsItemSelected(item);
		}

		return ret;
	}


    /**
     * Runs every time the activity stops, including when it goes to the background. The broadcast
     * carries no extras.
     */
    @Override
    public void onStop(){
        super.onStop();


        // if update not realized yet, update during exit form configuration
        Intent i = new Intent("sk.quarofen.simpleclockwidget.update");
        getBaseContext().sendBroadcast(i);

    }


    /**
     * Pairs with the registration in onCreate. Without it, the listener would keep the store
     * referencing a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this)
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }



	/**
	 * PreferenceActivity throws for any fragment name this rejects. Each nested screen class must
	 * be listed here by its binary name, the outer class name plus "$" plus the inner name, or it
	 * cannot be opened.
	 */
	@Override
	protected boolean isValidFragment(String fragmentName)
	{
		String thisClass = ConfigActivityHC.class.getName();
		
		// Exactly nine names are accepted, matching the nine nested fragment classes. A renamed or
		// new fragment needs a matching entry.
		if (fragmentName.equals(thisClass + "$timeParams") ||
                fragmentName.equals(thisClass + "$timeColorFontParams") ||
                fragmentName.equals(thisClass + "$ampmParams") ||
                fragmentName.equals(thisClass + "$dateParams") ||
                fragmentName.equals(thisClass + "$dateColorFontParams") ||
                fragmentName.equals(thisClass + "$backgroundParams") ||
                fragmentName.equals(thisClass + "$scaleAndRotate") ||
                fragmentName.equals(thisClass + "$clickAction") ||
                fragmentName.equals(thisClass + "$helpAndAbout"))
			return true;
		else
			return false;
	}



	/**
	 * Only "dateLocale" is handled here. Every other key is left to the fragment listeners.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		// set custom record for locale
		if ( key.equals("dateLocale") ) {

			sk.quarofen.DigiClockWidgetPro.Common.CheckLocale.checkLocalePrefToFixDataBug(this.getBaseContext(), sharedPreferences);

		}
	}



	/**
	 * Three picker results come back here and are only written to the default preferences.
	 * Fragment listeners then react to the written keys. A cancelled result, or any other request
	 * code, changes nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 19002
				&& resultCode == Activity.RESULT_OK) {


			// The picker hands back which preference key to write, so one handler serves every
			// color entry. White is used when no color is returned.
			String key = ColorPicker.getResultKey(data);
			int color = ColorPicker.getResultColor(data, Color.WHITE);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

            SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(key, color);
            editor.apply();



        } else if (requestCode == 19003
                && resultCode == Activity.RESULT_OK) {

            // A font result carries either a named font or a font file. The flag written with it
            // tells the renderer which one to use.
            if(data != null && FontPicker.hasResultFontName(data)){
                String newFontName = FontPicker.getResultFontName(data);
                String key = FontPicker.getResultKey(data);

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = prefs.edit();

                // Only the two common font keys are handled. For any other key nothing is put, and
                // apply commits an empty edit.
                if (key.equals("timeFontCommonNewPref")) {

                    editor.putBoolean("useTimeFontFromCard", false);
                    editor.putString("timeFontNewPref", newFontName);

                } else if (key.equals("dateFontCommonNewPref")){

                    editor.putBoolean("useDateFontFromCard", false);
                    editor.putString("dateFontNewPref", newFontName);

                }
                editor.apply();
            }
            else if(data != null && FontPicker.hasResultFontFileName(data)){

                // Example: a file picked for "dateFontCommonNewPref" writes
                // useDateFontFromCard=true and fontDateFromCard set to that file name. The date
                // font screen's listener then rebuilds its summary.
                String newFontFileName = FontPicker.getResultFontFileName(data);
                String key = FontPicker.getResultKey(data);

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = prefs.edit();

                if (key.equals("timeFontCommonNewPref")) {

                    editor.putBoolean("useTimeFontFromCard", true);
                    editor.putString("fontTimeFromCard", newFontFileName);

                } else if (key.equals("dateFontCommonNewPref")){

                    editor.putBoolean("useDateFontFromCard", true);
                    editor.putString("fontDateFromCard", newFontFileName);

                }
                editor.apply();

            }
		} else if (requestCode == 19001
				&& resultCode == Activity.RESULT_OK) {

			// The app and its target key both come from the returned intent. Writing under that
			// key triggers the clickAction listener for the matching area.
			String appName = AppPicker.getResultApp(data);
			String key = AppPicker.getResultKey(data);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();

            editor.putString(key, appName);
            editor.apply();

		} 
	}


}
