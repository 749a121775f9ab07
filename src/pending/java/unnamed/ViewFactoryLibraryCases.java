/*
 * A Function0 whose invoke groups the entries of an EntryListHolder into a KeyValueTable and wraps
 * the table in GroupedEntries when kind is 9. Any other kind returns null.
 */
package unnamed;

import java.util.ArrayList;

/** Library-internal cases of ViewFactory (renamed library copies that the app never reaches); left out of the build. */
final class ViewFactoryLibraryCases implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final Object binder;

    public ViewFactoryLibraryCases(Object recorderHolder, byte kind) {
        this.kind = kind;
        this.binder = recorderHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                // Groups the entries by id (and tag, if present); keys seen more than once collect their entries in a list
                EntryListHolder helper = (EntryListHolder) this.binder;
                ArrayList entries = helper.entries;
                int size = entries.size();
                KeyValueTable table = new KeyValueTable(size);
                int size2 = entries.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Object entry = entries.get(i2);
                    Object id = ((KeyedEntry) entry).id;
                    Object tag = ((KeyedEntry) entry).tag;
                    // An entry without a tag is keyed by its id alone. With a tag, the key is a
                    // CompositeKey of the id and tag, so the id must then be an Integer.
                    Object key = tag != null ? new CompositeKey(((Integer) id).intValue(), ((KeyedEntry) entry).tag) : id;
                    // A negative index means the key is absent, and ~index gives the slot to fill;
                    // for example, -3 gives slot 2.
                    int index = table.indexOf(key);
                    boolean absent = index < 0;
                    Object groups = absent ? null : table.values[index];
                    // The first entry for a key is stored as itself. A second one turns the value
                    // into a GroupList of both, and later ones are appended. For example, ids [7,
                    // 7, 8] map 7 to a GroupList of the first two entries and 8 to the third
                    // entry.
                    if (groups == null) {
                        groups = entry;
                    } else if (groups instanceof GroupList) {
                        ((GroupList) groups).add(entry);
                    } else {
                        Object[] objArr = new Object[0];
                        GroupList group = new GroupList(2);
                        group.add(groups);
                        group.add(entry);
                        groups = group;
                    }
                    if (absent) {
                        int i3 = ~index;
                        table.keys[i3] = key;
                        table.values[i3] = groups;
                    } else {
                        table.values[index] = groups;
                    }
                }
                return new GroupedEntries(table);
            default:
                return null;
        }
    }
}
