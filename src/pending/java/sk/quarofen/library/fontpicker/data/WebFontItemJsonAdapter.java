/*
 * Converts between a JSON object and a WebFontItem with four required fields: two strings and two
 * string arrays. Reading matches each key against a prebuilt options list by index, skips unknown
 * keys and rejects explicit nulls at once. Any field still unset when the object closes is
 * reported as missing. Writing emits the four fields in a fixed order, using the same two delegate
 * adapters that the constructor obtains from Moshi.
 */
package sk.quarofen.library.fontpicker.data;

import checks.Checks;

import collections.EmptySet;

import java.io.IOException;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

import jsoninternal.ArrayType;
import jsoninternal.JsonUtil;

import jsonoptions.JsonOptions;

/**
 * Reads and writes a [WebFontItem] as a JSON object.
 */
public final class WebFontItemJsonAdapter extends JsonAdapter {
    /**
     * Index order here is what selectName returns: 0 family, 1 category, 2 variants, 3 subsets,
     * matching the cases in fromJson.
     */
    public final JsonOptions options = JsonOptions.of("family", "category", "variants", "subsets");
    public final JsonAdapter stringAdapter;

    public final JsonAdapter arrayOfStringAdapter;

    public WebFontItemJsonAdapter(Moshi moshi) {
        Checks.checkParameterNotNull("moshi", moshi);
        // One string adapter serves both family and category, and the array adapter below serves
        // both variants and subsets.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "family");
        this.arrayOfStringAdapter = moshi.adapter(new ArrayType(String.class), EmptySet.INSTANCE, "variants");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Checks.checkParameterNotNull("reader", reader);

        reader.beginObject();
        // Locals start as null, so after the loop a null means the key never appeared.
        String family = null;
        String category = null;
        String[] variants = null;
        String[] subsets = null;
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName yields -1 for any key not in options.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Both the unknown name and its value are consumed so the reader stays aligned
                    // on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    family = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null is reported as an unexpected null, which is distinct
                    // from the key being absent.
                    if (family == null) {
                        throw JsonUtil.unexpectedNull("family", "family", reader);
                    }
                    break;
                case 1:
                    category = (String) this.stringAdapter.fromJson(reader);
                    if (category == null) {
                        throw JsonUtil.unexpectedNull("category", "category", reader);
                    }
                    break;
                case 2:
                    variants = (String[]) this.arrayOfStringAdapter.fromJson(reader);
                    if (variants == null) {
                        throw JsonUtil.unexpectedNull("variants", "variants", reader);
                    }
                    break;
                case 3:
                    subsets = (String[]) this.arrayOfStringAdapter.fromJson(reader);
                    if (subsets == null) {
                        throw JsonUtil.unexpectedNull("subsets", "subsets", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Checked in this order, so the first absent field is reported; e.g. an object with
        // family, category and variants but no subsets fails on subsets. Empty arrays pass.
        if (family == null) throw JsonUtil.missingProperty("family", "family", reader);
        if (category == null) throw JsonUtil.missingProperty("category", "category", reader);
        if (variants == null) throw JsonUtil.missingProperty("variants", "variants", reader);
        if (subsets == null)
            throw JsonUtil.missingProperty("subsets", "subsets", reader);
        return new WebFontItem(family, category, variants, subsets);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WebFontItem webFontItem = (WebFontItem) value;
        Checks.checkParameterNotNull("writer", writer);
        // Null values are rejected here; a nullSafe wrapper is what writes them as JSON null.
        if (webFontItem == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        // Output order is fixed, while fromJson accepts the keys in any order.
        writer.beginObject();
        writer.name("family");
        this.stringAdapter.toJson(writer, webFontItem.family);
        writer.name("category");
        this.stringAdapter.toJson(writer, webFontItem.category);
        writer.name("variants");
        this.arrayOfStringAdapter.toJson(writer, webFontItem.variants);
        writer.name("subsets");
        this.arrayOfStringAdapter.toJson(writer, webFontItem.subsets);
        writer.endObject();
    }


    @Override
    public final String toString() {
        // Capacity 33 equals the length of "GeneratedJsonAdapter(WebFontItem)": 20 + 1 + 11 + 1.
        StringBuilder stringBuilder = new StringBuilder(33);
        String builderAction = "GeneratedJsonAdapter(WebFontItem)";
        String result = stringBuilder.append(builderAction).toString();
        Checks.checkValueNotNull("StringBuilder(capacity).\u2026builderAction).toString()", result);
        return result;
    }
}
