/*
 * Normalizes JSON for GradientPositions before it is decoded, so objects that lack either position
 * key still decode. Non-object input, and objects that already hold both position1 and position2,
 * pass through unchanged. Any other object is replaced by a new one holding only those two keys,
 * taken from its numeric values or from fixed defaults. INSTANCE wraps the GradientPositions
 * serializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ColorStopSerializer extends kotlinx.serialization.json.JsonTransformingSerializer {
    public static final ColorStopSerializer INSTANCE = new ColorStopSerializer(GradientPositions.Companion.serializer());

    public ColorStopSerializer(final kotlinx.serialization.KSerializer serializer) {
        super(serializer);
    }

    // Rebuilds an object lacking position1/position2 from its first two numeric values, or from 0.1/0.9
    @Override
    public final kotlinx.serialization.json.JsonElement transformDeserialize(kotlinx.serialization.json.JsonElement input) {
        input.getClass();

        if (input instanceof kotlinx.serialization.json.JsonObject) {
            // Both keys must be present to skip the rebuild, so an object with only position1 is
            // still rebuilt.
            if (!((Map)input).containsKey("position1") || !((Map)input).containsKey("position2")) {
                Iterable values = (Iterable)((kotlinx.serialization.json.JsonObject) input).values();

                ArrayList destination = new ArrayList<>();
                // Values are visited in the object's iteration order, and only primitives whose
                // content parses as a float are kept; arrays, nested objects and text such as
                // "abc" are skipped.
                for (kotlinx.serialization.json.JsonElement element : (Iterable<kotlinx.serialization.json.JsonElement>) values) {
                    kotlinx.serialization.json.JsonPrimitive primitive = null;
                    if (element instanceof kotlinx.serialization.json.JsonPrimitive) {
                        primitive = (kotlinx.serialization.json.JsonPrimitive)element;
                    }
                    Float number = null;
                    if (primitive != null) {
                        Object numberHelper = null; // unused: the inlined float-screening regex
                        String content = primitive.getContent();
                        content.getClass();
                        try {
                            // toFloatOrNull screens the text first, and the catch drops any value
                            // that Float.parseFloat still rejects.
                            if (kotlin.text.StringsKt.toFloatOrNull(content) != null) {
                               number = Float.parseFloat(content);
                            }
                        } catch (NumberFormatException e) { }
                    }

                    if (number != null) {
                        destination.add(number);
                    }
                }
                // Exactly two numbers are needed. With none, one or three, the defaults are used
                // instead, so {"a":0.5} becomes {"position1":0.1,"position2":0.9}.
                if (destination.size() != 2) {
                    Map defaults = new LinkedHashMap<>();
                    kotlinx.serialization.json.JsonPrimitive position = kotlinx.serialization.json.JsonElementKt.JsonPrimitive(0.1f);
                    position.getClass();
                    kotlinx.serialization.json.JsonElement previous1 = (kotlinx.serialization.json.JsonElement)defaults.put("position1", position);
                    position = kotlinx.serialization.json.JsonElementKt.JsonPrimitive(0.9f);
                    position.getClass();
                    kotlinx.serialization.json.JsonElement previous2 = (kotlinx.serialization.json.JsonElement)defaults.put("position2", position);
                    input = new kotlinx.serialization.json.JsonObject(defaults);
                } else {
                    // Example: {"start":"0.2","name":"x","end":0.7} keeps 0.2 and 0.7 and becomes
                    // {"position1":0.2,"position2":0.7}; all other keys are dropped.
                    Map parsed = new LinkedHashMap();
                    kotlinx.serialization.json.JsonPrimitive position = kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Number)destination.get(0));
                    position.getClass();
                    kotlinx.serialization.json.JsonElement previous1 = (kotlinx.serialization.json.JsonElement)parsed.put("position1", position);
                    position = kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Number)destination.get(1));
                    position.getClass();
                    kotlinx.serialization.json.JsonElement previous2 = (kotlinx.serialization.json.JsonElement)parsed.put("position2", position);
                    input = new kotlinx.serialization.json.JsonObject(parsed);
                }
            }
        }

        return (kotlinx.serialization.json.JsonElement)input;
    }
}
