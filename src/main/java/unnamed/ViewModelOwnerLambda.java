package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * View-model producers that read a lazily resolved ViewModelStoreOwner. Kinds 0, 24 and 26 give the owner's store; kinds 1, 25 and 27 its default creation extras.
 */
public final class ViewModelOwnerLambda implements Function0 {
    public final Object owner;
    public final byte kind;

    public ViewModelOwnerLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
        switch (this.kind) {
            case 0:
            case 24:
            case 26:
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
