package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Close handler that releases a registration when its channel closes. */
public final class CloseRegistration implements Function0<Unit> {
    public final Function0<?> registration;
    public final byte kind;

    public CloseRegistration(Function0<?> registration, int kind) {
        this.registration = registration;
        this.kind = (byte) kind;
    }

    @Override
    public Unit invoke() {
        registration.invoke();
        return Unit.INSTANCE;
    }
}
