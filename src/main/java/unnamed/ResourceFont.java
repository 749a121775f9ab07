package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Font bundled as an app font resource (R.font id). */
public final class ResourceFont extends Font {
    public final int resId;

    public ResourceFont(int resId) {
        this.resId = resId;
    }

    public Typeface createTypeface(Context context) {
        return ResourcesCompat.getFont(context, resId);
    }
}
