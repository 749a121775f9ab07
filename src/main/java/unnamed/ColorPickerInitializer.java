package unnamed;

import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.android.material.color.MaterialColors;

import kotlin.jvm.functions.Function0;

import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;

/**
 * Lazy values of the colour picker activity: kind 0 the ad container of its layout, kind 1 the tint of the toolbar's
 * close icon (the theme's colorOnBackground).
 */
public final class ColorPickerInitializer implements Function0 {
    public final ColorPickerActivity activity;
    public final byte kind;

    public ColorPickerInitializer(ColorPickerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FrameLayout container = ((ColorPickerActivityBinding) this.activity.binding.getValue()).adContainer;
                return container;
            }
            default:
                return Integer.valueOf(MaterialColors.getColor(this.activity, sk.quarofen.DigiClockWidgetPro.R.attr.colorOnBackground, Color.BLACK));
        }
    }
}
