/*
 * Converts WebFontItem objects to and from JSON objects with four required keys: family and
 * category as strings, variants and subsets as string arrays. Reading matches each key against a
 * fixed options table, keeps decoded values in locals, and then builds the item. It rejects a null
 * value at once and a missing key after the loop. Writing puts out the four keys in a fixed order
 * through the same two delegate adapters that the constructor gets from moshi.
 */
package sk.quarofen.digiclock.fontpicker.data;

import D5.H_2;
import D5.q_2;
import D5.t;
import D5.u_2;

import E5.b_2;
import E5.e_2;

import S5.x_2;

import f6.i_2;

import java.io.IOException;

public final class WebFontItemJsonAdapter extends q_2
{
    /**
     * The order of names here decides the branches in a(): index 0 is family, 1 is category, 2 is
     * variants and 3 is subsets.
     */
    public final t options;
    /**
     * One adapter serves both string fields and the other serves both array fields. The casts in
     * a() show that the second one yields String[].
     */
    public final q_2 stringAdapter;
    public final q_2 stringArrayAdapter;

    public WebFontItemJsonAdapter(H_2 moshi)
    {
        super();

        this.options = t.a(new String[] {
            "family",
            "category",
            "variants",
            "subsets"});

        i_2.e(
            "moshi",
            moshi);

        this.stringAdapter = moshi.b(
            String.class,
            x_2.p,
            "family");

        this.stringArrayAdapter = moshi.b(
            new b_2(
                String.class),
            x_2.p,
            "variants");
    }

    @Override
    public final Object a(
        u_2 reader)
    {
        i_2.e(
            "reader",
            reader);

        reader.b();

        String family = null;
        String category = null;
        String[] variants = null;
        String[] subsets = null;

        // For example, with
        // {"family":"Roboto","category":"serif","variants":["regular"],"subsets":["latin"],"x":1},
        // the first four names get indexes 0 to 3 and are stored. "x" gets -1 and goes to q() and
        // r(). A repeated key overwrites the value read earlier.
        while (reader.f())
        {
            int index = reader.p(
                this.options);

            if (index != -1)
            {
                q_2 jsonAdapter = this.stringAdapter;

                if (index == 0)
                {
                    family = (String)jsonAdapter.a(
                        reader);

                    // A JSON null for a required field fails here through e_2.l, before the loop
                    // ends.
                    if (family == null)
                    {
                        throw e_2.l(
                            "family",
                            "family",
                            reader);
                    }
                }
                else if (index == 1)
                {
                    category = (String)jsonAdapter.a(
                        reader);

                    if (category == null)
                    {
                        throw e_2.l(
                            "category",
                            "category",
                            reader);
                    }
                }
                else
                {
                    q_2 jsonAdapter2 = this.stringArrayAdapter;

                    if (index == 2)
                    {
                        variants = (String[])jsonAdapter2.a(
                            reader);

                        if (variants == null)
                        {
                            throw e_2.l(
                                "variants",
                                "variants",
                                reader);
                        }
                    }
                    else if (index == 3)
                    {
                        subsets = (String[])jsonAdapter2.a(
                            reader);

                        if (subsets == null)
                        {
                            throw e_2.l(
                                "subsets",
                                "subsets",
                                reader);
                        }
                    }
                }
            }
            else
            {
                reader.q();
                reader.r();
            }
        }

        reader.d();

        // Missing keys are found only after the loop and reader.d(). The checks run in field
        // order, so if family and category are both absent, the error names family.
        if (family == null)
        {
            throw e_2.f(
                "family",
                "family",
                reader);
        }

        if (category == null)
        {
            throw e_2.f(
                "category",
                "category",
                reader);
        }

        if (variants == null)
        {
            throw e_2.f(
                "variants",
                "variants",
                reader);
        }

        if (subsets == null)
        {
            throw e_2.f(
                "subsets",
                "subsets",
                reader);
        }

        WebFontItem webFontItem = new WebFontItem();
        webFontItem.family = family;
        webFontItem.category = category;
        webFontItem.variants = variants;
        webFontItem.subsets = subsets;

        return webFontItem;
    }

    @Override
    public final void e(
        D5.x_2 writer,
        Object value_) throws IOException
    {
        WebFontItem webFontItem = (WebFontItem)value_;

        i_2.e(
            "writer",
            writer);

        // A null item is refused and is not written as a JSON null.
        if (webFontItem == null)
        {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Each key goes to writer.e just before its value passes through the matching delegate.
        // b() comes before the first key and c() after the last value.
        writer.b();
        writer.e(
            "family");

        q_2 jsonAdapter = this.stringAdapter;

        jsonAdapter.e(
            writer,
            webFontItem.family);

        writer.e(
            "category");

        jsonAdapter.e(
            writer,
            webFontItem.category);

        writer.e(
            "variants");

        q_2 jsonAdapter2 = this.stringArrayAdapter;

        jsonAdapter2.e(
            writer,
            webFontItem.variants);

        writer.e(
            "subsets");

        jsonAdapter2.e(
            writer,
            webFontItem.subsets);
        writer.c();
    }

    @Override
    public final String toString()
    {
        return "GeneratedJsonAdapter(WebFontItem)";
    }
}
