/*
 * Lets kotlinx.serialization write a Locale as a single string and read it back, using language
 * tags in both directions.
 */
package unnamed;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializes a Locale as its language tag (for example de-DE). */
public final class LocaleSerializer implements KSerializer<Locale> {
    public static final LocaleSerializer INSTANCE = new LocaleSerializer();
    /**
     * A primitive string descriptor makes formats such as JSON store the locale as a plain string,
     * not as an object.
     */
    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("java.util.Locale", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Locale value) {
        // Tags use hyphens, so German in Germany is written de-DE, not the underscore form de_DE.
        encoder.encodeString(value.toLanguageTag());
    }

    @Override
    public Locale deserialize(Decoder decoder) {
        // Ill-formed subtags, and everything after them, are dropped instead of throwing.
        return Locale.forLanguageTag(decoder.decodeString());
    }
}
