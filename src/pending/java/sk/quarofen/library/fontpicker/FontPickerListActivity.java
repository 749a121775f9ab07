/*
 * Shows the two-pane font list as a dimmed popup window sized from the screen. onCreate sets up
 * the toolbar and switches the FontPickerListFragment in R.id.item_list to activate on item click.
 * It then reads the display size and passes it to showAsPopup, which dims what lies behind and
 * shrinks the window by fixed fractions chosen by orientation.
 */
package sk.quarofen.library.FontPicker;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class FontPickerListActivity extends FontPickerAbstractActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.font_picker_twopane);

        Toolbar toolbar = (Toolbar) findViewById(R.id.ab_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getTitleString());
            actionBar.setSubtitle(R.string.pref_font_lp_preview);
        }

        // Get FontPickerListFragment and tell this is in two-pane mode.
        FontPickerListFragment fragment = (FontPickerListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.item_list);
        fragment.setActivateOnItemClick(true);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        d.getMetrics(displaymetrics);
        // This is the pixel size of the whole default display, which the popup is then sized
        // against.
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;

        showAsPopup(this, width, height);
    }

    /**
     * Show {@link FontPickerListActivity} as popup.
     *
     * @param activity The activity to show
     * @param width    The window width
     * @param height   The window height
     */
    public final void showAsPopup(FragmentActivity activity, int width, int height) {
        // FLAG_DIM_BEHIND has to be set for the dimAmount below to have any effect.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        // The window itself stays fully opaque at alpha 1.0, while the content behind it is
        // darkened by 0.6.
        params.dimAmount = 0.6f;
        activity.getWindow().setAttributes((WindowManager.LayoutParams) params);  //dim darkness

        // Landscape keeps 3/4 of the width and 7/8 of the height, portrait the reverse, using
        // integer division; a 1920x1080 display gives 1920-480 by 1080-135, a 1440x945 window.
        if (width > height)  //landscape
            activity.getWindow().setLayout((int) (width - (width / 4)), (int) (height - (height / 8)));
        else                 //portrait
            activity.getWindow().setLayout((int) (width - (width / 8)), (int) (height - (height / 4)));
    }
}
