/*
 * Converts Locale values to and from JSON strings; reading passes the next JSON string to a second
 * adapter's fromJson.
 */
package sk.quarofen.digiclock.base.data.jsonadapter;

import java.io.IOException;
import java.util.Locale;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

public final class LocaleJsonAdapter {
    @FromJson
    public final Locale fromJson(JsonReader reader) throws IOException {
        return new sk.quarofen.digiclock.data.jsonadapter.LocaleJsonAdapter().fromJson(reader.nextString());
    }

    @ToJson
    public final void toJson(JsonWriter writer, Locale locale) throws IOException {
        // The current default locale is written as "default" and any other locale with toString,
        // so new Locale("sk", "SK") gives "sk_SK".
        writer.value(locale.equals(Locale.getDefault()) ? "default" : locale.toString());
    }
}
