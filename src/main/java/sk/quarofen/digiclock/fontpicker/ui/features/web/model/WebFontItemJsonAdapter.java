/*
 * Reads and writes WebFontItem as a JSON object with the keys family, category, variants and
 * subsets. The constructor gets one String adapter and one String[] adapter from the Moshi
 * registry. fromJson matches each key against the prepared options and reads its value into a
 * local with the matching adapter. It builds the item only after the object ends and all four
 * values are present. toJson writes the four keys in a fixed order with the same two adapters.
 */
package sk.quarofen.digiclock.fontpicker.ui.features.web.model;

import java.io.IOException;

import com.squareup.moshi.Types;
import java.util.Collections;
import unnamed.Failures;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import java.util.Set;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class WebFontItemJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter stringAdapter;
    public final JsonAdapter stringArrayAdapter;

    public WebFontItemJsonAdapter(Moshi registry) {
        // The order of these names sets the indexes that selectName returns (0 family, 1 category,
        // 2 variants, 3 subsets), and the branches in fromJson depend on that order.
        this.options = JsonReader.Options.of("family", "category", "variants", "subsets");

        Class<String> cls = String.class;
        Set noQualifiers = Collections.emptySet();
        // One String adapter serves both family and category, and one String[] adapter serves both
        // variants and subsets.
        this.stringAdapter = registry.adapter(cls, noQualifiers, "family");
        this.stringArrayAdapter = registry.adapter(Types.arrayOf(cls), noQualifiers, "variants");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        String family = null;
        String category = null;
        String[] variants = null;
        String[] subsets = null;

        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Index -1 means the key is not in the options; its name and value are skipped, so
            // unknown keys are ignored rather than rejected.
            if (index != -1) {
                JsonAdapter adapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        JsonAdapter arrayAdapter = this.stringArrayAdapter;
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            } else {
                                String[] readSubsets = (String[]) arrayAdapter.fromJson(reader);
                                if (readSubsets == null) {
                                    throw Util.unexpectedNull("subsets", "subsets", reader);
                                }
                                subsets = readSubsets;
                            }
                        } else {
                            String[] readVariants = (String[]) arrayAdapter.fromJson(reader);
                            if (readVariants == null) {
                                throw Util.unexpectedNull("variants", "variants", reader);
                            }
                            variants = readVariants;
                        }
                    } else {
                        String readCategory = (String) adapter.fromJson(reader);
                        if (readCategory == null) {
                            throw Util.unexpectedNull("category", "category", reader);
                        }
                        category = readCategory;
                    }
                } else {
                    // An explicit JSON null for any of the four keys fails at once with
                    // unexpectedNull. This is separate from the missing-key checks after the loop.
                    // A repeated key replaces the earlier value.
                    String readFamily = (String) adapter.fromJson(reader);
                    if (readFamily == null) {
                        throw Util.unexpectedNull("family", "family", reader);
                    }
                    family = readFamily;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // Every key must appear; for {"family":"Roboto"} alone the category check fails first, so
        // the error names the earliest absent key in the order family, category, variants,
        // subsets.
        if (family == null) {
            throw Util.missingProperty("family", "family", reader);
        }
        if (category == null) {
            throw Util.missingProperty("category", "category", reader);
        }
        if (variants == null) {
            throw Util.missingProperty("variants", "variants", reader);
        }
        if (subsets == null) {
            throw Util.missingProperty("subsets", "subsets", reader);
        } else {

            WebFontItem webFontItem = new WebFontItem();
            webFontItem.fontFamily = family;
            webFontItem.fontCategory = category;
            webFontItem.fontVariants = variants;
            webFontItem.fontSubsets = subsets;
            return webFontItem;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WebFontItem webFontItem = (WebFontItem) value;

        // A null item is not written as JSON null but goes to Failures.fail.
        if (webFontItem != null) {
            writer.beginObject();

            // Keys always come out in the order family, category, variants, subsets, whatever
            // order they had when read.
            writer.name("family");
            JsonAdapter adapter = this.stringAdapter;
            adapter.toJson(writer, webFontItem.fontFamily);

            writer.name("category");
            adapter.toJson(writer, webFontItem.fontCategory);

            writer.name("variants");
            this.stringArrayAdapter.toJson(writer, webFontItem.fontVariants);

            writer.name("subsets");
            this.stringArrayAdapter.toJson(writer, webFontItem.fontSubsets);

            writer.endObject();
        } else {
            Failures.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // The capacity of 33 equals the length of the label text, so the builder never grows.
        return new StringBuilder(33).append("GeneratedJsonAdapter(WebFontItem)").toString();
    }
}
