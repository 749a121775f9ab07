package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Lazy owner producers of a guide fragment's view model: kinds 2 and 4 give the fragment itself, kinds 3 and 5 the
 * ViewModelStoreOwner produced by another supplier.
 */
public final class OwnerSupplier implements Function0 {
    public final Object source;
    public final byte kind;

    public OwnerSupplier(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    public final Object run() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
            case 5:
                return (ViewModelStoreOwner) ((Function0) this.source).invoke();
            default:
                return this.source;
        }
    }
}
