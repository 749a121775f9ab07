package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Producers of the about screen: kinds 0, 1 and 2 give the hosting activity's view model store, default creation
 * extras and default view model factory (the view model shared with the activity); kind 3 gives the fragment itself as
 * the owner of its own view models.
 */
public final class AboutFragmentLambda implements Function0 {
    public final AboutFragment fragment;
    public final byte kind;

    public AboutFragmentLambda(AboutFragment fragment, byte kind) {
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
