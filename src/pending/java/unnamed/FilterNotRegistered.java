/*
 * A filter on back-stack entries that yields true when the entry's item id is not a key in the
 * registry's items map. Both variants run the same lookup, so the variant byte does not change the
 * result.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

public final class FilterNotRegistered implements Filter {
    public final byte variant;
    public final ItemRegistry registry;

    public FilterNotRegistered(ItemRegistry itemRegistry, byte b) {
        this.variant = b;
        this.registry = itemRegistry;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        byte b = this.variant;
        ItemRegistry itemRegistry = this.registry;
        NavBackStackEntry request = (NavBackStackEntry) obj;
        switch (b) {
            case 0:
                z = itemRegistry.items.containsKey(request.item.id);
                break;
            default:
                z = itemRegistry.items.containsKey(request.item.id);
                break;
        }
        // The value is boxed to match the Object return type of invoke.
        return Boolean.valueOf(!z);
    }
}
