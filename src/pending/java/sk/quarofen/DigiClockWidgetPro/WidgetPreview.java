/*
 * Renders a sample bitmap of the clock widget for display in an ImageView. updatePreviewAsync
 * first shows a wallpaper-based background. It then runs getPreview on an AsyncTask, which reloads
 * ConfigParams, formats the current time and date from them and calls
 * WidgetUpdate.buildTimeUpdate. onPostExecute hides the progress bar and sets the bitmap on the UI
 * thread.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.Calendar;

import sk.quarofen.DigiClockWidgetPro.Common.BackgroundHelper;
import sk.quarofen.DigiClockWidgetPro.Common.WidgetHelper;

/**
 * Class for generating sample preview of widget (e.g. on Activity)
 *
 */
public class WidgetPreview {

    /**
     * Holds the views and flags that must travel from the calling thread through the background
     * task to onPostExecute.
     */
    private static final class updTaskParams {
        public Context context;
        public ImageView iv;
        public boolean showClickAreas;
        public ProgressBar progressBar;
    }

    /**
     * The rendered bitmap is kept in the bmp field because the task's result type carries the
     * parameters, not the image.
     */
    private static class updAsyncTask extends AsyncTask<updTaskParams,Void,updTaskParams> {
        public Bitmap bmp;
        @Override
        public updTaskParams doInBackground(updTaskParams ... params){
            // Only params[0] is used; any further parameter objects passed to execute are ignored.
            bmp = getPreview(params[0].context, params[0].iv, params[0].showClickAreas );
            return params[0];
        }
        @Override
        public void onPostExecute(updTaskParams p) {
            p.progressBar.setVisibility(View.GONE);
            p.iv.setImageBitmap(bmp);
        }
    }

    public static void updatePreviewAsync(Context context, ImageView iv, ProgressBar pProgressBar, boolean showClickAreas ) {
        //Fill preview initial image
        float mDensityDpi =  context.getResources().getDisplayMetrics().density;
        // A 320 by 120 wallpaper crop, scaled by screen density, is set as the background, so the
        // view shows something while the preview renders.
        BitmapDrawable bd = new BitmapDrawable(context.getResources(),
                BackgroundHelper.getWallpaperBck(context,320,120,mDensityDpi)) ;
        // On API 17 and later setBackground is used; older versions fall back to
        // setBackgroundDrawable.
        if(Build.VERSION.SDK_INT > 16) {
            iv.setBackground(bd);
        }
        else {
            iv.setBackgroundDrawable(bd);
        }
        updTaskParams p = new updTaskParams();
        p.context = context;
        p.iv = iv;
        p.showClickAreas = showClickAreas;
        p.progressBar = pProgressBar;
        // The ImageView and ProgressBar are touched again only in onPostExecute, on the UI thread.
        new updAsyncTask().execute(p);
     }

