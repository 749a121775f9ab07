package unnamed;

import android.util.TypedValue;

import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;

public final class FontPickerSupplier implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final FontPickerActivity activity;

    public FontPickerSupplier(FontPickerActivity fontPickerActivity, byte b) {
        this.kind = b;
        this.activity = fontPickerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns the ad container (the binding's FrameLayout). Any other kind returns the resource id that
        // colorOnBackground resolves to in the activity theme.
        switch (this.kind) {
            case 0:
                String[] fontExtensions = FontPickerActivity.FONT_EXTENSIONS;
                return ((FontPickerBinding) this.activity.binding.getValue()).adContainer;
            default:
                String[] fontExtensions2 = FontPickerActivity.FONT_EXTENSIONS;
                TypedValue typedValue = new TypedValue();
                this.activity.getTheme().resolveAttribute(com.google.android.material.R.attr.colorOnBackground, typedValue, true);
                return Integer.valueOf(typedValue.resourceId);
        }
    }
}
