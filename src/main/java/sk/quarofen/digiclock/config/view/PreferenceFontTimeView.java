/*
 * Builds a settings row that previews the time font with a running clock. The constructor inflates
 * the row into itself and binds the shared title block and the clock view, and it fails if either
 * view is missing. setPreviewTypeface, setCustomLocale and setClockFormat each pass one part of
 * the settings on to that clock.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Locale;

import sk.quarofen.digiclock.base.view.CustomTextClock;
import unnamed.ExceptionUtils;
import unnamed.FontUtils;
import unnamed.LayoutIds;
import unnamed.PreferenceCommonBinding;
import unnamed.PreferenceViewIds;
import unnamed.ViewBinder;

/** Preference row of the time font: title, subtitle (font name) and a running clock preview in the chosen font and format. */
public final class PreferenceFontTimeView extends Hilt_PreferenceFontTimeView {
    public FontUtils fontUtils;
    public final PreferenceCommonBinding commonBinding;
    public final CustomTextClock previewClock;

    public PreferenceFontTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.view_preference_font_time, this);
        // id is reassigned before each lookup, so the failure message names the first view that
        // was not found.
        int id = PreferenceViewIds.includePreferenceCommon;
        View commonView = ViewBinder.findChildViewById(id, this);
        if (commonView != null) {
            PreferenceCommonBinding common = PreferenceCommonBinding.bind(commonView);
            id = PreferenceViewIds.preferenceFontPreviewClock;
            CustomTextClock clock = ViewBinder.findChildViewById(id, this);
            if (clock != null) {
                this.commonBinding = common;
                this.previewClock = clock;
                setOrientation(VERTICAL);
                applyAttributes(attrs);
                return;
            }
        }
        ExceptionUtils.raise("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    @Override
    public PreferenceCommonBinding getCommonBinding() {
        return this.commonBinding;
    }

    public final void setPreviewTypeface(Typeface typeface) {
        // A null typeface falls back to the platform default.
        this.previewClock.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
    }

    public final void setCustomLocale(Locale locale) {
        this.previewClock.setCustomLocale(locale);
    }

    /** Shows the time as the widget will: the pattern, with AM/PM appended on a 12-hour clock that shows it. */
    public final void setClockFormat(String pattern, boolean showSeconds, boolean showAmPm, boolean leadingZero, boolean use24Hour) {
        String format = pattern;
        if (leadingZero) {
            // Doubles a lone h or H that has no h or H on either side, so "h:mm" becomes "hh:mm"
            // and "H:mm" becomes "HH:mm", while "hh:mm" stays unchanged.
            format = format.replaceAll("(?<![hH])([hH])(?![hH])", "$1$1");
        }
        // Any 'a' already in the pattern, even inside quoted text, counts as an AM/PM marker, so
        // nothing is appended. When use24Hour is true, the marker is never added.
        if (!use24Hour && showAmPm && !format.contains("a")) {
            format = format + " a";
        }
        this.previewClock.setHasSeconds(showSeconds);
        this.previewClock.setFormat(format);
    }
}
