package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * Producer of a lazily created view model's store or creation extras, both taken from the same
 * lazily resolved owner: an even kind gives the owner's view model store, an odd kind its default
 * creation extras (empty when the owner has none).
 */
public final class ViewModelStoreProvider implements Function0 {
    public final kotlin.Lazy owner;
    public final byte kind;

    public ViewModelStoreProvider(kotlin.Lazy owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object value = owner.getValue();
        if ((kind & 1) == 0) {
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
