package unnamed;

import kotlin.jvm.functions.Function0;

import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;

/**
 * Lazy producers of the font picker activity: kind 0 its view binding, 1 the default view model factory, 2 the view
 * model store, 3 the default creation extras.
 */
public final class ActivityProvider implements Function0 {
    public final FontPickerActivity activity;
    public final byte kind;

    public ActivityProvider(FontPickerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FontPickerBinding.inflate(this.activity.getLayoutInflater());
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
