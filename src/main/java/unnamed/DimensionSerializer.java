/*
 * kotlinx.serialization serializer that stores an EnumClickAction as one string. serialize writes
 * the constant's name, and deserialize accepts either a constant's name or its getValue() string,
 * scanning the constants in declaration order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import sk.quarofen.digiclock.base.data.EnumClickAction;

/**
 * Serializes a tap action as its constant name; a name this version does not know reads back as
 * opening the settings (the default action).
 */
public final class DimensionSerializer implements KSerializer<EnumClickAction> {
    public static final DimensionSerializer INSTANCE = new DimensionSerializer();
    /**
     * Declared as a primitive STRING, so formats such as JSON write a bare string rather than an
     * object.
     */
    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("sk.quarofen.digiclock.base.data.EnumClickAction", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, EnumClickAction value) {
        encoder.encodeString(value.name());
    }

    @Override
    public EnumClickAction deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        for (EnumClickAction action : EnumClickAction.values()) {
            // The first constant matching either form wins; for example, "ACT2_OPEN_CONFIG"
            // matches by name.
            if (action.name().equals(name) || action.getValue().equals(name)) {
                return action;
            }
        }
        // Reached only when no constant matched; unknown input never raises an exception here.
        return EnumClickAction.ACT2_OPEN_CONFIG;
    }
}
