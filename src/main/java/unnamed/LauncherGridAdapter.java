/*
 * Feeds AppInfoItem entries to a grid. getView reuses a recycled cell or inflates a new one, then
 * fills its icon and label from the item at that position.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Grid of the simple launcher: one cell per launchable app (an AppInfoItem of the installed-apps loader) with its icon and
 * label, laid out by item_simple_launcher.
 */
public final class LauncherGridAdapter extends ArrayAdapter<AppInfoItem> {
    public final PackageManager packageManager;

    /**
     * The resource goes to ArrayAdapter, but getView below inflates item_simple_launcher itself.
     */
    public LauncherGridAdapter(Context context, int resource) {
        super(context, resource);
        this.packageManager = context.getPackageManager();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false lets the grid add the cell itself. A recycled
        // convertView is reused as it is, so the icon and label set below replace its earlier
        // content.
        View cell = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(SimpleLauncherLayouts.item_simple_launcher, parent, false);
        AppInfoItem app = getItem(position);
        // When the item is null, the cell is returned untouched.
        if (app != null) {
            ImageView icon = (ImageView) cell.findViewById(sk.quarofen.DigiClockWidgetPro.R.id.simpleLauncherItemIcon);
            TextView label = (TextView) cell.findViewById(sk.quarofen.DigiClockWidgetPro.R.id.simpleLauncherItemLabel);
            if (icon != null) {
                icon.setImageDrawable(app.icon);
            }
            if (label != null) {
                // The label is resolved with the current default locale each time a cell is bound.
                label.setText(app.getLabel(java.util.Locale.getDefault()));
            }
        }
        return cell;
    }
}
