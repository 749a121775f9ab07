package sk.quarofen.digiclock.fontpicker.ui.features.web.model;

import java.io.IOException;

import unnamed.ArrayTypeDescriptor;
import unnamed.EmptyQualifierSet;
import unnamed.Failures;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonErrors;
import unnamed.JsonInput;
import unnamed.JsonNameOptions;
import unnamed.JsonOutput;
import unnamed.JsonValueAdapter;

/**
 * Reads and writes WebFontItem as a JSON object whose four keys are all required and must not be
 * null.
 */
public final class WebFontItemJsonAdapter extends JsonValueAdapter {
    public final JsonNameOptions options;

    public final JsonValueAdapter stringAdapter;
    public final JsonValueAdapter stringArrayAdapter;

    public WebFontItemJsonAdapter(JsonAdapterRegistry registry) {
        // This order fixes the indexes from selectName: 0 family, 1 category, 2 variants, 3
        // subsets.
        this.options = JsonNameOptions.of("family", "category", "variants", "subsets");

        Class<String> cls = String.class;
        EmptyQualifierSet noQualifiers = EmptyQualifierSet.INSTANCE;
        // One String adapter serves both family and category, and one String[] adapter serves both
        // array fields.
        this.stringAdapter = registry.adapterFor(cls, noQualifiers, "family");
        this.stringArrayAdapter = registry.adapterFor(new ArrayTypeDescriptor(cls), noQualifiers, "variants");
    }

    @Override
    public final Object read(JsonInput reader) {
        reader.beginObject();

        String family = null;
        String category = null;
        String[] variants = null;
        String[] subsets = null;

        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An index of -1 means an unknown key. Its name and value are skipped, so extra fields
            // are tolerated.
            if (index != -1) {
                JsonValueAdapter adapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        JsonValueAdapter arrayAdapter = this.stringArrayAdapter;
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            } else {
                                String[] readSubsets = (String[]) arrayAdapter.read(reader);
                                // An explicit JSON null is rejected here. An absent key is
                                // reported only after the object ends.
                                if (readSubsets == null) {
                                    throw JsonErrors.unexpectedNull("subsets", "subsets", reader);
                                }
                                // A repeated key overwrites the earlier value, so the last
                                // occurrence wins.
                                subsets = readSubsets;
                            }
                        } else {
                            String[] readVariants = (String[]) arrayAdapter.read(reader);
                            if (readVariants == null) {
                                throw JsonErrors.unexpectedNull("variants", "variants", reader);
                            }
                            variants = readVariants;
                        }
                    } else {
                        String readCategory = (String) adapter.read(reader);
                        if (readCategory == null) {
                            throw JsonErrors.unexpectedNull("category", "category", reader);
                        }
                        category = readCategory;
                    }
                } else {
                    String readFamily = (String) adapter.read(reader);
                    if (readFamily == null) {
                        throw JsonErrors.unexpectedNull("family", "family", reader);
                    }
                    family = readFamily;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // Checks run in field order after the whole object is consumed, so the first absent key is
        // the one reported.
        if (family == null) {
            throw JsonErrors.missingProperty("family", "family", reader);
        }
        if (category == null) {
            throw JsonErrors.missingProperty("category", "category", reader);
        }
        if (variants == null) {
            throw JsonErrors.missingProperty("variants", "variants", reader);
        }
        if (subsets == null) {
            throw JsonErrors.missingProperty("subsets", "subsets", reader);
        } else {

            // The item is built only after all four values are present, so no partly filled item
            // is returned.
            WebFontItem webFontItem = new WebFontItem();
            webFontItem.fontFamily = family;
            webFontItem.fontCategory = category;
            webFontItem.fontVariants = variants;
            webFontItem.fontSubsets = subsets;
            return webFontItem;
        }
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        WebFontItem webFontItem = (WebFontItem) value;

        // A null value is refused rather than written as JSON null.
        if (webFontItem != null) {
            writer.beginObject();

            writer.name("family");
            JsonValueAdapter adapter = this.stringAdapter;
            adapter.write(writer, webFontItem.fontFamily);

            writer.name("category");
            adapter.write(writer, webFontItem.fontCategory);

            writer.name("variants");
            this.stringArrayAdapter.write(writer, webFontItem.fontVariants);

            writer.name("subsets");
            this.stringArrayAdapter.write(writer, webFontItem.fontSubsets);

            writer.endObject();
        } else {
            Failures.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // The capacity 33 is the exact length of the literal: 20 + 1 + 11 + 1.
        return new StringBuilder(33).append("GeneratedJsonAdapter(WebFontItem)").toString();
    }
}
