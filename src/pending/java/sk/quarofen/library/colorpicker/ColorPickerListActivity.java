package sk.quarofen.library.ColorPicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * An activity representing a list of Items, shown as a popup window
 * sized relative to the display.
 * */
@SuppressLint("NewApi")
public class ColorPickerListActivity extends ColorPickerAbstractActivity {	

	/**
	 * Shown as a dimmed popup sized from the display.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/* Set layout file */
		setContentView(R.layout.color_picker2_twopane);

		/* Preapre toolbar */
		Toolbar mToolbar = (Toolbar) findViewById(R.id.ab_toolbar);
		setSupportActionBar(mToolbar);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		((ColorPickerListFragment) getSupportFragmentManager().findFragmentById(R.id.item_list)).setActivateOnItemClick(true);

		/* Define dialog layout parameters */
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		display.getMetrics(displaymetrics);
		int width = displaymetrics.widthPixels;
		int height = displaymetrics.heightPixels;
		// Uses the full display pixel size, not the window's.
		showAsPopup(this, width, height);
	}


	/**
	 * Show as popup actual activity
	 * 
	 * @param activity - current activity
	 * @param width - display width
	 * @param height - display height
	 * */
	public final void showAsPopup(FragmentActivity activity, int width, int height) {
		// Dims whatever is behind this window by dimAmount 0.6; alpha 1 keeps the window itself
		// opaque.
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		params.alpha = 1.0f;
		params.dimAmount = 0.6f;
		activity.getWindow().setAttributes(params);

		/* Resolve Landscape / Portrait */
		if (width > height) {
			// Landscape keeps 3/4 of the width and 7/8 of the height, e.g. 1920x1080 gives
			// 1440x945.
			activity.getWindow().setLayout(width-(width/4), height-(height/8));
		} else {
			// Portrait keeps 7/8 of the width and 3/4 of the height, e.g. 1080x1920 gives
			// 945x1440. Equal sides also take this branch.
			activity.getWindow().setLayout(width-(width/8), height-(height/4));
		}
	}	
}
