/*
 * Turns a LaunchApp into a two-element string structure and back through kotlinx.serialization.
 * serialize writes the enum constant's name at index 0 and the language tag at index 1.
 * deserialize reads elements in whatever order the decoder reports them, then maps the name back
 * to a ReadAloudType. Both methods share the one static descriptor, whose element indexes must
 * match the encode and decode calls.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a read-aloud choice as {loudOutputType, language}: the constant name of what is read
 * and the language tag. An unknown constant name reads back as the default type.
 */
public final class LaunchAppSerializer implements KSerializer<LaunchApp> {
    public static final LaunchAppSerializer INSTANCE = new LaunchAppSerializer();
    /**
     * Both elements are strings and are not optional (the last argument, false). The descriptor's
     * serial name identifies the structure to formats that record it.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
            "sk.quarofen.digiclock.data.ConfigurationDataReadAloud", new SerialDescriptor[0], builder -> {
                SerialDescriptor text = SerialDescriptorsKt.PrimitiveSerialDescriptor("ReadAloudText", PrimitiveKind.STRING.INSTANCE);
                builder.element("loudOutputType", text, java.util.Collections.emptyList(), false);
                builder.element("language", text, java.util.Collections.emptyList(), false);
                return Unit.INSTANCE;
            });

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, LaunchApp value) {
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, value.engine.name());
        structure.encodeStringElement(descriptor, 1, value.languageTag);
        structure.endStructure(descriptor);
    }

    @Override
    public LaunchApp deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String typeName = null;
        // A missing language element leaves the empty tag, and a missing type element leaves
        // typeName null, so partial input still decodes.
        String language = "";
        while (true) {
            // decodeElementIndex returns the index of the next element present, or DECODE_DONE at
            // the end of the structure. Any index other than 0 or 1 is an element this descriptor
            // does not define.
            int index = structure.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                typeName = structure.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                language = structure.decodeStringElement(descriptor, 1);
            } else {
                throw new SerializationException("Unexpected index " + index);
            }
        }
        structure.endStructure(descriptor);
        // Example: if the stored name is no longer one of the ReadAloudType constants, valueOf
        // throws IllegalArgumentException. The result is then LaunchApp(default type, decoded
        // language) rather than a failed decode.
        ReadAloudType type = ClockSettings.defaultReadAloudType;
        if (typeName != null) {
            try {
                type = Enum.valueOf(ReadAloudType.class, typeName);
            } catch (IllegalArgumentException unknown) {
                // Keeps the default type.
            }
        }
        return new LaunchApp(type, language);
    }
}
