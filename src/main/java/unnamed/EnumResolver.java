/*
 * Adapts a one-argument lookup into a two-argument function: the delegate maps a String key to an
 * Enum, and the supplied default Enum is returned whenever the delegate yields null.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class EnumResolver implements Function2 {
    public final byte kind;
    public final kotlin.jvm.functions.Function1 delegate;

    public EnumResolver(kotlin.jvm.functions.Function1 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object key, Object defaultValue) {
        switch (this.kind) {
            case 0:
                String str = (String) key;
                Enum ordinalEnum = (Enum) defaultValue;
                // getClass() is called only so that a null key or default throws
                // NullPointerException before the delegate runs.
                str.getClass();
                ordinalEnum.getClass();
                Enum found = (Enum) this.delegate.invoke(str);
                return found == null ? ordinalEnum : found;
            default:
                String str2 = (String) key;
                Enum ordinalEnum2 = (Enum) defaultValue;
                str2.getClass();
                ordinalEnum2.getClass();
                Enum found2 = (Enum) this.delegate.invoke(str2);
                return found2 == null ? ordinalEnum2 : found2;
        }
    }
}
