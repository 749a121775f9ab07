package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Producers for a view model shared with the fragment's activity: kind 0 the activity's ViewModelStore, kind 1 its
 * default creation extras, kind 2 its default factory, kind 3 the fragment itself as owner.
 */
public final class ViewModelProducer implements Function0 {
    public final Fragment fragment;
    public final byte kind;

    public ViewModelProducer(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
