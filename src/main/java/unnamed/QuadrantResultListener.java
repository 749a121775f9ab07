/*
 * Maps the answer of a quadrant's tap action dialog onto a stored setting: invoke receives the
 * picked value, turns an Integer into the EnumClickAction with that ordinal, and hands it with the
 * quadrant from quadrantViews to the fragment's view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sk.quarofen.digiclock.base.data.EnumClickAction;
import sk.quarofen.digiclock.config.ui.features.clickaction.system.ConfigClickActionFragment;

/** Result of a quadrant's tap action dialog (kind 0): the chosen index of EnumClickAction is stored for that quadrant. */
public final class QuadrantResultListener implements Function1 {
    public final ConfigClickActionFragment fragment;
    public final QuadrantViews quadrantViews;
    public final byte kind;

    public QuadrantResultListener(ConfigClickActionFragment fragment, QuadrantViews quadrantViews, byte kind) {
        this.fragment = fragment;
        this.quadrantViews = quadrantViews;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Any value that is not an Integer, and any index outside 0 to values().length - 1 (for
        // example -1, or 5 when there are five actions), stores nothing and leaves the current
        // action as it was.
        if (value instanceof Integer) {
            int index = ((Integer) value).intValue();
            EnumClickAction[] actions = EnumClickAction.values();
            if (index >= 0 && index < actions.length) {
                fragment.getViewModel().setAction(quadrantViews.quadrant, actions[index]);
            }
        }
        return Unit.INSTANCE;
    }
}
