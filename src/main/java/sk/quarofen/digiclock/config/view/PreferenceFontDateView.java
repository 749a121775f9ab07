/*
 * Builds a settings row that previews the date font. The constructor inflates the row into itself
 * and binds the shared title block and the preview TextView, and it fails if either view is
 * missing. Callers then send a typeface through setPreviewTypeface and the date settings through
 * setDate. setDate rebuilds the pattern, formats the current moment in the chosen locale, applies
 * capitalisation and sets the preview text. The two setters don't depend on each other and can be
 * called in any order.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import unnamed.Capitalisation;
import unnamed.DatePatterns;
import unnamed.ExceptionUtils;
import unnamed.FontUtils;
import unnamed.LayoutIds;
import unnamed.PreferenceCommonBinding;
import unnamed.PreferenceViewIds;
import unnamed.ViewBinder;

/** Preference row of the date font: title, subtitle (font name) and today's date as the widget will show it. */
public final class PreferenceFontDateView extends Hilt_PreferenceFontDateView {
    public FontUtils fontUtils;
    public final PreferenceCommonBinding commonBinding;
    public final TextView previewDate;

    public PreferenceFontDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.view_preference_font_date, this);
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // first view that was not found, and the message below names that view.
        int id = PreferenceViewIds.includePreferenceCommon;
        View commonView = ViewBinder.findChildViewById(id, this);
        if (commonView != null) {
            PreferenceCommonBinding common = PreferenceCommonBinding.bind(commonView);
            id = PreferenceViewIds.preferenceFontPreviewDate;
            TextView date = ViewBinder.findChildViewById(id, this);
            if (date != null) {
                this.commonBinding = common;
                this.previewDate = date;
                setOrientation(VERTICAL);
                applyAttributes(attrs);
                return;
            }
        }
        // Reached only when one of the two lookups returned null; with the throw below,
        // construction never completes unless both views exist.
        ExceptionUtils.raise("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    @Override
    public PreferenceCommonBinding getCommonBinding() {
        return this.commonBinding;
    }

    public final void setPreviewTypeface(Typeface typeface) {
        // A null typeface falls back to the platform default instead of keeping the previous font.
        this.previewDate.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
    }

    /**
     * Formats today with the pattern (or, when it is blank, day, month and year patterns joined by
     * spaces) in the custom locale, applies the capitalisation and shows it.
     */
    public final void setDate(String pattern, String dayPattern, String monthPattern, String yearPattern, String fontName,
                              Locale customLocale, Capitalisation capitalisation) {
        String fullPattern = pattern;
        // A null, empty or whitespace-only pattern switches to the part patterns. For example, day
        // "d", month "MMMM" and an empty year give "d MMMM". Null or empty parts are skipped, and
        // a space goes only between kept parts; if all three are skipped, the pattern is the empty
        // string.
        if (fullPattern == null || fullPattern.trim().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String part : new String[]{dayPattern, monthPattern, yearPattern}) {
                if (part != null && !part.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(part);
                }
            }
            fullPattern = sb.toString();
        }
        // A null custom locale falls back to the device default, and that locale also drives the
        // case mapping below.
        Locale locale = customLocale != null ? customLocale : Locale.getDefault();
        String text = DatePatterns.formatPattern(fullPattern, DatePatterns.now(), locale);
        if (capitalisation == Capitalisation.DATE_CAPITALISATION_UPPER_CASE) {
            text = text.toUpperCase(locale);
        } else if (capitalisation == Capitalisation.DATE_CAPITALISATION_FIRST_LETTER && text.length() > 0) {
            text = text.substring(0, 1).toUpperCase(locale) + text.substring(1);
        }
        this.previewDate.setText(text);
        // A null font name leaves any earlier content description in place.
        if (fontName != null) {
            this.previewDate.setContentDescription(fontName);
        }
    }
}
