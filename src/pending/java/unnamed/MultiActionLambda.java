/*
 * Packs many one-argument callbacks for a Compose-based UI into one Lambda. invoke(arg) switches
 * on kind and combines arg with the payload fixed at construction, casting both to the types that
 * case expects. The cases propagate alignment lines up the coordinator chain, request or capture
 * focus, write inset rulers, reset drag-and-drop targets while returning traversal actions, draw
 * graphics layers, collect modifier elements, pass placeables to a placement scope and set
 * semantics text. Any kind outside 0 to 13 reaches the semantics case.
 */
package unnamed;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.AlignmentLine;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.collection.IntObjectMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.Unit;

import androidx.collection.MutableScatterMap;
import android.content.res.Resources;
import android.graphics.Rect;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class MultiActionLambda extends Lambda implements Filter {

    // Selects which of the bundled lambda bodies invoke() runs.
    public final byte kind;
    public final Object payload;

    /**
     * Always selects kind 7 and stores only params as the payload; holder and node are not kept.
     */
    public MultiActionLambda(FragmentHolder holder, DragAndDropNode node, RequestParams params) {
        super(1);
        this.kind = 7;
        this.payload = params;
    }

    public MultiActionLambda(Object payload, byte kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Drag-and-drop cases 7 and 8 return these values: continue for attached nodes, and skip
        // the subtree for detached ones.
        TraverseDescendantsAction skipSubtree = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
        TraverseDescendantsAction continueTraversal = TraverseDescendantsAction.ContinueTraversal;
        // Cases 2 and 13 both use this loop index, and each starts it from zero.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                AlignmentOwner parent = (AlignmentOwner) arg;
                AlignmentLineSet lines = (AlignmentLineSet) payload;
                // A child whose place order is Integer.MAX_VALUE contributes no lines.
                if (parent.getPlaceOrder() != Integer.MAX_VALUE) {
                    if (parent.getAlignmentLines().dirty) {
                        // Laying out first refreshes lineMap, so dirty lines are not copied while
                        // stale.
                        parent.layoutChildren();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) parent.getAlignmentLines().lineMap.entrySet()) {
                        lines.addLine((AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), parent.getInnerCoordinator());
                    }
                    // Walks outward through wrappedBy until it reaches the owner's inner
                    // coordinator, re-adding each line found on a coordinator in between at its
                    // position there. A null wrappedBy before the owner ends the loop with a
                    // NullPointerException from getClass().
                    NodeCoordinator coordinator = parent.getInnerCoordinator().wrappedBy;
                    coordinator.getClass();
                    while (!coordinator.equals(lines.owner.getInnerCoordinator())) {
                        for (AlignmentLine line : (Set<AlignmentLine>) lines.linesOf(coordinator).keySet()) {
                            lines.addLine(line, lines.positionOf(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                        coordinator.getClass();
                    }
                }
                return unit;
            case 1:
                // Returns whatever requestFocus gives for the stored value.
                return ((FocusNode) arg).requestFocus(((FocusRequestArgs) payload).value);
            case 2:
                RulerWriter scope = (RulerWriter) arg;
                AndroidComposeView view = ((ComposeViewHolder) payload).view;
                // Nothing is written unless t.g() on the insets listener is positive.
                if (view.getInsetsListener().t.g() > 0) {
                    RulerConfig config = RulerInsets.config;
                    scope.flag = true;
                    LayoutTreeNode owner = scope.owner;
                    Timeline coordinates = owner.getLayoutDelegate();
                    // minTime and maxTime are filled from the layout delegate only when
                    // PaintUtils.matches accepts minTime against the fixed constant.
                    if (PaintUtils.matches(scope.minTime, 9223372034707292159L)) {
                        scope.minTime = Collections2.roundOffset(coordinates.toLocal(0L));
                        scope.maxTime = coordinates.getNow();
                    }
                    owner.getOwner().rulerState.invalidate();
                    long now = coordinates.getNow();
                    MutableScatterMap insetsMap = view.getInsetsListener().s;
                    // The packed size holds the width in the high and the height in the low 32 bits.
                    int width = (int) (now >> 32);
                    // For now = 1080L << 32 | 1920, width is 1080 and height is 1920.
                    int height = (int) (4294967295L & now);
                    // Every ruler key needs an entry in insetsMap, or getClass() throws. Current
                    // and maximum rulers are always written, while source and target rulers are
                    // written only while animatingState is true.
                    for (InsetsRulerKey key : RulerInsets.rulers) {
                        Object entryValue = insetsMap.get(key);
                        entryValue.getClass();
                        InsetsRulerState state = (InsetsRulerState) entryValue;
                        RulerInsets.writeRuler(scope, ((InsetsRulerGroup) key).currentRuler, state.currentInsets, width, height);
                        if (((Boolean) ((kotlinx.coroutines.flow.StateFlow) state.animatingState).getValue()).booleanValue()) {
                            RulerInsets.writeRuler(scope, state.sourceRuler, state.sourceInsets, width, height);
                            RulerInsets.writeRuler(scope, state.targetRuler, state.targetInsets, width, height);
                        }
                        RulerInsets.writeRuler(scope, ((InsetsRulerGroup) key).maximumRuler, state.maximumInsets, width, height);
                    }
                    // Rect states and rulerList are read in parallel by index, so the i-th rect
                    // sets the four edges of the i-th RectRulers.
                    ObjectVector rectStates = view.getInsetsListener().u;
                    if (rectStates.isNotEmpty()) {
                        RulerList rulerList = view.getInsetsListener().v;
                        Object[] states = rectStates.content;
                        int length = rectStates.size;
                        while (i < length) {
                            ValueHolder rectState = (Lazy2) states[i];
                            RectRulers rulers = (RectRulers) rulerList.get(i);
                            Rect rect = (Rect) rectState.getValue();
                            scope.putValue(rulers.left(), rect.left);
                            scope.putValue(rulers.top(), rect.top);
                            scope.putValue(rulers.right(), rect.right);
                            scope.putValue(rulers.bottom(), rect.bottom);
                            i++;
                        }
                    }
                }
                return unit;
            case 3:
                FocusNode focusNode = (FocusNode) arg;
                ((Ref.ObjectRef) payload).element = focusNode;
                return Boolean.TRUE;
            case 4:
                // Yields null when the item's key has no entry in the map.
                return ((IntObjectMap) payload).get(((SortableItem) arg).key);
            case 5:
                return PaintUtils.resolve((SortableItem) arg, (Resources) payload);
            case 6:
                return new DrawSourceWrapper((DrawSource) payload);
            case 7:
                DragAndDropNode target = (DragAndDropNode) arg;
                // An attached target must begin with no selfTarget, and Checks.failState is called
                // otherwise. The field is then cleared and traversal continues into the children.
                if (target.isAttached) {
                    if (target.selfTarget != null) {
                        Checks.failState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    target.selfTarget = null;
                    RequestParams params = (RequestParams) payload;
                    params.result = params.result;
                    return continueTraversal;
                }
                return skipSubtree;
            case 8:
                DragAndDropNode node = (DragAndDropNode) arg;
                // On an attached node with a selfTarget, a fresh kind-8 visitor with the same
                // payload cleans that child first. It descends into the child's subtree only if
                // the child itself reports ContinueTraversal. Both target fields of this node are
                // cleared afterwards.
                if (node.node.isAttached) {
                    DragAndDropNode child = node.selfTarget;
                    if (child != null) {
                        MultiActionLambda visitor = new MultiActionLambda((FragmentHolder) payload, (byte) 8);
                        if (visitor.invoke(child) == continueTraversal) {
                            CoroutineUtils.visitSubtreeIf(child, visitor);
                        }
                    }
                    node.selfTarget = null;
                    node.childTarget = null;
                    return continueTraversal;
                }
                return skipSubtree;
            case 9:
                // OneShotGuard.started is static, so across all instances only the call that flips
                // it from false to true resumes the waiter, and later calls skip while it stays
                // true.
                if (OneShotGuard.started.compareAndSet(false, true)) {
                    ((CancellableWaiter) payload).resume(unit);
                }
                return unit;
            case 10:
                ((GraphicsLayer) payload).draw((DrawScope) arg);
                return unit;
            case 11:
                DrawScope drawScope = (DrawScope) arg;
                GraphicsLayerOwnerLayer layerOwner = (GraphicsLayerOwnerLayer) payload;
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                Function2 drawBlock = layerOwner.drawBlock;
                // With no drawBlock set, nothing is drawn; otherwise the block receives the canvas
                // and the draw context's current layer.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, (GraphicsLayer) drawScope.getDrawContext().layer);
                }
                return unit;
            case 12:
                ((MutableVector) payload).add((Modifier.Element) arg);
                return Boolean.TRUE;
            case 13:
                Placeable.PlacementScope builder = (Placeable.PlacementScope) arg;
                ArrayList results = (ArrayList) payload;
                int size = results.size();
                while (i < size) {
                    // Passes each collected placeable to PlacementScope.append in list order.
                    Placeable.PlacementScope.append(builder, (Placeable) results.get(i));
                    i++;
                }
                return unit;
            default:
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                int keyOffset = SemanticsKeyIndex.offset;
                // Stores the payload string, converted to a text list, under the text semantics
                // key.
                receiver.set(SemanticsProperties.textKey, Collections2.toTextList((String) payload));
                return unit;
        }
    }
}
