package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * A plain function referenced where a suspend action is expected (value, continuation), e.g. a flow's
 * onEach. Kind 0: AnalyticsService.setChangedProperties(Map); the call never suspends.
 */
public final class PropertiesReference extends AdaptedFunctionReference implements Function2 {
    public final byte kind;

    public PropertiesReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            default:
                ((AnalyticsService) this.receiver).setChangedProperties((Map) value);
                return Unit.INSTANCE;
        }
    }
}
