package unnamed;

import sk.quarofen.digiclock.fontpicker.ui.features.assets.system.FontPickerFromAssetsFragment;

public final class AssetFontValueProvider implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final FontPickerFromAssetsFragment fragment;

    public AssetFontValueProvider(FontPickerFromAssetsFragment fontPickerFromAssetsFragment, byte b) {
        this.kind = b;
        this.fragment = fontPickerFromAssetsFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 call requireActivity on every call and return its model factory,
        // creation extras or model store. Any other kind returns the fragment itself.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment;
        }
    }
}
