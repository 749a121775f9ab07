/*
 * Entry point for callers of the picker. Builder collects a starting color, a key and a title and
 * launches a picker activity for a result. The static helpers then read the chosen color and the
 * echoed key out of the returned intent. isColorLight is a standalone brightness test on any
 * color.
 */
package sk.quarofen.library.ColorPicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;

public class ColorPicker {
    
    public static int getResultColor(Intent data, int defaultColor) {
        // A null intent, or one without the color extra as after the picker's up button, yields
        // defaultColor.
        if (hasResultColor(data)) {
            return data.getIntExtra(ColorPickerAbstractActivity.RESULT_COLOR_VALUE, defaultColor);
        }
        return defaultColor;
    }
    
    public static String getResultKey(Intent data) {
        return data.getStringExtra(ColorPickerAbstractActivity.RESULT_COLOR_KEY);
    }
        
    public static boolean hasResultColor(Intent data) {
        return (data != null && data.hasExtra(ColorPickerAbstractActivity.RESULT_COLOR_VALUE));
    }
    
    public static boolean isColorLight(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Weighted brightness from 0 to 255 with weights 0.299, 0.587 and 0.114. Pure red gives
        // 76.2 and counts as dark; white gives 255 and counts as light.
        float brightness = (red * 299 + green * 587 + blue * 114) / 1000f;
        return brightness >= 128f;
    }
    
    public static class Builder {
        public Activity activity = null;
        public Fragment fragment = null;
        public String title = null;
        public String key = "";
        public int prevColor = Color.BLACK;
        
        public Builder(Activity activity) {
            this.activity = activity;
        }
        
        public Builder setKey(String key) {
            this.key = key;
            return this;
        }
        
        public Builder setPrevColor(int prevColor) {
            this.prevColor = prevColor;
            return this;
        }
        
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
                
        /**
         * Pre-Honeycomb devices and those whose is_tablet resource is false get the tabbed
         * ColorPickerFragmentActivity; the others get ColorPickerListActivity. The result arrives
         * in onActivityResult of whichever object launched it, with requestCode unchanged.
         */
        public void start(int requestCode) {
            Intent intent;
            if (activity != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || 
                    !activity.getResources().getBoolean(R.bool.is_tablet)) {
                        intent = new Intent(activity, ColorPickerFragmentActivity.class);
                }
                else {
                    intent = new Intent(activity, ColorPickerListActivity.class);
                }
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || 
                    !fragment.getResources().getBoolean(R.bool.is_tablet)) {
                        intent = new Intent(fragment.getContext(), ColorPickerFragmentActivity.class);
                }
                else {
                    intent = new Intent(fragment.getContext(), ColorPickerListActivity.class);
                }
            }
            intent.putExtra(ColorPickerAbstractActivity.EXTRA_PREV_COLOR, prevColor);
            intent.putExtra(ColorPickerAbstractActivity.EXTRA_COLOR_KEY, key);
            // With no title set, the library's default pick string is used.
            if (title == null) {
                if (activity != null) {
                    title = activity.getString(R.string.conf_cp_pick);
                } else {
                    title = fragment.getString(R.string.conf_cp_pick);
                }
            }
            intent.putExtra(ColorPickerAbstractActivity.EXTRA_COLOR_TITLE, title);
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }
}
