package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Lazy producers of the config activity: kind 0 inflates its view binding; for each of its view
 * models one kind gives the factory (1, 4, 7, 10), the store (2, 5, 8, 11) and the creation extras (3, 6, 9, 12).
 */
public final class ActivityOwnerProvider implements Function0 {
    public final ComponentActivity activity;
    public final byte kind;

    public ActivityOwnerProvider(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ActivityBinding.inflate(this.activity.getLayoutInflater());
            case 1:
            case 4:
            case 7:
            case 10:
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
            case 5:
            case 8:
            case 11:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
