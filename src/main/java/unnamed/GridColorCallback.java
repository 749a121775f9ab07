package unnamed;

import kotlin.Unit;

import sk.quarofen.digiclock.colorpicker.features.grid.system.ColorPickerGridFragment;

/**
 * Callbacks of the colour grid page: kind 0 a cell is pressed (preview only), kind 1 a cell is picked, kind 2 the
 * right preview circle is clicked (confirms the colour).
 */
public final class GridColorCallback implements Filter {
    public final ColorPickerGridFragment fragment;
    public final byte kind;

    public GridColorCallback(ColorPickerGridFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int color = ((Integer) value).intValue();
        switch (this.kind) {
            case 0:
                this.fragment.getBinding().previewCircles.setRightCircleColor(color);
                break;
            case 1:
                this.fragment.selectColor(color);
                break;
            default:
                this.fragment.confirmColor(color);
                break;
        }
        return Unit.INSTANCE;
    }
}
