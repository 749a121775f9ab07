/*
 * A TextWatcher that copies what the user types into a color picker's sliders. The channel code
 * picks the field being watched, and only afterTextChanged acts on it. Codes 0, 1 and 2 parse a
 * single number and set the blue, green or red bar. Any other code reads the text as a hex color
 * and sets all three bars from it.
 */
package unnamed;
import kotlin.reflect.KProperty;

import kotlin.Result.Failure;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import sk.quarofen.digiclock.colorpicker.features.rgb.system.ColorPickerRGB2Fragment;

public final class ChannelTextWatcher implements TextWatcher {
    /**
     * Selects the field and bar: 0 is blue, 1 is green, 2 is red, and any other value means the
     * whole hex color field.
     */
    public final byte channel;
    /**
     * Fragment whose binding holds the red, green and blue bars that this watcher writes to.
     */
    public final ColorPickerRGB2Fragment fragment;

    public ChannelTextWatcher(ColorPickerRGB2Fragment fragment, byte b) {
        this.channel = b;
        this.fragment = fragment;
    }

    private final void beforeBlueChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onBlueChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeGreenChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onGreenChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeRedChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onRedChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeHexChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onHexChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object result;
        Number parseChannel;
        byte b = this.channel;
        ColorPickerRGB2Fragment colorPickerRGB2Fragment = this.fragment;
        // A single bar is touched for codes 0 to 2; the default branch sets all three.
        switch (b) {
            case 0:
                // A null Editable, or a null result from parseChannel, ends the call and leaves
                // the bar at its current value.
                if (editable == null || (parseChannel = ColorPickerRGB2Fragment.parseChannel(editable)) == null) {
                    return;
                }
                colorPickerRGB2Fragment.getBinding().blueBar.setValue(parseChannel.intValue());
                return;
            case 1:
                if (editable == null || (parseChannel = ColorPickerRGB2Fragment.parseChannel(editable)) == null) {
                    return;
                }
                colorPickerRGB2Fragment.getBinding().greenBar.setValue(parseChannel.intValue());
                return;
            case 2:
                if (editable == null || (parseChannel = ColorPickerRGB2Fragment.parseChannel(editable)) == null) {
                    return;
                }
                colorPickerRGB2Fragment.getBinding().redBar.setValue(parseChannel.intValue());
                return;
            default:
                // The text is prefixed with "#" so Color.parseColor reads it as hex. For example,
                // "FF8000" becomes "#FF8000", which gives red 255, green 128 and blue 0. Text that
                // parseColor rejects throws, and the catch turns the exception into a Failure.
                try {
                    result = Integer.valueOf(Color.parseColor("#" + editable));
                } catch (final Throwable t) {
                    result = new Failure(t);
                }
                // Failure only comes from the catch above. Returning here leaves all bars as they
                // were while the user is still typing an invalid color.
                if (result instanceof Failure) {
                    return;
                }
                final int intValue = (int)result;
                KProperty[] bindingProperties = ColorPickerRGB2Fragment.$$delegatedProperties;
                // Each channel is pulled out of the packed ARGB int. The alpha part is ignored.
                colorPickerRGB2Fragment.getBinding().redBar.setValue(Color.red(intValue));
                colorPickerRGB2Fragment.getBinding().greenBar.setValue(Color.green(intValue));
                colorPickerRGB2Fragment.getBinding().blueBar.setValue(Color.blue(intValue));
        }
    }

    /**
     * Only afterTextChanged reacts to edits; this callback and onTextChanged just read the
     * channel.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        byte b = this.channel;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        byte b = this.channel;
    }
}
