package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

/**
 * Parses stored text with the given lookup, keeping the fallback when the lookup finds nothing.
 * Where the lookup method is missing, the fallback's enum constants are searched by their stored
 * value (getValue()).
 */
public final class ParserWrapper implements Function2<Object, Object, Object> {
    public final Filter lookup;
    public final byte kind;

    public ParserWrapper(Filter lookup, byte kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text, Object fallback) {
        Object parsed;
        try {
            parsed = lookup.invoke(text);
        } catch (IllegalStateException missingLookup) {
            parsed = byStoredValue(text, fallback);
        }
        return parsed != null ? parsed : fallback;
    }

    private static Object byStoredValue(Object text, Object fallback) {
        if (!(fallback instanceof Enum)) {
            return null;
        }
        for (Object constant : ((Enum) fallback).getDeclaringClass().getEnumConstants()) {
            try {
                Method getValue = constant.getClass().getMethod("getValue");
                if (getValue.invoke(constant).equals(text)) {
                    return constant;
                }
            } catch (ReflectiveOperationException noValue) {
                return null;
            }
        }
        return null;
    }
}
