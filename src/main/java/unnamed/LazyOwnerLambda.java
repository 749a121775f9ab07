package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * View-model producers that read a lazily resolved ViewModelStoreOwner. Kinds 26 and 28 give the owner's store; kinds 27 and 29 its default creation extras.
 */
public final class LazyOwnerLambda implements Function0 {
    public final Object owner;
    public final byte kind;

    public LazyOwnerLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
        switch (this.kind) {
            case 26:
            case 28:
                return storeOwner.getViewModelStore();
            default:
                // An owner without default extras gets the empty extras.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
