/*
 * When invoked, this resolves the lazily held owner and returns that owner's default view-model
 * factory if it provides one. Otherwise it falls back to the fragment's own default factory. The
 * lookup happens on each call, not at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * View-model factory producer (kinds 13 and 14): the owner's default factory, or the fragment's
 * when the owner has none.
 */
public final class FactoryLambda implements Function0 {
    public final Fragment fragment;
    public final Object owner;
    public final byte kind;

    public FactoryLambda(Fragment fragment, Object owner, byte kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // owner must be a kotlin Lazy, or this cast throws ClassCastException. getValue runs the
        // owner lookup only on its first call, and later calls reuse the cached result.
        Object storeOwner = ((Lazy) this.owner).getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
        }
        // This covers an owner that has no default factory, including a null owner.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
