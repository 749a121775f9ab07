package unnamed;

import kotlin.Unit;

/**
 * Click on the right preview circle of a colour page (kind 10: HSV, kind 11: RGB): confirms the colour shown there.
 */
public final class CircleClickCallback implements Filter {
    public final BaseColorPickerFragment fragment;
    public final byte kind;

    public CircleClickCallback(BaseColorPickerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object color) {
        this.fragment.confirmColor(((Integer) color).intValue());
        return Unit.INSTANCE;
    }
}
