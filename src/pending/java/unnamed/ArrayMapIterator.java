/*
 * Walks the values of a DestinationGraph's node map by position and can remove the node last
 * returned. Removal clears that destination's parent and puts the DELETED sentinel in its slot. It
 * then sets the map's garbage flag and moves the index back one.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import androidx.navigation.NavDestination;
import java.util.Iterator;

public final class ArrayMapIterator implements Iterator, KMappedMarker
{
	public boolean canRemove;
	public final DestinationGraph map;
	public int index;

	public ArrayMapIterator(DestinationGraph map)
	{
		this.map = map;
		// Starting at -1 makes the first next() read position 0.
		this.index = -1;
	}

	@Override
	public final boolean hasNext()
	{
		return this.index + 1 < ((Marker) this.map.nodes).size();
	}

	@Override
	public final Object next()
	{
		if (this.hasNext())
		{
			this.canRemove = true;
			// With a size of 3, index goes -1, 0, 1, 2; after that hasNext is false because 3 < 3
			// fails.
			return ((Marker) this.map.nodes).valueAt(++this.index);
		}
		else
		{
			Throwables.throwNoSuchElement();
			return null;
		}
	}

	@Override
	public final void remove()
	{
		if (canRemove)
		{
			Marker marker = (Marker) this.map.nodes;
			((NavDestination) marker.valueAt(index)).parent = null;
			int i = index;
			Object[] values = marker.values;
			// The slot is marked and garbage is set only if the slot is not already DELETED.
			if (values[i] != CoroutineScope.DELETED) {
				values[i] = CoroutineScope.DELETED;
				marker.garbage = true;
			}
			// canRemove resets, so a second remove needs another next() first.
			index--;
			canRemove = false;
		} else
			Assertions.illegalState("You must call next() before you can remove an element");
	}
}
