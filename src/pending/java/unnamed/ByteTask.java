/*
 * Packs many small Function1 bodies into one class: invoke switches on the kind byte fixed at
 * construction and runs the matching body on its argument. The static KIND_0 to KIND_23 instances
 * carry kinds 0 to 23, the one-argument constructor gives 25 and the KindMarker constructor gives
 * 26, so callers pick the behaviour by choosing the instance. Most bodies cast the argument to the
 * type they expect and return Unit, so a wrong argument type ends in ClassCastException; kinds 0,
 * 1, 2 and 25 return a value instead.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.ui.node.NodeCoordinator;
import kotlin.Unit;

import java.util.List;

public final class ByteTask extends FunctionBase implements kotlin.jvm.functions.Function1 {
    public static final ByteTask KIND_0;
    public static final ByteTask KIND_1;
    public static final ByteTask KIND_10;
    public static final ByteTask KIND_11;
    public static final ByteTask KIND_12;
    public static final ByteTask KIND_13;
    public static final ByteTask KIND_14;
    public static final ByteTask KIND_15;
    public static final ByteTask KIND_16;
    public static final ByteTask KIND_17;
    public static final ByteTask KIND_18;
    public static final ByteTask KIND_19;
    public static final ByteTask KIND_2;
    public static final ByteTask KIND_20;
    public static final ByteTask KIND_21;
    public static final ByteTask KIND_22;
    public static final ByteTask KIND_23;
    public static final ByteTask KIND_3;
    public static final ByteTask KIND_4;
    public static final ByteTask KIND_5;
    public static final ByteTask KIND_6;
    public static final ByteTask KIND_7;
    public static final ByteTask KIND_8;
    public static final ByteTask KIND_9;
    /**
     * Selects the branch in invoke; 26, and any value outside 0 to 25, reaches the default branch.
     */
    public final byte kind;

    static {
        // Each singleton is built with arity 1, matching Function1.
        KIND_0 = new ByteTask(1, (byte) 0);
        KIND_1 = new ByteTask(1, (byte) 1);
        KIND_2 = new ByteTask(1, (byte) 2);
        KIND_3 = new ByteTask(1, (byte) 3);
        KIND_4 = new ByteTask(1, (byte) 4);
        KIND_5 = new ByteTask(1, (byte) 5);
        KIND_6 = new ByteTask(1, (byte) 6);
        KIND_7 = new ByteTask(1, (byte) 7);
        KIND_8 = new ByteTask(1, (byte) 8);
        KIND_9 = new ByteTask(1, (byte) 9);
        KIND_10 = new ByteTask(1, (byte) 10);
        KIND_11 = new ByteTask(1, (byte) 11);
        KIND_12 = new ByteTask(1, (byte) 12);
        KIND_13 = new ByteTask(1, (byte) 13);
        KIND_14 = new ByteTask(1, (byte) 14);
        KIND_15 = new ByteTask(1, (byte) 15);
        KIND_16 = new ByteTask(1, (byte) 16);
        KIND_17 = new ByteTask(1, (byte) 17);
        KIND_18 = new ByteTask(1, (byte) 18);
        KIND_19 = new ByteTask(1, (byte) 19);
        KIND_20 = new ByteTask(1, (byte) 20);
        KIND_21 = new ByteTask(1, (byte) 21);
        KIND_22 = new ByteTask(1, (byte) 22);
        KIND_23 = new ByteTask(1, (byte) 23);
    }

    /**
     * The arity argument is ignored: the superclass always receives 1, and the kind is set to 25,
     * which reads a ValueSource's value.
     */
    public ByteTask(int arity) {
        super(1);
        this.kind = 25;
    }

    public ByteTask(int i, byte kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (b) {
            // Accepts any ValueSource and always answers true.
            case 0:
                ValueSource valueSource = (ValueSource) obj;
                return Boolean.TRUE;
            case 1:
                // Kinds 1 and 2 share one body: the result is true exactly when the item's config
                // properties include the TARGET key.
                ItemConfig config = ((SortableItem) obj).getConfig();
                PropertyKey key = SemanticsKeys.TARGET;
                return config.properties.containsKey(key);
            case 2:
                ItemConfig config2 = ((SortableItem) obj).getConfig();
                PropertyKey key2 = SemanticsKeys.TARGET;
                return config2.properties.containsKey(key2);
            case 3:
                // Kinds 3, 4, 5, 18, 19, 22 and 24 only check the argument's type and do nothing
                // else.
                DrawTarget drawTarget = (DrawTarget) obj;
                return unitValue;
            case 4:
                DrawTarget drawTarget2 = (DrawTarget) obj;
                return unitValue;
            case 5:
                PackedLayer packedLayer = (PackedLayer) obj;
                return unitValue;
            case 6:
                // Splits the packed size into two floats, x from the high 32 bits and y from the
                // low 32 bits, then packs them back the same way and passes them with
                // ColorValues.DEFAULT to update.
                long j = ColorValues.DEFAULT;
                PackedLayer packedLayer2 = (PackedLayer) obj;
                long n = packedLayer2.packedSize();
                float x = Float.intBitsToFloat((int) (n >> 32)) - 0.0f;
                float y = Float.intBitsToFloat((int) (n & 4294967295L)) - 0.0f;
                packedLayer2.update(j, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L));
                return unitValue;
            case 7:
                ObserverNode observerNode = (ObserverNode) obj;
                // Runs only for an attached node whose owner's measurement is not frozen.
                if (observerNode.isAttached()) {
                    SnapshotObserverState state = observerNode.owner;
                    if (!state.measurementFrozen) {
                        kotlin.jvm.functions.Function1 measurePolicy = observerNode.delegate.currentCallback();
                        ObserverSet observerSet = state.observers;
                        // With no current callback, every observer held in the set is cleared and
                        // then the set is emptied; with a callback, layout is observed for the
                        // node and the callback is stored as the new measure policy.
                        if (measurePolicy == null) {
                            if (observerSet != null) {
                                Object[] elements = observerSet.elements;
                                long[] metadata = observerSet.metadata;
                                int length = metadata.length - 2;
                                if (length >= 0) {
                                    int i = 0;
                                    // walk the packed metadata words, one byte per slot; a byte below 0x80 marks a used slot
                                    while (true) {
                                        long j2 = metadata[i];
                                        // Only words that pass this mask test have their slots
                                        // visited; the others move straight on to the next word.
                                        if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                            // i2 is 8 for every word before the last and 7 for the
                                            // last, so with a metadata array of length 3 (length =
                                            // 1) word 0 yields 8 slots and word 1 yields 7.
                                            int i2 = 8 - ((~(i - length)) >>> 31);
                                            for (int i3 = 0; i3 < i2; i3++) {
                                                if ((255 & j2) < 128) {
                                                    // The element index is the word index times 8 plus
                                                    // the byte position, so byte 2 of word 1 is
                                                    // elements[10].
                                                    state.clearObservers((ObservedScope) elements[(i << 3) + i3]);
                                                }
                                                // Shifting by 8 moves the next slot's byte into the
                                                // low position for the test above.
                                                j2 >>= 8;
                                            }
                                            if (i2 != 8) {
                                                break;
                                            }
                                        }
                                        if (i == length) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                                // The set is cleared only after the loop, so the walk reads the
                                // old contents first.
                                observerSet.clear();
                            }
                        } else {
                            state.observeSnapshotLayout(observerNode, 9223372034707292159L, 0L);
                            state.measurePolicy = measurePolicy;
                        }
                    }
                }
                return unitValue;
            case 8:
                InvalidationTarget invalidationTarget = ((NodeCoordinator) obj).layer;
                // A coordinator without a layer is left alone.
                if (invalidationTarget != null) {
                    invalidationTarget.invalidate();
                }
                return unitValue;
            case 9:
                NodeCoordinator timelineHolder = (NodeCoordinator) obj;
                SortKey sortKey = timelineHolder.owner;
                try {
                    // Refreshes only an attached coordinator; any throwable is first passed to the
                    // owner's reportError.
                    if (timelineHolder.isAttached()) {
                        timelineHolder.refresh(true);
                    }
                    return unitValue;
                } catch (Throwable th) {
                    sortKey.reportError(th);
                    throw null;
                }
            case 10:
                ModifierNodeHolder nodeHolder = (ModifierNodeHolder) obj;
                // Updates the target only while the holder is attached.
                if (nodeHolder.isAttached()) {
                    nodeHolder.target.update();
                }
                return unitValue;
            case 11:
                SortKey sortKey2 = (SortKey) obj;
                // Kinds 11 to 17 act only on an attached SortKey: 11 and 12 request measure, 13
                // and 14 request layout, 15 and 16 use the default variants passing 7, and 17
                // invalidates.
                if (sortKey2.isAttached()) {
                    sortKey2.requestMeasure(false);
                }
                return unitValue;
            case 12:
                SortKey sortKey3 = (SortKey) obj;
                if (sortKey3.isAttached()) {
                    sortKey3.requestMeasure(false);
                }
                return unitValue;
            case 13:
                SortKey sortKey4 = (SortKey) obj;
                if (sortKey4.isAttached()) {
                    sortKey4.requestLayout(false);
                }
                return unitValue;
            case 14:
                SortKey sortKey5 = (SortKey) obj;
                if (sortKey5.isAttached()) {
                    sortKey5.requestLayout(false);
                }
                return unitValue;
            case 15:
                SortKey sortKey6 = (SortKey) obj;
                if (sortKey6.isAttached()) {
                    SortKey.requestMeasureDefault(sortKey6, false, 7);
                }
                return unitValue;
            case 16:
                SortKey sortKey7 = (SortKey) obj;
                if (sortKey7.isAttached()) {
                    SortKey.requestLayoutDefault(sortKey7, false, 7);
                }
                return unitValue;
            case 17:
                SortKey sortKey8 = (SortKey) obj;
                if (sortKey8.isAttached()) {
                    sortKey8.invalidate();
                }
                return unitValue;
            case 18:
                LayoutEvent layoutEvent = (LayoutEvent) obj;
                return unitValue;
            case 19:
                PointerInput pointerInput = (PointerInput) obj;
                return unitValue;
            case 20:
                PlacementScope placementScope = (PlacementScope) obj;
                throw null;
            case 21:
                StringBuilders.accept(obj);
                throw null;
            case 22:
                List list = (List) obj;
                return unitValue;
            case 23:
                Producer producer = (Producer) obj;
                throw null;
            case 24:
                Throwable th2 = (Throwable) obj;
                return unitValue;
            case 25:
                // Returns the ValueSource's value unchanged.
                return ((ValueSource) obj).value();
            default:
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                throw null;
        }
    }

    public ByteTask(KindMarker marker) {
        super(1);
        this.kind = (byte) 26;
    }
}
