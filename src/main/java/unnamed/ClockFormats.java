package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Locale;

/** The system's time format settings (locale and 12/24 hour), as a key that changes when they change. */
public final class ClockFormats {
    public final Context context;

    public ClockFormats(Context context) {
        this.context = context;
    }

    public final String currentKey() {
        return Locale.getDefault().toLanguageTag() + (DateFormat.is24HourFormat(context) ? "|24" : "|12");
    }
}
