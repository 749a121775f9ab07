/*
 * Maps a Locale to and from a JSON string, with the word default standing for whatever the JVM
 * default locale is at that moment.
 */
package sk.quarofen.digiclock.data.jsonadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LocaleJsonAdapter {
    @FromJson
    fun fromJson(value: String) =
        if (value == "default") {
            java.util.Locale.getDefault()
        } else {
            // Matches by toString, e.g. en_US, and a value that matches no available locale falls
            // back to the default instead of failing.
            java.util.Locale.getAvailableLocales().firstOrNull { it.toString() == value }
                ?: java.util.Locale.getDefault()
        }

    /**
     * A locale equal to the default at write time is stored as default, so reading it back yields
     * the default at read time.
     */
    @ToJson
    fun toJson(locale: java.util.Locale) =
        if (locale == java.util.Locale.getDefault()) {
            "default"
        } else {
            locale.toString()
        }

}
