/*
 * Preference row that previews a stored color as a small ringed circle and opens a color picker on
 * tap. Each bind loads the color for the row's key into mValue through getInitColor, then
 * setPreviewColor replaces the row's widget frame contents with an image drawn by
 * getPreviewBitmap. A click hands title, key and the current mValue to ColorPicker.Builder.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.quarofen.DigiClockWidgetPro.Common.ColorHelper;
import sk.quarofen.library.ColorPicker.ColorPicker;

public class ColorNewPreference extends Preference implements Preference.OnPreferenceClickListener {

    /**
     * Color drawn in the preview and offered to the picker as the previous color; it starts black
     * and is replaced from shared preferences on each bind.
     */
    public int mValue = Color.BLACK;

    public Paint mPaint;
    /**
     * Screen density scale read in init; multiplies the 31dip preview size and the 8dip frame
     * padding.
     */
    public float mDensity = 0;
    /**
     * Last bound row view; null before the first bind, in which case setPreviewColor does nothing.
     */
    public View mView;

    public ColorNewPreference(Context context) {
        super(context);
        init(context, null);
    }

    public ColorNewPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ColorNewPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        mDensity = getContext().getResources().getDisplayMetrics().density;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        setOnPreferenceClickListener(this);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        TextView title = (TextView) view.findViewById(android.R.id.title);
        title.setSingleLine(false);

        TextView summ = (TextView) view.findViewById(android.R.id.summary);
        summ.setMaxLines(3);

        mView = view;

        // Re-reads the color on every bind, so a value set earlier through setValue is replaced by
        // the stored one.
        mValue = getInitColor(getKey());
        setPreviewColor();
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Changes only the in-memory field; it neither saves to shared preferences nor redraws the
     * preview.
     */
    public void setValue(int mValue) {
        this.mValue = mValue;
    }

    /**
     * For each of the seven new-style keys, reads the stored int and treats 0 as unset, then falls
     * back to that element's older trio of settings (a named solid color, a use-custom flag and a
     * custom color) combined by ColorHelper.getFinalColor; a stored 0, fully transparent black, is
     * thus read as unset. Example: nothing stored under newDateColorPref gives 0, so the result is
     * getFinalColor("LTGRAY", false, Color.RED). The two ampm keys default to -1, opaque white,
     * with no fallback; any other key yields Color.WHITE.
     */
    public final int getInitColor(String key) {
        int ret = Color.WHITE;

        if (key.equals("newTimeColorPref")) {
            ret = getSharedPreferences().getInt(getKey(), 0);
            if (ret == 0) {
                String color = getSharedPreferences().getString("solidTimeColorPref", "WHITE");
                boolean useCustom = getSharedPreferences().getBoolean("useTimeCustomColorPref", false);
                int customColor = getSharedPreferences().getInt("customTimeColorPref", Color.RED);

                ret = ColorHelper.getFinalColor(color, useCustom, customColor);
            }

        } else if (key.equals("newDateColorPref")) {
            ret = getSharedPreferences().getInt(getKey(), 0);
            if (ret == 0) {
                String color = getSharedPreferences().getString("solidDateColorPref", "LTGRAY");
                boolean useCustom = getSharedPreferences().getBoolean("useDateCustomColorPref", false);
                int customColor = getSharedPreferences().getInt("customDateColorPref", Color.RED);

                ret = ColorHelper.getFinalColor(color, useCustom, customColor);
            }
        } else if (key.equals("newBackgoundColorPref")) {
            ret = getSharedPreferences().getInt(getKey(), 0);
            if (ret == 0) {
                String color = getSharedPreferences().getString("solidBackgroundColorPref", "BLACK");
                boolean useCustom = getSharedPreferences().getBoolean("useBackgroundCustomColorPref", false);
                int customColor = getSharedPreferences().getInt("customBackgroundColorPref", Color.RED);

                ret = ColorHelper.getFinalColor(color, useCustom, customColor);
            }
        } else if (key.equals("newTimeShadowColorPref")) {
            ret = getSharedPreferences().getInt(getKey(), 0);
            if (ret == 0) {
                String color = getSharedPreferences().getString("solidTimeShadowColorPref", "WHITE");
                boolean useCustom = getSharedPreferences().getBoolean("useTimeShadowCustomColorPref", false);
                int customColor = getSharedPreferences().getInt("customTimeShadowColorPref", Color.RED);

                ret = ColorHelper.getFinalColor(color, useCustom, customColor);
            }
        } else if (key.equals("newDateShadowColorPref")) {
            ret = getSharedPreferences().getInt(getKey(), 0);
            if (ret == 0) {
                String color = getSharedPreferences().getString("solidDateShadowColorPref", "LTGRAY");
                boolean useCustom = getSharedPreferences().getBoolean("useDateShadowCustomColorPref", false);
                int customColor = getSharedPreferences().getInt("customDateShadowColorPref", Color.RED);

                ret = ColorHelper.getFinalColor(color, useCustom, customColor);
            }
        } else if (key.equals("newOutlinesColorTime")) {
            ret = getSharedPreferences().getInt(getKey(), 0);
            if (ret == 0) {
                String color = getSharedPreferences().getString("solidOutlinesTimeColorPref", "DKGRAY");
                boolean useCustom = getSharedPreferences().getBoolean("useOutlinesTimeCustomColorPref", false);
                int customColor = getSharedPreferences().getInt("customOutlinesTimeColorPref", Color.RED);

                ret = ColorHelper.getFinalColor(color, useCustom, customColor);
            }
        } else if (key.equals("newOutlinesColorDate")) {
            ret = getSharedPreferences().getInt(getKey(), 0);
            if (ret == 0) {
                String color = getSharedPreferences().getString("solidOutlinesDateColorPref", "BLACK");
                boolean useCustom = getSharedPreferences().getBoolean("useOutlinesDateCustomColorPref", false);
                int customColor = getSharedPreferences().getInt("customOutlinesDateColorPref", Color.RED);

                ret = ColorHelper.getFinalColor(color, useCustom, customColor);
            }
        } else if (key.equals("ampmColorPref")) {
            ret = getSharedPreferences().getInt(getKey(), -1);

        } else if (key.equals("ampmShadowColorPref")) {
            ret = getSharedPreferences().getInt(getKey(), -1);
        }

        return ret;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        ColorPicker.Builder builder;
        // The preference's context must be an Activity for this cast to succeed.
        Activity activity = (Activity) preference.getContext();
        builder = new ColorPicker.Builder(activity);

        builder.setTitle(getTitle().toString());
        builder.setKey(getKey());
        builder.setPrevColor(getValue());
        builder.start(19002);

        return false;
    }

    public final Bitmap getPreviewBitmap() {
        // Side in pixels, truncated: density 2.0 gives 62, density 2.625 gives 81.
        int d = (int) (31 * mDensity);    // 31dip
        Bitmap bm = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888);

        int w = bm.getWidth();
        int h = bm.getHeight();
        int c;

        Canvas canvas = new Canvas(bm);
        // DST_IN with a fully transparent source leaves every pixel transparent, so the corners
        // outside the circles stay see-through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.DST_IN);

        // border
        c = 0xff888888;

        // Grey disc filling the bitmap comes first; with 62 px its center is (31, 31) and its
        // radius 31.
        mPaint.setColor(c);

        int border = 2;

        //platno zaokruhle okraje
        canvas.drawCircle(w / 2, h / 2, w / 2, mPaint);

        //pouzita farba
        c = mValue;

        // The color disc is drawn over the grey one with a radius 2 px smaller, leaving a 2 px
        // grey ring; with 62 px its radius is 29.
        mPaint.setColor(c);

        //platno zaokruhle okraje
        canvas.drawCircle(w / 2, h / 2, w / 2 - border, mPaint);


        return bm;
    }

    /**
     * Rebuilds the preview inside the row's android.R.id.widget_frame; it does nothing before the
     * first bind or when the row layout lacks that frame.
     */
    public void setPreviewColor() {

        if (mView == null) {
            return;
        }

        ImageView iView = new ImageView(getContext());
        LinearLayout widgetFrameView = ((LinearLayout) mView
                .findViewById(android.R.id.widget_frame));
        if (widgetFrameView == null) {
            return;
        }
        widgetFrameView.setVisibility(View.VISIBLE);
        // Only the right padding changes, to 8dip, e.g. 16 px at density 2.0.
        widgetFrameView.setPadding(
                widgetFrameView.getPaddingLeft(),
                widgetFrameView.getPaddingTop(),
                (int) (mDensity * 8),
                widgetFrameView.getPaddingBottom()
        );
        // remove already create preview image
        int count = widgetFrameView.getChildCount();
        // Clearing old children first keeps repeated binds from stacking one preview image beside
        // another.
        if (count > 0) {
            widgetFrameView.removeViews(0, count);
        }
        widgetFrameView.addView(iView);
        widgetFrameView.setMinimumWidth(0);    // remove min width
        iView.setImageBitmap(getPreviewBitmap());
    }
}
