/*
 * Converts WebFontItem to and from JSON by going through the JSON element tree rather than
 * decoding field by field. It therefore works only with the Json format and throws
 * SerializationException for any other decoder or encoder. Reading takes family and category as
 * strings and variants and subsets as string arrays, and tolerates missing or wrongly typed
 * fields. Writing emits those four keys in a fixed order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Companion of WebFontItem: its JSON serializer (one family of the bundled Google Fonts list: family, category,
 * variants and subsets).
 */
public final class WebFontItemCompanion {
    /**
     * One shared serializer instance, returned by serializer().
     */
    public static final KSerializer SERIALIZER = new ItemSerializer();

    public final KSerializer serializer() {
        return SERIALIZER;
    }

    /** Reads and writes WebFontItem as a JSON object; unknown keys are ignored. */
    public static final class ItemSerializer implements KSerializer {
        /**
         * The descriptor lists no elements because the fields are read from and written to the
         * JSON element tree, not through the descriptor.
         */
        public final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("WebFontItem", new SerialDescriptor[0], builder -> Unit.INSTANCE);

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            if (!(decoder instanceof JsonDecoder)) {
                throw new SerializationException("WebFontItem can be read from JSON only");
            }
            // getJsonObject throws when the top-level element is not a JSON object, for example an
            // array.
            JsonObject object = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
            WebFontItem item = new WebFontItem();
            // A missing key or a non-primitive value such as an object leaves family or category
            // null. JSON null also gives null, through getContentOrNull.
            item.family = string(object.get("family"));
            item.category = string(object.get("category"));
            // A missing or non-array value gives an empty array, never null, so readers can loop
            // over variants and subsets without a null check.
            item.variants = strings(object.get("variants"));
            item.subsets = strings(object.get("subsets"));
            return item;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            if (!(encoder instanceof JsonEncoder)) {
                throw new SerializationException("WebFontItem can be written to JSON only");
            }
            WebFontItem item = (WebFontItem) value;
            Map<String, JsonElement> content = new LinkedHashMap<>();
            // JsonPrimitive of a null string writes JSON null, so a null family reads back as
            // null.
            content.put("family", JsonElementKt.JsonPrimitive(item.family));
            content.put("category", JsonElementKt.JsonPrimitive(item.category));
            content.put("variants", array(item.variants));
            content.put("subsets", array(item.subsets));
            ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(content));
        }

        private static String string(JsonElement element) {
            // A JSON number or boolean yields its text form, for example 400 becomes "400".
            return element instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
        }

        private static String[] strings(JsonElement element) {
            if (!(element instanceof JsonArray)) {
                return new String[0];
            }
            JsonArray array = (JsonArray) element;
            String[] result = new String[array.size()];
            for (int i = 0; i < result.length; i++) {
                // A null or nested element in the array becomes a null entry rather than being
                // skipped, so the result length always equals the array size.
                result[i] = string(array.get(i));
            }
            return result;
        }

        private static JsonArray array(String[] values) {
            List<JsonElement> elements = new ArrayList<>();
            // A null array is written as an empty JSON array, which reads back as an empty array.
            if (values != null) {
                for (String value : values) {
                    elements.add(JsonElementKt.JsonPrimitive(value));
                }
            }
            return new JsonArray(elements);
        }
    }
}
