/*
 * Puts the java.util.Map interface on top of androidx SimpleArrayMap. entrySet, keySet and values
 * each build their view on the first call, passing this map as the backing map, and return that
 * same cached view on every later call. containsAllKeys and removeAllKeys apply the base map's key
 * operations to each element of a collection. putAll grows capacity once, then inserts entry by
 * entry.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class IndexedArrayMap extends androidx.collection.SimpleArrayMap implements Map
{
	public MapEntries entrySetCache;
	public KeySetView keySetCache;
	public ValuesView valuesCache;

	public IndexedArrayMap(int a)
	{
		super(a);
	}

	public IndexedArrayMap()
	{
	}

	public IndexedArrayMap(androidx.collection.SimpleArrayMap a)
	{
		super(a);
	}

	@Override
	public final Set entrySet()
	{
		MapEntries cache = this.entrySetCache;
		if (cache == null)
		{
			cache = new MapEntries(this, (byte) 0);
			this.entrySetCache = cache;
		}
		return cache;
	}

	/**
	 * Returns true for an empty collection and stops at the first key that is not present.
	 */
	public final boolean containsAllKeys(Collection a1) {
		for (Object item : a1) {
			boolean isContained = super.containsKey(item);
			if (!isContained)
				return false;
		}
		return true;
	}

	/**
	 * Success is judged by a change in size. For example, size 5 with keys {a, absent} drops to 4
	 * and returns true. A key listed twice is only removed once.
	 */
	public final boolean removeAllKeys(Collection a1) {
		int modCount = this.size;
		for (Object key : a1) {
			super.remove(key);
		}
		return modCount != this.size;
	}

	@Override
	public final Set keySet() {
		KeySetView cache = this.keySetCache;
		if (cache == null)
		{
			cache = new KeySetView(this);
			this.keySetCache = cache;
		}
		return cache;
	}

	@Override
	public final void putAll(Map a1)
	{
		int modCount = this.size;
		// Capacity is grown once, to the current size plus the incoming size. Keys that already
		// exist are overwritten rather than added, so the reserved capacity can exceed what is
		// used.
		ensureCapacity(a1.size() + modCount);
		Set entrySet = a1.entrySet();
		Iterator iterator2 = entrySet.iterator();
		while(iterator2.hasNext()) {
			Map.Entry entry = (Map.Entry)iterator2.next();
			put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public final Collection values() {
		ValuesView card = this.valuesCache;
		if (card == null) {
			card = new ValuesView(this);
			this.valuesCache = card;
		}
		return card;
	}
}
