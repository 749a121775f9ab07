/*
 * Carries out the list-comparison hook by asking the controller to pop its back stack state into
 * the two given lists, then notifies back stack listeners. Before the pop it takes a record from
 * the back stack, stores it as the controller's pendingRecord and marks that record's fragments as
 * transitioning. After the pop, each listener gets onCommitted once for each distinct fragment of
 * the records in oldBackStack. The result is false on an empty back stack; otherwise it is
 * whatever popBackStackState returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class ChangeApplier implements ListsComparator
{
	public final FragmentController controller;

	public ChangeApplier(FragmentController controller)
	{
		this.controller = controller;
	}

	@Override
	public final boolean areListsEqual(ArrayList oldBackStack, ArrayList newBackStack)
	{
		FragmentController owner = this.controller;
		ArrayList listeners = owner.listeners;
		if (FragmentController.isLoggingEnabled(2))
		{
			Objects.toString(owner.pendingActions);
		}
		boolean result = true;
		boolean empty = owner.backStack.isEmpty();
		if (empty)
		{
			result = false;
		}
		else
		{
			// PendingInput.dispatch later reads pendingRecord, clears the transitioning flags set
			// here and then nulls the record.
			BackStackEntry record = (BackStackEntry) StringBuilders.getFromEnd(1, owner.backStack);
			owner.pendingRecord = record;
			ArrayList ops = record.ops;
			int opCount = ops.size();
			for (int i = 0; i < opCount; i++)
			{
				FragmentOp op = (FragmentOp) ops.get(i);
				FragmentNode fragment = op.fragment;
				if (fragment != null)
				{
					fragment.transitioning = true;
				}

			}
			result = owner.popBackStackState(oldBackStack, newBackStack, null, -1, 0);
		}

		if (!listeners.isEmpty() && oldBackStack.size() > 0)
		{
			// Reads the pop flag at index oldBackStack.size() - 1 of newBackStack. With two
			// records, for example, it reads newBackStack.get(1), so newBackStack must be at least
			// that long.
			boolean isPop = ((Boolean) newBackStack.get(oldBackStack.size() - 1)).booleanValue();
			// A LinkedHashSet drops duplicates and keeps first-seen order. A fragment that appears
			// in two records is therefore reported only once per listener.
			Set fragments = new LinkedHashSet();
			int recordCount = oldBackStack.size();
			for (int i = 0; i < recordCount; i++)
			{
				BackStackEntry entry = (BackStackEntry) oldBackStack.get(i);
				fragments.addAll(FragmentController.fragmentsOf(entry));
			}
			Iterator listenerIterator = listeners.iterator();
			while (listenerIterator.hasNext())
			{
				BackStackListener listener = (BackStackListener) listenerIterator.next();
				Iterator fragmentIterator = fragments.iterator();
				while (fragmentIterator.hasNext())
				{
					FragmentNode fragment = (FragmentNode) fragmentIterator.next();
					listener.onCommitted(fragment, isPop);
				}

			}
		}

		return result;
	}
}
