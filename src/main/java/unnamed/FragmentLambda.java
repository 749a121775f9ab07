package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Producers for a fragment's view model. Kinds 27 and 29: the fragment itself. Kind 28: the
 * ViewModelStoreOwner given by another producer. Kind 15: the owner's default factory, or the
 * fragment's when the owner has none.
 */
public final class FragmentLambda implements Function0 {
    public final Object target;
    public final Object owner;
    public final byte kind;

    public FragmentLambda(Object target, byte kind) {
        this.target = target;
        this.owner = null;
        this.kind = kind;
    }

    public FragmentLambda(Fragment fragment, Object owner, byte kind) {
        this.target = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15: {
                Object storeOwner = ((Lazy) this.owner).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                }
                return ((Fragment) this.target).getDefaultViewModelProviderFactory();
            }
            case 28:
                return (ViewModelStoreOwner) ((Function0) this.target).invoke();
            default:
                return (Fragment) this.target;
        }
    }
}
