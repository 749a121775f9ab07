/*
 * Hosts two tabbed font pickers in R.id.fragment_container: tag "fp_fragment_A" holds
 * FontPickerAssetsFragment and tag "fp_fragment_D" holds FontPickerDiskFragment. Selecting a tab
 * calls selectTab, which adds the fragment on first use and otherwise shows it; unselecting calls
 * hideTab, and mVisibleTag records the shown tag. Across recreation the visible tag and the disk
 * fragment's directory are saved, the restored fragments are hidden, and the remembered tab is
 * selected again, with selectTab handing the directory to the disk fragment. Back presses go to
 * the disk fragment first, so it can climb the directory tree.
 */
package sk.quarofen.library.FontPicker;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

public class FontPickerFragmentActivity extends FontPickerAbstractActivity {

    /**
     * onBackPressed and onSaveInstanceState call equals on this field, so selectTab must have set
     * it during onCreate.
     */
    public String mVisibleTag;  //fragment currently visible/hidden
    /**
     * Directory restored from state. It is handed to the disk fragment once and then set to null.
     */
    public String mDirectory;

    @Override
    public void onBackPressed() {
        // Only the disk tab can consume a back press; on the assets tab, or at the filesystem
        // root, the default back handling runs.
        if (mVisibleTag.equals("fp_fragment_D")) {
            FontPickerDiskFragment fragmentD = (FontPickerDiskFragment) getSupportFragmentManager().findFragmentByTag("fp_fragment_D");
            if (fragmentD != null && fragmentD.onBackPressed())
                return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.font_picker_activity_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.ab_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getTitleString());
            actionBar.setSubtitle(R.string.pref_font_lp_preview);
        }

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.pref_font_predef))
                .setTag("fp_fragment_A")
                .setContentDescription(R.string.pref_font_predef));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.pref_font_file))
                .setTag("fp_fragment_D")
                .setContentDescription(R.string.pref_font_file));

        // The listener is attached after the tabs are added. Later select() calls on tab 1 reach
        // selectTab through onTabSelected, while tab 0 is already selected, so selecting it again
        // only fires the empty onTabReselected; that is why selectTab is also called directly.
        tabLayout.setOnTabSelectedListener(mTabSelectedListener);

        if (savedInstanceState != null) {
            // After rotation get currently visible fragment name
            // and selected directory
            mVisibleTag = savedInstanceState.getString("fp_state_tag");
            mDirectory = savedInstanceState.getString("fp_state_directory");

            // Hide the restored fragments and select the one that was visible
            hideTab("fp_fragment_A");
            hideTab("fp_fragment_D");

            if (mVisibleTag.equals("fp_fragment_A")) {
                tabLayout.getTabAt(0).select();
                selectTab("fp_fragment_A");
            } else
                tabLayout.getTabAt(1).select();
        } else {
            // On a fresh start the disk tab opens when the base class reports that a font file is
            // in use.
            if (getUseFontFile()) {
                tabLayout.getTabAt(1).select();
            } else {
                tabLayout.getTabAt(0).select();
                selectTab("fp_fragment_A");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save currently visible fragment
        // and directory
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("fp_state_tag", mVisibleTag);
        String directory = "";
        // The directory is saved only while the disk tab is visible; otherwise an empty string is
        // saved, which selectTab ignores.
        if (mVisibleTag.equals("fp_fragment_D")) {
            FontPickerDiskFragment fragmentD = (FontPickerDiskFragment) getSupportFragmentManager().findFragmentByTag("fp_fragment_D");
            if (fragmentD != null) {
                directory = fragmentD.getActualDirectory();
            }
        }
        savedInstanceState.putString("fp_state_directory", directory);
    }

    /**
     * The {@link TabLayout.OnTabSelectedListener}
     * will hide/show fragments and selected one will be visible
     * after changes fragments.
     */
    public final TabLayout.OnTabSelectedListener mTabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag set on each tab in onCreate names the fragment to show.
            selectTab((String) tab.getTag());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            hideTab((String) tab.getTag());
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Hide fragment with specified {@link String} tag.
     *
     * @param tag tag of fragment
     */
    public final void hideTab(String tag) {
        // If the fragment has not been created yet there is nothing to hide, and no transaction is
        // made.
        Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
        if (f != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(f);
            ft.commit();
        }
    }

    public final void selectTab(String tag) {
        FragmentManager fm = getSupportFragmentManager();

        boolean newFragment = false;
        Fragment fragment = fm.findFragmentByTag(tag);

        // A newly created fragment is added to the container,
        // an existing one is only shown again.
        if (fragment == null)
            newFragment = true;
        else
            newFragment = false;

        // An unknown tag leaves fragment null, so no transaction is made, but mVisibleTag is still
        // updated.
        if (fragment == null) {  //not exist, create new
            if (tag.equals("fp_fragment_A"))
                fragment = FontPickerAssetsFragment.newInstance(getFontName(), getLimitedOffer());
            else if (tag.equals("fp_fragment_D"))
                fragment = FontPickerDiskFragment.newInstance(getFontFileName());
        }

        if (fragment != null) {
            //set directory for disk listview
            if (fragment instanceof FontPickerDiskFragment && mDirectory != null && !mDirectory.isEmpty()) {
                FontPickerDiskFragment d = (FontPickerDiskFragment) fragment;
                d.setActualDirectory(mDirectory);
                mDirectory = null;
            }
            FragmentTransaction ft = fm.beginTransaction();
            // A new fragment is added under its tag so that findFragmentByTag finds it later; an
            // existing one is only shown again.
            if (newFragment)
                ft.add(R.id.fragment_container, fragment, tag);
            else
                ft.show(fragment);
            ft.commit();
        }

        mVisibleTag = tag;

    }

}
