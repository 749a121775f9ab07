/*
 * Hosts a color picker screen and hands the chosen color back to whoever started it. onCreate
 * reads a starting color, a caller key and a title from the launching intent. Picker fragments
 * report live edits through onColorChanged into mColor. A grid tap or the save menu item goes
 * through colorSelected, which puts the color and the key into the result intent and finishes. The
 * up button finishes without setting a result.
 */
package sk.quarofen.library.ColorPicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

public class ColorPickerAbstractActivity extends AppCompatActivity
                                         implements ColorPickerGridFragment.OnGridColorSelectedListener,
                                                    ColorPickerFragmentParent.OnColorChangedListener {
    /**
     * Intent extra keys.
     **/
    static final String EXTRA_PREV_COLOR = "color_picker_previous";
    static final String EXTRA_COLOR_KEY = "color_picker_key";
    static final String EXTRA_COLOR_TITLE = "color_picker_title";
    /**
     * Both RESULT_ keys are read back on the caller side by ColorPicker.getResultColor and
     * ColorPicker.getResultKey.
     */
    static final String RESULT_COLOR_VALUE = "color_picker_res_value";
    static final String RESULT_COLOR_KEY = "color_picker_res_key";

    /**
     * Returns the selected color to the caller and closes the picker.
     **/
    public final void colorSelected(final int color) {
        final Intent intent = new Intent();
        intent.putExtra(RESULT_COLOR_VALUE, color);
        // Returning the key unchanged lets the caller match this result to the request it made
        // with that key.
        intent.putExtra(RESULT_COLOR_KEY, mKey);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    
    /**
     * Where actual color is stored.
     **/
    public int mColor;
    
    /**
     * Key passed back together with the selected color.
     **/
    public String mKey;

    /**
     * Get actually selected color.
     **/ 
    public int getActualColor() {
        return mColor;
    }
    
    @Override
    public void onColorChanged(int color) {
        mColor = color;
    }
    
    /**
     * Read color, key and title from the starting intent.
     **/
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // Without this extra the picker starts on white.
        mColor = intent.getIntExtra(EXTRA_PREV_COLOR, Color.WHITE);
        mKey = intent.getStringExtra(EXTRA_COLOR_KEY);
        setTitle(intent.getStringExtra(EXTRA_COLOR_TITLE));
    }
    
    @Override
	public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.picker_compat_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
    
    @Override
    public void onGridColorSelected(final int color) {
        colorSelected(color);
    }
    
    @Override
	public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
            // Finishing without setResult leaves the caller with RESULT_CANCELED and no color
            // extras.
            finish();
            return true;
        }        
        else if (itemId == R.id.menu_save) {
            // Returns whatever the fragments last reported through onColorChanged, or the starting
            // color if none has reported.
            colorSelected(mColor);
            return true;
        }
		return super.onOptionsItemSelected(item);
	}
    
    /**
     * Set actually selected color.
     **/ 
    public void setActualColor(final int color) {
        mColor = color;
    }
}
