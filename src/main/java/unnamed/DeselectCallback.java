package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sk.quarofen.digiclock.colorpicker.features.grid.system.ColorPickerGridFragment;

/**
 * A press on the colour grid ended without a pick (kind 9): the preview returns to the colour selected so far.
 */
public final class DeselectCallback implements Function0 {
    public final ColorPickerGridFragment fragment;
    public final byte kind;

    public DeselectCallback(ColorPickerGridFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.fragment.getBinding().previewCircles.setRightCircleColor(this.fragment.getViewModel().selectedColor);
        return Unit.INSTANCE;
    }
}
