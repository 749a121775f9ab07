package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Producers of an activity's view model: kind 0 its default factory, kind 1 its store, kind 2 its
 * default creation extras.
 */
public final class ActivityViewModelLambda implements Function0 {
    public final androidx.activity.ComponentActivity owner;
    public final byte kind;

    public ActivityViewModelLambda(androidx.activity.ComponentActivity owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            case 1:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
