/*
 * Records, per layout node, which SortKey readers depended on which SourceMode keys, and marks
 * those readers dirty when keys change or the layout must run again. recordObservation prunes dead
 * readers and empty sets, then stores a weak reference to the reader under its key. updateLayer
 * decides from the constraints' delegate and the measure state whether to lay out again; when it
 * does, it passes a reused SnapshotState to observeSnapshotLayout. That method registers with the
 * owner view's snapshot observer and then drains the ObservationBuffer, marking readers dirty for
 * layout or placement according to isAttached.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode.LayoutState;
import java.lang.ref.WeakReference;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.internal.Intrinsics;

public abstract class LayoutTreeNode extends Placeable implements Layoutable, Density {

    public FloatKeyframeTracker measureState;
    public final ObserverBinding observerCallback = new ObserverBinding(this, (byte) 0);

    public boolean needsLayout;
    /**
     * While this is true, updateLayer returns at once and leaves observers, drawLayer and
     * measurePolicy untouched.
     */
    public boolean measurementFrozen;

    /**
     * Holds the delegate of the last constraints that updateLayer laid out with; a different
     * delegate forces a new observed layout.
     */
    public Filter measurePolicy;
    /**
     * Created on first use by observeSnapshotLayout. Its keys and kinds arrays run in parallel up
     * to size, and its active and removed sets are emptied before that method returns.
     */
    public ObservationBuffer observations;

    /**
     * Created by the first layout that updateLayer runs, then reused with only its bounds
     * replaced.
     */
    public SnapshotState drawLayer;

    /**
     * Maps each SourceMode key to an MutableScatterSet of WeakReference-wrapped SortKey nodes. It is
     * created on first use.
     */
    public MutableScatterMap observers;

    /**
     * When the previous coordinator has a different sort key, or there is no previous coordinator,
     * the pending request of the sort key's layout coordinator is flushed. When both share a sort
     * key, only the current observer's request is flushed, and nothing happens if that observer or
     * its request is null.
     */
    public static void requestLayoutRefresh(NodeCoordinator timelineHolder) {
        NodeCoordinator owner = timelineHolder.previous;
        SortKey nowSortKey = timelineHolder.sortKey;
        if (!Intrinsics.areEqual(owner != null ? owner.sortKey : null, nowSortKey)) {
            nowSortKey.layoutScope.coordinator.pendingRequest.flush();
        } else {
            ObserverHolder observerHolder = nowSortKey.layoutScope.coordinator.currentObserver();
            if (observerHolder != null) {
                PendingRequest pendingRequest = ((ObserverImpl) observerHolder).pendingRequest;
                if (pendingRequest != null) {
                    pendingRequest.flush();
                }
            }
        }
    }

    public abstract void onDetach();
    public abstract LayoutPhase getLayoutPhase();
    public abstract int measureIntrinsic(AlignmentLine params);
    public abstract SortKey getOwner();
    public abstract LayoutTreeNode getInnerNode();
    public abstract ProtoBufferWriter getConstraints();
    public abstract LayoutTreeNode getParentNode();

    public abstract boolean isMeasurable();
    public abstract Timeline getLayoutDelegate();
    public abstract long getPackedSize();

    /**
     * Records that sortKey read source. First, one pass drops readers whose weak reference was
     * cleared or whose node is no longer valid, and a second pass drops keys left with no readers,
     * so dead entries do not pile up.
     */
    public final void recordObservation(SortKey sortKey, SourceMode source) {
        MutableScatterMap observers = this.observers;
        if (observers != null) {
            Object[] values = observers.values;
            long[] metadata = observers.metadata;
            // Groups 0 to metadata.length-2 are scanned. Each long packs the control bytes of
            // eight slots, and slot 0 sits in the lowest byte.
            int lastGroup = metadata.length - 2;
            // Walks the occupied slots of the hash table, eight slots per metadata group.
            for (int group = 0; group <= lastGroup; group++) {
                long slots = metadata[group];
                // A control byte marks an empty or deleted slot when its high bit is set and its
                // low bit clear. The masked value equals 0x8080808080808080 only when all eight
                // bytes match, so such groups are skipped whole.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group before the last scans 8 slots. The last group scans 7, because
                    // group-lastGroup is 0 there and ~0>>>31 is 1. For example, with lastGroup 1,
                    // group 0 scans 8 slots and group 1 scans 7, and the slotCount check below
                    // then ends the loop.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 has its high bit clear and marks a full slot. Its
                        // element is at index group*8+slot, so group 1, slot 3 gives index 11.
                        if ((slots & 0xffL) < 128L) {
                            MutableScatterSet layoutNodes = (MutableScatterSet) values[(group << 3) + slot];
                            Object[] elements = layoutNodes.elements;
                            long[] nodeMetadata = layoutNodes.metadata;
                            int lastNodeGroup = nodeMetadata.length - 2;
                            for (int nodeGroup = 0; nodeGroup <= lastNodeGroup; nodeGroup++) {
                                long nodeSlots = nodeMetadata[nodeGroup];
                                if ((~nodeSlots << 7 & nodeSlots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int nodeSlotCount = 8 - (~(nodeGroup - lastNodeGroup) >>> 31);
                                    for (int nodeSlot = 0; nodeSlot < nodeSlotCount; nodeSlot++) {
                                        if ((nodeSlots & 0xffL) < 128L) {
                                            int nodeIndex = (nodeGroup << 3) + nodeSlot;
                                            SortKey node = (SortKey) ((WeakReference) elements[nodeIndex]).get();
                                            // The removal marks the set's metadata array, not the
                                            // copied nodeSlots word, so the scan of the current
                                            // group carries on unchanged.
                                            if (node == null || !node.isValid()) {
                                                layoutNodes.removeElementAt(nodeIndex);
                                            }
                                        }
                                        nodeSlots >>= 8;
                                    }
                                    if (nodeSlotCount != 8) {
                                        break;
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
            }
        }

        MutableScatterMap observers1 = this.observers;
        if (observers1 != null) {
            long[] metadata = observers1.metadata;
            int lastGroup = metadata.length - 2;
            // Drops the entries whose observer sets became empty.
            for (int group = 0; group <= lastGroup; group++) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            int index = (group << 3) + slot;
                            MutableScatterSet layoutNodes = (MutableScatterSet) observers1.values[index];
                            if (layoutNodes.isEmpty()) {
                                observers1.removeValueAt(index);
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
            }
        }

        MutableScatterMap observers2 = this.observers;
        if (observers2 == null) {
            observers2 = new MutableScatterMap();
            this.observers = observers2;
        }
        Object obj = observers2.get(source);
        // The key's set is created on first use. Each call adds a new WeakReference, and
        // references compare by identity, so recording the same sortKey twice keeps two elements
        // until they are pruned or cleared.
        if (obj == null) {
            obj = new MutableScatterSet();
            observers2.put(source, obj);
        }
        ((MutableScatterSet) obj).add(new WeakReference(sortKey));
    }

    /**
     * Constraints without a delegate mark every recorded reader dirty and empty the map. Otherwise
     * a layout runs only when the delegate differs from measurePolicy, or when the delegate is the
     * same and the measure state's flag is set but the local origin or current time no longer
     * matches the stored minTime and maxTime. With the same delegate and the flag clear, nothing
     * happens.
     */
    public final void updateLayer(ProtoBufferWriter constraints) {
        MutableScatterMap observers = this.observers;
        if (measurementFrozen) {
            return;
        }
        Filter relayoutWithoutParent = constraints.getDelegate();
        if (relayoutWithoutParent == null) {
            if (observers != null) {
                Object[] values = observers.values;
                long[] metadata = observers.metadata;
                int lastGroup = metadata.length - 2;
                for (int group = 0; group <= lastGroup; group++) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & slots) < 128L) {
                                clearObservers((MutableScatterSet) values[(group << 3) + slot]);
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                }
                // Emptied after every set is processed, so later recordObservation calls start
                // from an empty map.
                observers.clear();
            }
        } else {
            boolean observationChanged = this.measurePolicy != relayoutWithoutParent;
            long range2;
            long relativePosition;
            if (!observationChanged && this.getMeasureState().flag) {
                Timeline range = getLayoutDelegate();
                // The normalized local position of offset 0 and the timeline's now value are
                // compared with the stored bounds through the tolerance helpers.
                range2 = Collections2.normalize(range.toLocal(0L));
                relativePosition = range.getNow();
                observationChanged = !PaintUtils.isWithinTolerance(range2, this.getMeasureState().minTime) || !FloatMath.approxEquals(relativePosition, this.getMeasureState().maxTime);
            } else {
                relativePosition = 0L;
                // Both packed coordinates at Integer.MAX_VALUE.
                range2 = 9223372034707292159L;
            }
            if (!observationChanged) {
                return;
            }
            SnapshotState drawLayer = this.drawLayer;
            if (drawLayer != null) {
                drawLayer.bounds = constraints;
            } else {
                drawLayer = new SnapshotState(constraints, this);
                this.drawLayer = drawLayer;
            }
            // The layout is observed before measurePolicy is updated, so the next call compares
            // against the delegate used here.
            observeSnapshotLayout(drawLayer, range2, relativePosition);
            this.measurePolicy = constraints.getDelegate();
        }
    }

    /**
     * Without a view or snapshot observer, the registration is skipped but the buffer is still
     * drained. value2 and value3 are used only by the ObserverCallback.
     */
    public final void observeSnapshotLayout(SnapshotState constraints, long value2, long value3) {
        MutableScatterMap observationSet = this.observers;
        ObservationBuffer observationSet2 = this.observations;
        if (observationSet2 == null) {
            observationSet2 = new ObservationBuffer();
            observations = observationSet2;
        }
        AndroidComposeView view = getOwner().view;
        if (view != null) {
            LayoutSnapshotObserver snapshotObserver = view.getSnapshotObserver();
            if (snapshotObserver != null) {
                ObserverCallback value4 = new ObserverCallback(this, value2, value3, constraints);
                snapshotObserver.handler.observe(constraints, ByteTask.ON_CHANGED, value4);
            }
        }
        // Read once, so every reader from the active set gets the same choice between layout and
        // placement dirtiness.
        boolean attached = this.isAttached();

        MutableScatterSet observers2 = (MutableScatterSet) observationSet2.active;
        MutableScatterSet removed = (MutableScatterSet) observationSet2.removed;
        int observationIdx = 0;
        int size = observationSet2.size;
        while (observationIdx < size) {
            byte[] kind = (byte[]) observationSet2.kinds;
            // Kind 3 passes the key up to the removed set. Any other nonzero kind adds this node's
            // readers of the key to the active set, which requires the observers map, and kind 0
            // entries are left alone.
            if (kind[observationIdx] == 3) {
                SourceMode key = ((SourceMode[]) observationSet2.keys)[observationIdx];
                key.getClass();
                removed.add(key);
            } else if (kind[observationIdx] != 0 && observationSet != null) {
                SourceMode mode = ((SourceMode[]) observationSet2.keys)[observationIdx];
                mode.getClass();
                MutableScatterSet layoutNodes = (MutableScatterSet) observationSet.find(mode);
                if (layoutNodes != null) {
                    observers2.addAll(layoutNodes);
                }
            }
            observationIdx++;
        }

        // Compacts the recorded keys and resets every kind to 2.
        int fromIndex = 0;
        // observationIdx is reused to count dropped kind-2 entries, and each kept key moves left
        // by that count. For kinds [1,2,3] and keys [A,B,C], B is dropped, C moves to index 1, and
        // size goes from 3 to 2. Since every kind becomes 2, the next call drops any key whose
        // kind is not changed before then.
        observationIdx = 0;
        size = observationSet2.size;
        while (fromIndex < size) {
            byte[] kind2 = (byte[]) observationSet2.kinds;
            if (kind2[fromIndex] == 2) {
                observationIdx++;
            } else if (observationIdx > 0) {
                SourceMode[] keys = (SourceMode[]) observationSet2.keys;
                keys[fromIndex - observationIdx] = keys[fromIndex];
            }
            kind2[fromIndex] = 2;
            fromIndex++;
        }

        size = observationSet2.size;
        // Nulls the vacated tail slots so the keys array holds no stale references past the new
        // size.
        for (int clearIdx = size - observationIdx; clearIdx < size; clearIdx++) {
            ((SourceMode[]) observationSet2.keys)[clearIdx] = null;
        }
        observationSet2.size -= observationIdx;

        // Removed keys are looked up starting from the parent, or from this node when it has no
        // parent.
        LayoutTreeNode owner = this.getParentNode();

        Object[] removedElements = removed.elements;
        long[] removedMetadata = removed.metadata;
        int removedLastGroup = removedMetadata.length - 2;
        for (int group = 0; group <= removedLastGroup; group++) {
            long slots = removedMetadata[group];
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(group - removedLastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    if ((slots & 0xffL) < 128L) {
                        SourceMode node = (SourceMode) removedElements[(group << 3) + slot];
                        LayoutTreeNode tmpLayoutNode;
                        if (owner == null) {
                            tmpLayoutNode = this;
                        } else {
                            tmpLayoutNode = owner;
                        }

                        // Climbs to the nearest node that still records this key.
                        LayoutTreeNode parent = tmpLayoutNode;
                        // Stops at the first node whose recorded keys contain the key, or at the
                        // root if none does. For example, if the parent does not record the key
                        // but the grandparent does, the grandparent's readers of that key are
                        // marked dirty.
                        while (true) {
                            ObservationBuffer parentObservations = parent.observations;
                            if (parentObservations != null && ArrayUtil.contains((SourceMode[]) parentObservations.keys, node)) {
                                break;
                            }
                            LayoutTreeNode next = parent.getParentNode();
                            if (next == null) {
                                break;
                            }
                            parent = next;
                        }

                        MutableScatterMap observers3 = parent.observers;
                        MutableScatterSet layoutNodes2;
                        if (observers3 != null) {
                            layoutNodes2 = (MutableScatterSet) observers3.find(node);
                        } else {
                            layoutNodes2 = null;
                        }
                        if (layoutNodes2 != null) {
                            // Marking uses tmpLayoutNode's isAttached rather than that of the node
                            // where the readers were found, and the set stays in that node's map.
                            tmpLayoutNode.clearObservers(layoutNodes2);
                        }
                    }
                    slots >>= 8;
                }
                if (slotCount != 8) {
                    break;
                }
            }
        }
        removed.clear();

        Object[] activeElements = observers2.elements;
        long[] activeMetadata = observers2.metadata;
        int activeLastGroup = activeMetadata.length - 2;
        for (int group = 0; group <= activeLastGroup; group++) {
            long slots = activeMetadata[group];
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(group - activeLastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    if ((slots & 0xffL) < 128L) {
                        // Readers whose weak reference was cleared are skipped; the active set is
                        // emptied afterwards either way.
                        SortKey sortKey = (SortKey) ((WeakReference) activeElements[(group << 3) + slot]).get();
                        if (sortKey != null) {
                            if (attached) {
                                sortKey.markDirtyLayout(false);
                            } else {
                                sortKey.markDirtyPlacement(false);
                            }
                        }
                    }
                    slots >>= 8;
                }
                if (slotCount != 8) {
                    break;
                }
            }
        }
        observers2.clear();
    }

    /**
     * The base node reports detached, so unless a subclass overrides this, readers are marked
     * dirty for placement rather than for layout.
     */
    public boolean isAttached() {
        return false;
    }

    /**
     * Each dimension must fit in 24 bits, because the masks reject any bit above bit 23: -1 and
     * 16777216 fail, while 0 and 16777215 pass. Width goes into limit, height into position, and
     * the constraints keep this node as their state.
     */
    public final ProtoBufferWriter createConstraints(int width, int height, MultiActionLambda cache, Filter buffer) {
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            Checks.failState("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        ProtoBufferWriter constraints = new ProtoBufferWriter(0);
        constraints.limit = width;
        constraints.position = height;
        constraints.cache = cache;
        constraints.buffer = buffer;
        constraints.state = this;
        return constraints;
    }

    /**
     * Marks every live reader dirty, for layout when attached and for placement otherwise, and
     * asks isAttached once per reader. The set is left unchanged, so callers that want it emptied
     * clear it themselves.
     */
    public final void clearObservers(MutableScatterSet observers) {
        Object[] elements = observers.elements;
        long[] metadata = observers.metadata;
        int lastGroup = metadata.length - 2;
        for (int group = 0; group <= lastGroup; group++) {
            long slots = metadata[group];
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    if ((0xffL & slots) < 128L) {
                        SortKey sortKey = (SortKey) ((WeakReference) elements[(group << 3) + slot]).get();

                        if (sortKey != null) {
                            if (this.isAttached()) {
                                sortKey.markDirtyLayout(false);
                            } else {
                                sortKey.markDirtyPlacement(false);
                            }
                        }
                    }
                    slots >>= 8;
                }
                if (slotCount != 8) {
                    return;
                }
            }
        }
    }

    /**
     * Created on the first call, so repeated calls return the same instance unless the public
     * field is reassigned.
     */
    public final FloatKeyframeTracker getMeasureState() {
        if (measureState == null) {
            measureState = new FloatKeyframeTracker(this);
        }
        return measureState;
    }

    /**
     * Integer.MIN_VALUE marks a missing value and is passed through, and a node that is not
     * measurable also gives it. A found size gets the low 32 bits of packedOffset added as a
     * signed int, so a measured 10 with a low half of 5 gives 15.
     */
    public final int intrinsicSize(AlignmentLine constraints) {
        if (isMeasurable()) {
            int size = measureIntrinsic(constraints);
            if (size != Integer.MIN_VALUE) {
                return size + (int) (packedOffset & 0xffffffffL);
            }
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public final void checkLayoutState() {
        LayoutState otherState;

        SortKey parentOwner;
        // A missing parent counts as a null owner in the null-safe comparison with this node's
        // owner.
        LayoutTreeNode parent = this.getParentNode();
        if (parent != null) {
            parentOwner = parent.getOwner();
        } else {
            parentOwner = null;
        }
        if (!Intrinsics.areEqual(parentOwner, this.getOwner())) {
            if (parentOwner != null) {
                otherState = parentOwner.layoutScope.state;
            } else {
                otherState = null;
            }
            if (otherState != LayoutState.LayingOut && parentOwner != null) {
                LayoutState otherState2 = parentOwner.layoutScope.state;
            }
        }
    }
}
