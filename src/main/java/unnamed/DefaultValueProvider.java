/*
 * Lazily supplies a value chosen by a variant byte fixed at construction: variants 23 and 24 each
 * build a new serializer for arrays of String, and every other variant yields null.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DefaultValueProvider implements Function0 {
    public final byte variant;

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Object result = null;
        // Each call builds a fresh serializer; nothing is cached between invocations.
        switch (variant) {
            case 23: {
                KClass type = Reflection.getOrCreateKotlinClass(String.class);
                StringCompanionObject ignored = StringCompanionObject.INSTANCE;
                return new ReferenceArraySerializer(type, StringSerializer.INSTANCE);
            }
            case 24: {
                KClass type = Reflection.getOrCreateKotlinClass(String.class);
                StringCompanionObject ignored = StringCompanionObject.INSTANCE;
                return new ReferenceArraySerializer(type, StringSerializer.INSTANCE);
            }
            default:
                // The library variants live in DefaultValueProviderLibraryCases; the app creates none of them.
                return result;
        }
    }

    /**
     * The byte is stored as given; nothing limits it to a known variant.
     */
    public DefaultValueProvider(byte b) {
        this.variant = b;
    }
}
