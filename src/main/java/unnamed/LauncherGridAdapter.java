package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Grid of the simple launcher: one cell per launchable app (a ResolveInfo of the launcher query) with its icon and
 * label, laid out by item_simple_launcher.
 */
public final class LauncherGridAdapter extends ArrayAdapter<ResolveInfo> {
    public final PackageManager packageManager;

    public LauncherGridAdapter(Context context, int resource) {
        super(context, resource);
        this.packageManager = context.getPackageManager();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(SimpleLauncherLayouts.item_simple_launcher, parent, false);
        ResolveInfo app = getItem(position);
        if (app != null) {
            ImageView icon = (ImageView) cell.findViewById(sk.quarofen.DigiClockWidgetPro.R.id.simpleLauncherItemIcon);
            TextView label = (TextView) cell.findViewById(sk.quarofen.DigiClockWidgetPro.R.id.simpleLauncherItemLabel);
            if (icon != null) {
                icon.setImageDrawable(app.loadIcon(this.packageManager));
            }
            if (label != null) {
                label.setText(app.loadLabel(this.packageManager));
            }
        }
        return cell;
    }
}
