package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sk.quarofen.digiclock.config.ui.features.clickaction.system.ConfigClickActionFragment;

/**
 * Click on one preference of a widget quadrant (tap actions screen), run for each throttled click:
 * kinds 0 and 1 open the action dialog, 2 the app picker, 3 the quadrant's read-aloud settings.
 */
public final class QuadrantClickLambda implements Function2 {
    public final Object view;
    public final ConfigClickActionFragment fragment;
    public final QuadrantViews quadrantViews;
    public final byte kind;

    public QuadrantClickLambda(Object view, Object continuation, ConfigClickActionFragment fragment, QuadrantViews quadrantViews, byte kind) {
        this.view = view;
        this.fragment = fragment;
        this.quadrantViews = quadrantViews;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object click, Object continuation) {
        ClickTarget target = quadrantViews.quadrant;
        switch (this.kind) {
            case 0:
            case 1:
                fragment.showOptionsDialog(target);
                break;
            case 2:
                fragment.launchApplicationPicker(target);
                break;
            default:
                fragment.openQuadrantFragment(target);
                break;
        }
        return Unit.INSTANCE;
    }
}
