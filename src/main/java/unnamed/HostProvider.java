package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Factory producer of a view model shared with the hosting activity (kind 11: the read-aloud settings screen): the
 * activity's default view model factory.
 */
public final class HostProvider implements Function0 {
    public final Fragment fragment;
    public final byte kind;

    public HostProvider(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
