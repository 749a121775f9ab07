package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Font file bundled in the app's assets, by its asset path (for example fonts/x.ttf). */
public final class AssetFont extends Font {
    public final String path;

    public AssetFont(String path) {
        this.path = path;
    }

    public Typeface createTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), path);
    }
}
