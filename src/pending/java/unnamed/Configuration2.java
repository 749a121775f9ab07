/*
 * Parcelable configuration record made of an int id, an array of entries and an optional array of
 * keys. The constructor indexes the entries by their key in a TreeMap and sorts the keys in place.
 * As a result, equals and toString see the entries in key order regardless of their array order.
 * compareTo orders configurations by id alone. writeToParcel writes the id, the raw entry array
 * and, only when present, the keys.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeMap;

public final class Configuration2 extends ParcelableBase implements Comparable {
    public static final Parcelable.Creator<Configuration2> CREATOR = new ConfigurationCreator();
    public final int id;
    public final ConfigEntry[] entries;
    /**
     * Keyed by entry.key; when two entries share a key, the later one in the array replaces the
     * earlier one.
     */
    public final TreeMap entriesByKey;
    public final String[] keys;

    public Configuration2(int id, ConfigEntry[] entries, String[] keys) {
        this.id = id;
        this.entries = entries;
        this.entriesByKey = new TreeMap<>();
        for (ConfigEntry entry : entries) {
            this.entriesByKey.put(entry.key, entry);
        }
        this.keys = keys;
        if (keys != null) {
            // Arrays.sort reorders the caller's own array, and the keys field refers to that same
            // array.
            Arrays.sort(keys);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Returns the difference of the ids; for example, ids 3 and 7 give -4, so a configuration
        // with a smaller id sorts first.
        return this.id - ((Configuration2) obj).id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Configuration2) {
            Configuration2 other = (Configuration2) obj;
            // Compares the key map rather than the entry array, so the same entries supplied in a
            // different order are equal; the key arrays are compared after sorting.
            return this.id == other.id && ObjectEquals.objectEquals(this.entriesByKey, other.entriesByKey) && Arrays.equals(this.keys, other.keys);
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Configuration(");
        sb.append(this.id);
        sb.append(", (");
        for (ConfigEntry entry : (Collection<ConfigEntry>) this.entriesByKey.values()) {
            sb.append(entry);
            sb.append(", ");
        }
        sb.append("), (");
        String[] keys = this.keys;
        if (keys != null) {
            for (String key : keys) {
                sb.append(key);
                sb.append(", ");
            }
        } else {
            sb.append("null");
        }
        sb.append("))");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position that endObject needs later to complete the
        // object's header.
        int objectStart = ClickFlowKt.beginObject(parcel, 20293);
        // Field 2 holds the id, written as a plain int right after its header.
        ClickFlowKt.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.id);
        ClickFlowKt.writeParcelableArray(parcel, 3, this.entries, flags);
        String[] keys = this.keys;
        // A null keys array leaves field 4 out of the parcel entirely.
        if (keys != null) {
            int keysStart = ClickFlowKt.beginObject(parcel, 4);
            parcel.writeStringArray(keys);
            ClickFlowKt.endObject(parcel, keysStart);
        }
        ClickFlowKt.endObject(parcel, objectStart);
    }
}
