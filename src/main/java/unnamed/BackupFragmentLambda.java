package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Producers of a view model shared with the host activity: kind 0 the activity's store, kind 1
 * its default creation extras, kind 2 its default factory.
 */
public final class BackupFragmentLambda implements Function0 {
    public final androidx.fragment.app.Fragment owner;
    public final byte kind;

    public BackupFragmentLambda(androidx.fragment.app.Fragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
