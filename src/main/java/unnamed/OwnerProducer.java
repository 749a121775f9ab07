package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Owner producer of a view model lazy: the ViewModelStoreOwner returned by the wrapped producer.
 */
public final class OwnerProducer implements Function0 {
    public final Function0 producer;
    public final byte kind;

    public OwnerProducer(Function0 producer, byte kind) {
        this.producer = producer;
        this.kind = kind;
    }

    public final Object run() {
        return invoke();
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
