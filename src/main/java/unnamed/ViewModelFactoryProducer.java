package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

/**
 * Producer of the factory of a fragment's lazily created view model: the owner's default factory
 * when the owner has one, else the fragment's own. The kind only tells the fragments apart.
 */
public final class ViewModelFactoryProducer implements Function0 {
    public final Fragment fragment;
    public final kotlin.Lazy owner;
    public final byte kind;

    public ViewModelFactoryProducer(Fragment fragment, kotlin.Lazy owner, byte kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
