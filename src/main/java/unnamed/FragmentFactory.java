/*
 * Resolves the view-model factory only when invoke runs, so the owner held in the Lazy is fetched
 * then and not at construction; each call reads the owner again through the Lazy.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producer of a fragment's view model: the owner's default factory when it has one, else the fragment's.
 */
public final class FragmentFactory implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;
    public final byte kind;

    public FragmentFactory(Fragment fragment, Lazy owner, byte kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Object value = this.owner.getValue();
        // An owner without a default factory, or a null value, falls back to the fragment's own
        // factory.
        HasDefaultViewModelProviderFactory withFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        if (withFactory != null) {
            return withFactory.getDefaultViewModelProviderFactory();
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
