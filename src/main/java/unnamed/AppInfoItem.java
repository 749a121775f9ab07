package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.Locale;

/** An installed app: its package, label and icon, loaded from its ApplicationInfo. */
public final class AppInfoItem {
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public String label;
    public Drawable icon;

    public AppInfoItem(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
        this.packageName = applicationInfo.packageName;
    }

    /** Reads the label shown for the app. */
    public final void init(Context context) {
        CharSequence text = applicationInfo.loadLabel(context.getPackageManager());
        label = text != null ? text.toString() : null;
    }

    /** Loads the app icon. */
    public final void load(Context context) {
        PackageManager packageManager = context.getPackageManager();
        icon = applicationInfo.loadIcon(packageManager);
    }

    /** The label, or the package name when the app has none; the label is the one loaded by init. */
    public final String getLabel(Locale locale) {
        String text = label;
        if (text == null || text.trim().isEmpty()) {
            return packageName;
        }
        return text.trim();
    }
}
