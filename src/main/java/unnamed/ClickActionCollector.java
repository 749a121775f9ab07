package unnamed;

import android.content.pm.PackageManager;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sk.quarofen.digiclock.base.data.EnumClickAction;
import sk.quarofen.digiclock.config.ui.features.clickaction.system.ConfigClickActionFragment;

/**
 * Collectors of the tap actions screen. Kind 0: an event of the view model (the quadrant whose app
 * must be picked) opens the app picker. Kind 1: the state (ClickOptions) is shown: each quadrant's
 * action title, and the app or read-aloud row under it when the action has one.
 */
public final class ClickActionCollector implements Function2 {
    public final ConfigClickActionFragment fragment;
    public final byte kind;

    public ClickActionCollector(ConfigClickActionFragment fragment, Object continuation, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        if (this.kind == 0) {
            if (value instanceof ClickTarget) {
                fragment.launchApplicationPicker((ClickTarget) value);
            }
            return Unit.INSTANCE;
        }
        ClickOptions options = (ClickOptions) value;
        if (options == null || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        String[] titles = (String[]) fragment.getViewModel().clickActionContext.actionTitles.getValue();
        for (QuadrantViews quadrant : fragment.getQuadrantItems()) {
            ActionItem item = (ActionItem) options.actionItems.get(quadrant.quadrant.index);
            String title = titles[item.action.ordinal()];
            boolean openApp = item.action == EnumClickAction.ACT4_OPEN_APPLICATION;
            boolean readAloud = item.action == EnumClickAction.AC7_DATE_TIME_READ_ALOUD;
            boolean extraRow = openApp || readAloud;
            quadrant.cardViewActionSolo.setVisibility(extraRow ? View.GONE : View.VISIBLE);
            quadrant.cardViewActionTop.setVisibility(extraRow ? View.VISIBLE : View.GONE);
            quadrant.cardViewActionBottom.setVisibility(extraRow ? View.VISIBLE : View.GONE);
            quadrant.launchApp.setVisibility(openApp ? View.VISIBLE : View.GONE);
            quadrant.readAloud.setVisibility(readAloud ? View.VISIBLE : View.GONE);
            quadrant.clickActionSolo.setSubtitle(title);
            quadrant.clickActionTop.setSubtitle(title);
            if (openApp) {
                quadrant.launchApp.setSubtitle(appLabel(item.packageName));
            }
        }
        return Unit.INSTANCE;
    }

    /** The app's name, else its package name (empty when none is chosen). */
    private String appLabel(String packageName) {
        if (packageName == null || packageName.length() == 0) {
            return "";
        }
        PackageManager pm = fragment.requireContext().getPackageManager();
        try {
            return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