    public static Bitmap getPreview(Context context, ImageView iv, boolean mShowClickAreas) {
        // ConfigParams fields are static and are refreshed here before any of them is read.
        ConfigParams.updatePreferences(context);

        Calendar cal = Calendar.getInstance();
        int TimeOffset = ConfigParams.timeOffset;
        // timeOffset is in seconds; for example 90 at 10:59:45 moves the shown time to 11:01:15,
        // carrying across the minute and hour.
        if (TimeOffset != 0) {
            cal.add(Calendar.SECOND, TimeOffset);
        }
        int currentMinutes = cal.get(Calendar.MINUTE);
        int currentHour = cal.get(Calendar.HOUR_OF_DAY);
        int currentSeconds = cal.get(Calendar.SECOND);

        String currentDate="";
        if(ConfigParams.showDate)
        {
            // With the StarJedi date font flag set, the formatted date is lowercased.
            if (ConfigParams.isStarJediFontDate) {
                currentDate = WidgetUpdate.getDate(cal, ConfigParams.dateFormat, ConfigParams.dateLocale).toLowerCase();
            } else {
                currentDate = WidgetUpdate.getDate(cal, ConfigParams.dateFormat, ConfigParams.dateLocale);
            }
        }

        //time string
        String hourString = WidgetUpdate.getHourString(currentHour,ConfigParams.show12,ConfigParams.showHour2Ch);
        String timeWText;
        String timeText;
        if(ConfigParams.showSeconds) {
            // timeWText matches timeText except that the last two-digit field is replaced by two
            // copies of widestChar; both are passed to buildTimeUpdate. For example, with hour
            // string "09", ":" delimiters and time 9:05:07, timeText is "09:05:07".
            timeWText = hourString + ConfigParams.minDelim + WidgetUpdate.getTwoCharsNum(currentMinutes)
                    + ConfigParams.secDelim + ConfigParams.widestChar + ConfigParams.widestChar;
            timeText = hourString + ConfigParams.minDelim + WidgetUpdate.getTwoCharsNum(currentMinutes)
                    + ConfigParams.secDelim + WidgetUpdate.getTwoCharsNum(currentSeconds);
        }
        else {
            timeWText = hourString + ConfigParams.minDelim + ConfigParams.widestChar + ConfigParams.widestChar;
            timeText = hourString + ConfigParams.minDelim + WidgetUpdate.getTwoCharsNum(currentMinutes);
        }

        //alarm clock
        boolean showAlarmIcon = false;
        try {
            // If the alarm lookup throws, showAlarmIcon stays false and the preview is drawn
            // without the alarm icon.
            showAlarmIcon = ConfigParams.showAlarm && WidgetHelper.isAlarm(context);
        }
        catch (Exception e)
        {
        }
        // The shared 4x1 bitmap held by WidgetUpdate is released before a new one is built.
        WidgetUpdate.release4x1Bitmap();

        //Sending time update
        {

            // Heights come from the T1Height and T2Height dimension resources; mShowClickAreas is
            // passed through near the end so the preview can mark the tappable areas.
            Bitmap updateBitmap = WidgetUpdate.buildTimeUpdate(context.getResources().getDimension(R.dimen.T1Height), context.getResources().getDimension(R.dimen.T2Height), ConfigParams.showSeconds, showAlarmIcon,
                    false, false, true,false, false, false, timeWText, timeText, WidgetUpdate.getAMPM(currentHour, ConfigParams.showAMPM, false),
                    currentDate, ConfigParams.colorTime, ConfigParams.timeColorTransparency, ConfigParams.colorTimeShadow, ConfigParams.colorDate, ConfigParams.dateColorTransparency, ConfigParams.colorDateShadow,
                    ConfigParams.showTimeShadow, ConfigParams.showDateShadow, ConfigParams.showTimeOutlinesShadow, ConfigParams.showDateOutlinesShadow, ConfigParams.timeTypeface, ConfigParams.strokeModeTime,
                    ConfigParams.outlinesTimeWidth, ConfigParams.colorTimeOutlines, ConfigParams.dateTypeface, ConfigParams.strokeModeDate,
                    ConfigParams.outlinesDateWidth, ConfigParams.colorDateOutlines, ConfigParams.showBackground,ConfigParams.colorBackground, ConfigParams.backgroundOpacity, ConfigParams.datePosition,
                    ConfigParams.widgetScale, ConfigParams.widgetRotate, ConfigParams.useBitmapBackground, ConfigParams.backgroundImage, ConfigParams.timeShadowRadius, ConfigParams.timeShadowOffsetX,
                    ConfigParams.timeShadowOffsetY, ConfigParams.dateShadowRadius, ConfigParams.dateShadowOffsetX, ConfigParams.dateShadowOffsetY, ConfigParams.relTimeFontSize, ConfigParams.relDateFontSize,
                    ConfigParams.relAmPmFontSize, ConfigParams.roundedCorners, false, ConfigParams.enableCustomAMPMPref,ConfigParams.ampmColorPref,ConfigParams.ampmColorTransparencyPref,
                    ConfigParams.showAmPmShadow, ConfigParams.ampmShadowColorPref, ConfigParams.ampmShadowRadius, ConfigParams.ampmShadowOffsetX, ConfigParams.ampmShadowOffsetY,
                    mShowClickAreas, context);

            return updateBitmap;
        }
    }
}
