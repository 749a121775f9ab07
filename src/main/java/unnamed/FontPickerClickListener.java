/*
 * Turns a view click into a request that the font picker fragment open its font directory picker.
 */
package unnamed;

import android.view.View;

import sk.quarofen.digiclock.fontpicker.ui.features.scoped.system.FontPickerFromDiskScopedFragment;

public final class FontPickerClickListener implements View.OnClickListener {
    public final byte kind;
    public final FontPickerFromDiskScopedFragment fragment;

    public FontPickerClickListener(FontPickerFromDiskScopedFragment fragment, byte b) {
        kind = b;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Both branches make the same call, so whatever byte the constructor received, each click
        // ends in launchFontDirectoryPicker on the same fragment.
        switch (kind) {
            case 0: {
                kotlin.reflect.KProperty[] properties = FontPickerFromDiskScopedFragment.$$delegatedProperties;
                fragment.launchFontDirectoryPicker();
                return;
            }
            default: {
                kotlin.reflect.KProperty[] properties = FontPickerFromDiskScopedFragment.$$delegatedProperties;
                fragment.launchFontDirectoryPicker();
                return;
            }
        }
    }
}
