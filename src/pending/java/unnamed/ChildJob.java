/*
 * Nested writable snapshot that registers with its parent when built and folds its changes into
 * the parent when it completes. tryComplete merges the modified state objects into the parent
 * under the shared SnapshotGlobals.lock. It also updates the parent's invalid and previous id sets
 * and hands over pinned ids before marking itself applied. Both tryComplete and dispose call
 * deactivateNested on the parent at most once, guarded by completed, to match the single
 * activateNested call in the constructor.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ChildJob extends WritableSnapshot
{
	public final WritableSnapshot parent;
	public boolean completed;

	public ChildJob(long id, IdSet invalid, EnumSerializer readCallback, EnumSerializer writeCallback, WritableSnapshot parent)
	{
		super(id, invalid, readCallback, writeCallback);
		this.parent = parent;
		parent.activateNested();
	}

	@Override
	public final void dispose()
	{
		boolean alreadyDisposed = disposed;
		// A second dispose returns at once and does not deactivate the parent again.
		if (alreadyDisposed) return;
		super.dispose();
		if (!this.completed) {
			this.completed = true;
			this.parent.deactivateNested();
		}
	}

	@Override
	public final ApplyResult tryComplete()
	{
		// If the parent is already applied or disposed, nothing is merged and an ApplyFailure is
		// returned.
		boolean conditionMet = !this.parent.applied && !this.parent.disposed;
		if (conditionMet)
		{
			StateObjectSet updateNode = this.modified;
			final long previous = this.snapshotId;

			HashMap conditions;
			if (updateNode != null)
			{
				// Merge conditions are computed outside the lock, and only when this snapshot has
				// modifications.
				conditions = SnapshotGlobals.computeMerges(this.parent.getId(), this, this.parent.invalidIds());
			}
			else
			{
				conditions = null;
			}
			Object ref = SnapshotGlobals.lock;
			synchronized (ref)
			{
				SnapshotGlobals.checkOpen(this);
				// With nothing modified, the snapshot just closes without merging.
				if (updateNode == null || updateNode.size == 0)
				{
					this.closeLocked();
				}
				else
				{
					ApplyResult result = this.innerApply(parent.getId(), updateNode, conditions, parent.invalidIds());
					// A non-success result is returned at once. applied stays false and the parent
					// is not deactivated on this path.
					if (!result.equals(ApplySuccess.INSTANCE))
					{
						return result;
					}

					StateObjectSet parentModified = this.parent.getModified();
					if (parentModified != null)
					{
						parentModified.addAll(updateNode);
					}
					else
					{
						// The parent takes this set, and the child drops its reference so both do
						// not hold the same set.
						this.parent.setModified(updateNode);
						this.modified = null;
					}
				}

				// previous is this snapshot's id, read before the lock was taken. The parent
				// advances only when its own id compares lower.
				if (ComparisonUtils.compare(this.parent.getId(), previous) < 0)
				{
					this.parent.advance();
				}

				// The parent stops treating this snapshot's id, and the ids this snapshot had
				// superseded, as invalid.
				this.parent.setInvalid(this.parent.invalidIds().without(previous).minus(this.previousIds));

				this.parent.previousIds = this.parent.previousIds.with(previous);
				// The pinning index moves to the parent, and -1 marks that the child no longer
				// holds it. For example, parent pins [4, 7] and index 9 become [4, 7, 9].
				int index = pinningIndex;
				pinningIndex = -1;
				if (index >= 0)
				{
					int[] parentPins = this.parent.pinnedIds;
					parentPins.getClass();
					int[] copy = Arrays.copyOf(parentPins, parentPins.length + 1);
					copy[parentPins.length] = index;
					this.parent.pinnedIds = copy;
				}
				else
				{
					this.parent.getClass();
				}

				WritableSnapshot target = this.parent;
				IdSet context = this.previousIds;
				// Taking the same lock again while already holding it succeeds, because Java
				// monitors are reentrant.
				synchronized (ref)
				{
					target.previousIds = target.previousIds.plus(context);
				}

				// Hand this snapshot's pinned ids over to the parent.
				int[] ids = this.pinnedIds;
				// If the parent has pins [4, 7] and this snapshot has [2], the parent ends up with
				// [4, 7, 2]. If the parent has no pins, it takes this snapshot's array directly.
				if (ids.length != 0)
				{
					int[] parentIds = this.parent.pinnedIds;
					if (parentIds.length != 0)
					{
						int length = parentIds.length;
						int extra = ids.length;
						int[] merged = Arrays.copyOf(parentIds, length + extra);
						System.arraycopy(ids, 0, merged, length, extra);
						ids = merged;
					}
					this.parent.pinnedIds = ids;
				}
			}
			applied = true;
			if (!completed)
			{
				completed = true;
				parent.deactivateNested();
			}
			return ApplySuccess.INSTANCE;
		}
		return new ApplyFailure();
	}
}
