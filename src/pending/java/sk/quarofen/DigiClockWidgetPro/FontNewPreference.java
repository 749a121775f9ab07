/*
 * Preference row for choosing the time or the date font, selected by its key. Construction reads
 * the screen density, prepares an anti-aliased paint, registers the row as its own click listener
 * and writes the current font as the summary. Binding keeps the row view and draws a square
 * preview of the chosen typeface into the widget frame. A click opens FontPicker, seeded with the
 * stored font name, the use-file flag and the file path for that key.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.quarofen.DigiClockWidgetPro.Common.FontHelper;
import sk.quarofen.DigiClockWidgetPro.Common.FontToRectHelper;
import sk.quarofen.library.FontPicker.FontPicker;

/**
 * Font preference with a lot of fonts
 */
public class FontNewPreference extends Preference implements
        Preference.OnPreferenceClickListener {

    /**
     * mDensity converts dp sizes to pixels. mView stays null until the row is bound. mPaint is
     * reused for every preview, so each draw resets the settings it needs.
     */
    public float mDensity = 0f;
    public View mView = null;
    public Paint mPaint = null;

    public FontNewPreference(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);

        init(ctx, attrs);
    }

    public FontNewPreference(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        init(ctx, attrs);
    }

    public FontNewPreference(Context ctx) {
        super(ctx);

        init(ctx, null);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        TextView txt = (TextView) view.findViewById(android.R.id.title);
        txt.setSingleLine(false);
        txt = (TextView) view.findViewById(android.R.id.summary);
        txt.setMaxLines(3);

        // Keep the bound view so setPreviewFont can find the widget frame.
        mView = view;

        setPreviewFont();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        Resources res = getContext().getResources();

        // Keys other than the two font keys open nothing. The preference's context must be an
        // Activity for the cast. Both pickers use request code 19003, and the key is also handed
        // to the builder.
        if (getKey().equals("timeFontCommonNewPref")) {

            FontPicker.Builder builder = new FontPicker.Builder((Activity) preference.getContext());
            builder.setTitle(R.string.timeFont);
            builder.setKey(getKey());
            // If nothing is stored, the picker starts with the Roboto Regular name, no font file
            // and an empty path.
            builder.setFontName(prefs.getString("timeFontNewPref", res.getString(R.string.strRobotoRegular)));
            builder.setUseFromFile(prefs.getBoolean("useTimeFontFromCard", false));
            builder.setFontFile(prefs.getString("fontTimeFromCard", ""));
            builder.start(19003);

        } else if (getKey().equals("dateFontCommonNewPref")) {

            FontPicker.Builder builder = new FontPicker.Builder((Activity) preference.getContext());
            builder.setTitle(R.string.dateFont);
            builder.setKey(getKey());
            builder.setFontName(prefs.getString("dateFontNewPref", res.getString(R.string.strRobotoRegular)));
            builder.setUseFromFile(prefs.getBoolean("useDateFontFromCard", false));
            builder.setFontFile(prefs.getString("fontDateFromCard", ""));
            builder.start(19003);

        }

        return false;
    }

    public final Bitmap getPreviewBitmap() {
        // The preview square is 31 dp in pixels, so density 2 gives 62.
        int size = (int) (mDensity * 31);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        mPaint.setColor(0xff888888);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        canvas.drawRect(0, 0, size, size, mPaint);

        Typeface mTypeface = null;
        // Any key other than the time key draws with the date typeface.
        if (getKey().equals("timeFontCommonNewPref")) {
            mTypeface = FontHelper.getTimeTypeface(getContext(), getSharedPreferences());
        } else {
            mTypeface = FontHelper.getDateTypeface(getContext(), getSharedPreferences());
        }
        mPaint.setTypeface(mTypeface);

        // Drawing the border left the paint in stroke mode, so fill, centring and white must be
        // set back before the text.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(0xffffffff);

        FontToRectHelper fontToRectHelper = new FontToRectHelper(size, size, 5f, 5f);
        // FontToRectHelper fits the size to the sample "##" against a height of size - size / 10.
        // At 62 px, that limit and the baseline below are both 56.
        mPaint.setTextSize(fontToRectHelper.getMaxFontSize(mTypeface, "##", size - size / 10));

        // With CENTER alignment, x = size / 2 centres the text; the baseline sits a tenth of the
        // size above the bottom edge.
        canvas.drawText("Ab", size / 2, size - size / 10, mPaint);

        return bitmap;
    }

    public final void init(Context ctx, AttributeSet attrs) {
        mDensity = getContext().getResources().getDisplayMetrics().density;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        setOnPreferenceClickListener(this);

        // The summary is set now so it shows before the first bind. With no key, as from the
        // one-argument constructor, setSummaryEx leaves the summary unchanged.
        setSummaryEx();
    }

    public void setPreviewFont() {
        // There is nothing to draw into before onBindView stores a view, or when the row has no
        // widget frame.
        if (mView == null) {
            return;
        }

        ImageView iv = new ImageView(getContext());

        LinearLayout widgetFrameView = ((LinearLayout) mView
                .findViewById(android.R.id.widget_frame));
        if (widgetFrameView == null) {
            return;
        }
        widgetFrameView.setVisibility(View.VISIBLE);
        widgetFrameView.setPadding(
                widgetFrameView.getPaddingLeft(),
                widgetFrameView.getPaddingTop(),
                (int) (mDensity * 8),
                widgetFrameView.getPaddingBottom());

        // remove already create preview image
        int count = widgetFrameView.getChildCount();
        if (count > 0) {
            widgetFrameView.removeViews(0, count);
        }
        widgetFrameView.addView(iv);
        widgetFrameView.setMinimumWidth(0);

        iv.setImageBitmap(getPreviewBitmap());
    }

    public void setSummaryEx() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        Resources res = getContext().getResources();

        // With the card option on, the summary is the stored file path as is. Otherwise FontHelper
        // turns the stored font name into a label. Other keys leave the summary unchanged.
        if ("timeFontCommonNewPref".equals(getKey())) {


            boolean useFontFromCard = prefs.getBoolean("useTimeFontFromCard", false);

            if (useFontFromCard) {
                setSummary(prefs.getString("fontTimeFromCard", ""));
            } else {
                setSummary(FontHelper.getFontName(getContext(), prefs.getString("timeFontNewPref", res.getString(R.string.strRobotoRegular))));
            }

        } else if ("dateFontCommonNewPref".equals(getKey())) {

            boolean useFontFromCard = prefs.getBoolean("useDateFontFromCard", false);

            if (useFontFromCard) {
                setSummary(prefs.getString("fontDateFromCard", ""));
            } else {
                setSummary(FontHelper.getFontName(getContext(), prefs.getString("dateFontNewPref", res.getString(R.string.strRobotoRegular))));
            }

        }
    }

}
