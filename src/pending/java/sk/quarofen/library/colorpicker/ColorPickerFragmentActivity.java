/*
 * Tabbed picker with grid, HSV and RGB tabs, each backed by a fragment found by the tab's tag.
 * Selecting a tab runs selectTab, which passes the current color to the fragment and then adds it
 * on first use or shows the existing one. Unselecting a tab hides its fragment rather than
 * removing it. onCreate picks the opening tab from saved state or, on a fresh start, from whether
 * the starting color is a grid color. onSaveInstanceState stores the color and the visible tag for
 * that purpose.
 */
package sk.quarofen.library.ColorPicker;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

public class ColorPickerFragmentActivity extends ColorPickerAbstractActivity {
    /**
     * These strings serve both as tab tags and as fragment manager tags, which is how tab events
     * find their fragments.
     */
    private final String FRAGMENT_GRID = "cp_fragment_GRID";
    private final String FRAGMENT_HSV = "cp_fragment_HSV";
    private final String FRAGMENT_RGB = "cp_fragment_RGB";
    
    /**
     * Tag last passed to selectTab; it is saved across recreation.
     */
    public String mVisibleTag;

    public final TabLayout.OnTabSelectedListener mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            selectTab((String)tab.getTag());
        }
        
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            hideTab((String)tab.getTag());
        }
        
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            
        }
    };
    
    /**
     * Does nothing for a tab whose fragment has not been created yet.
     */
    public final void hideTab(String tabName) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tabName);
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.color_picker2_activity_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.ab_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.conf_cp_color)).setTag(FRAGMENT_GRID));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.HSV_Picker)).setTag(FRAGMENT_HSV));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.RGB_Picker)).setTag(FRAGMENT_RGB));
        // The listener is attached after the tabs are added, so adding them fires no selection
        // callbacks.
        tabLayout.setOnTabSelectedListener(mTabSelectedListener);
        
        if (savedInstanceState != null) {
            setActualColor(savedInstanceState.getInt("state_color"));
            mVisibleTag = savedInstanceState.getString("state_tag");
            
            // After recreation the fragment manager restores every fragment that had been added,
            // so all of them are hidden before the saved tab is shown again.
            hideTab(FRAGMENT_GRID);
            hideTab(FRAGMENT_RGB);
            hideTab(FRAGMENT_HSV);
            // TabLayout makes the first added tab current, so selecting tab 0 again only reaches
            // the empty onTabReselected; for the grid, selectTab is therefore called directly.
            // Tabs 1 and 2 reach selectTab through onTabSelected.
            if (mVisibleTag.equals(FRAGMENT_GRID)) {
                tabLayout.getTabAt(0).select();
                selectTab(FRAGMENT_GRID);
            }
            else if (mVisibleTag.equals(FRAGMENT_HSV)) {
                tabLayout.getTabAt(1).select();
            }
            else {
                tabLayout.getTabAt(2).select();
            }
        } 
        else {
            // A fresh start opens the grid only when the starting color is a grid color; any other
            // color opens the HSV tab.
            if (ColorPickerHelperPrivate.isGridColor(getActualColor())) {
                tabLayout.getTabAt(0).select();
                selectTab(FRAGMENT_GRID);
            }
            else {
                tabLayout.getTabAt(1).select();
            }
        }
    }
    
    @Override 
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The color saved here is the last one reported by the fragments, and it overrides the
        // intent extra in onCreate, so edits survive a rotation.
        savedInstanceState.putInt("state_color", getActualColor());
        savedInstanceState.putString("state_tag", mVisibleTag);
    }
    
    public final void selectTab(String tabName) {
        
        // wasCreated tells whether the fragment already exists and only needs show, or must be
        // added to the container under its tag.
        boolean wasCreated = true;
        Fragment fragment;
        
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag(tabName);
        if (fragment == null) {
            wasCreated = false;
            if (tabName.equals(FRAGMENT_GRID)) {
                fragment = ColorPickerGridFragment.newInstance();
            }
            else if (tabName.equals(FRAGMENT_HSV)) {
                fragment = ColorPickerHSVFragment.newInstance();
            }
            else if (tabName.equals(FRAGMENT_RGB)) {
                fragment = ColorPickerRGBFragment.newInstance();
            }
        }
        if (fragment != null) {
            ((ColorPickerFragmentParent)fragment).setActualColor(getActualColor());
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!wasCreated) {
                transaction.add(R.id.fragment_container, fragment, tabName);
            } else {
                transaction.show(fragment);
            }
            transaction.commit();
        }
        // The tag is recorded even when no fragment matches it.
        mVisibleTag = tabName;
    }
}
