package sk.quarofen.library.FontPicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;

/**
 * Main class for FontPicker.
 *
 */
public class FontPicker
{
    /*****************************************
     * static
     *****************************************/

    // Constants for Intent
    final static String KEY_FONTNAME_RES = "fontname_res";
    /**
     * These keys are shared with FontPickerAbstractActivity. Each result carries either the font
     * name or the file name, never both, plus the picker key.
     */
    final static String KEY_FONTFILENAME_RES = "fontfilename_res";
    final static String KEY_FONTKEY_RES = "fontkey_res";

    /**
     * Get resulting font name
     * @param data Intent data
     * @return font name or null if data doesn't have it.
     */
    public static String getResultFontName(Intent data)
    {
        if(hasResultFontName(data))
        {
            return (data.getStringExtra(KEY_FONTNAME_RES));
        }
        return (null);
    }

    /**
     * Get resulting font filaname
     *
     * @param data Intent data
     * @return font filaname or null if data doesn't have it.
     */
    public static String getResultFontFileName(Intent data)
    {
        if(hasResultFontFileName(data))
        {
            return (data.getStringExtra(KEY_FONTFILENAME_RES));
        }
        return (null);
    }

    /**
     * Get key, used to identify picker.
     *
     * @param data Intent data
     * @return key of picker
     */
    public static String getResultKey(Intent data)
    {
        // data must not be null here. The value is the key given to setKey.
        return(data.getStringExtra(KEY_FONTKEY_RES));
    }

    /**
     * Has data with new font name
     *
     * @param data Intent data
     * @return true if data has font name
     */
    public static boolean hasResultFontName(Intent data)
    {
        return(data != null && data.hasExtra(KEY_FONTNAME_RES));
    }

    /**
     * Has data with new font filename
     *
     * @param data Intent data
     * @return true if data has font filename
     */
    public static boolean hasResultFontFileName(Intent data)
    {
        return(data != null && data.hasExtra(KEY_FONTFILENAME_RES));
    }

    /*****************************************
     * public class
     *****************************************/

    /**
     * Builder that helps create FontPicker.
     *
     */
    public static class Builder
    {
        /**
         * Defaults are an empty key, font name and file, and no title. start() uses activity when
         * it is set and falls back to fragment otherwise.
         */
        public Activity activity = null;
        public Fragment fragment = null;
        public String key = "";
        public String fontName = "";
        public boolean useFromFile = false;
        public String fontFile = "";
        /**
         * -1, like any value of 0 or below, lets the assets list offer every font.
         */
        public int limitedOffer = -1;
        public String title = null;

        /**
         * Constructor
         * @param activity the activity that calls FontPicker.
         */
        public Builder(Activity activity)
        {
            this.activity = activity;
        }

        /**
         * Title for action bar.
         * @param resId Id of string resource.
         * @return This Builder, to allow call chaining
         */
        public Builder setTitle(int resId)
        {
            // The title is resolved immediately from the activity, or from the fragment when there
            // is no activity. With neither set it stays null.
            if(this.activity != null)
            {
                this.title = this.activity.getString(resId);
            }
            else if(this.fragment != null)
            {
                this.title = this.fragment.getString(resId);
            }
            return(this);
        }

        /**
         * Sets identifier of picker.
         * @param key Identifier of picker (you can use it to identify if font has been changed in
         *            multiple pickers in single Activity).
         * @return This Builder, to allow call chaining
         */
        public Builder setKey(String key)
        {
            this.key = key;
            return(this);
        }

        /**
         * Initial selected font.
         * @param fontName Name of the initially selected font.
         * @return This Builder, to allow call chaining
         */
        public Builder setFontName(String fontName)
        {
            this.fontName = fontName;
            return(this);
        }

        /**
         * Decision to use fontfilename or not.
         * @param useFromFile true - use font filename otherwise - fontname
         * @return This Builder, to allow call chaining
         */
        public Builder setUseFromFile(boolean useFromFile)
        {
            this.useFromFile = useFromFile;
            return(this);
        }

        /**
         * Set font filename if useFontFile is true.
         * @param fontFile Path of the font file.
         * @return This Builder, to allow call chaining
         */
        public Builder setFontFile(String fontFile)
        {
            this.fontFile = fontFile;
            return(this);
        }

        /**
         * Launches picker.
         * @param requestCode Request code to identify picker.
         */
        public void start(int requestCode)
        {
            Intent intent = null;

            // Tablets on Honeycomb and newer get the list activity.
            if(this.activity != null)
            {
                // Tablet layouts (R.bool.is_tablet) on API 11 or newer open
                // FontPickerListActivity. Everything else opens FontPickerFragmentActivity.
                if(this.activity.getResources().getBoolean(R.bool.is_tablet) &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                {
                    intent = new Intent(this.activity, FontPickerListActivity.class);
                }
                else
                {
                    intent = new Intent(this.activity, FontPickerFragmentActivity.class);
                }
            }
            else
            {
                // Without an activity, the fragment must be set, and its context builds the
                // intent.
                if(fragment.getResources().getBoolean(R.bool.is_tablet) &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                {
                    intent = new Intent(fragment.getContext(), FontPickerListActivity.class);
                }
                else
                {
                    intent = new Intent(fragment.getContext(), FontPickerFragmentActivity.class);
                }
            }

            // These extra names must match the ones read in FontPickerAbstractActivity.onCreate.
            // They differ from the result keys above.
            intent.putExtra("fonttitle", title);
            intent.putExtra("fontpickerkey", key);
            intent.putExtra("fontname", fontName);
            intent.putExtra("usefontfile", useFromFile);
            intent.putExtra("fontfilename", fontFile);
            intent.putExtra("limitedofferkey", limitedOffer);

            // The result goes back to whichever of activity or fragment launched the picker, under
            // the same requestCode.
            if(this.activity != null)
            {
                this.activity.startActivityForResult(intent, requestCode);
            }
            else
            {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }
}
