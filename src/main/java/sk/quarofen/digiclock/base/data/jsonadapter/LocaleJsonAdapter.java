package sk.quarofen.digiclock.base.data.jsonadapter;

import java.util.Locale;

import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonReadMethod;
import unnamed.JsonWriteMethod;

public final class LocaleJsonAdapter {
    @JsonReadMethod
    public final Locale fromJson(JsonInput reader) {
        return new sk.quarofen.digiclock.data.jsonadapter.LocaleJsonAdapter().fromJson(reader.readString());
    }

    @JsonWriteMethod
    public final void toJson(JsonOutput writer, Locale locale) {
        // A locale equal to the current default is written as "default" instead of its own tag.
        writer.writeString(locale.equals(Locale.getDefault()) ? "default" : locale.toString());
    }
}
