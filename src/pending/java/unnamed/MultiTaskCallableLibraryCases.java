/*
 * Bundles several no-argument callables in one function reference, and kind chooses which one
 * invoke runs on the bound receiver. Kind 0 prepares content capture for a root View and wraps its
 * session in a FontResultHandler. Kinds 5 and 6 report whether the current thread's name begins
 * with one of two fixed prefixes. Kind 7 processes the pending focus invalidations held by a
 * FocusInvalidations object, then empties its sets and clears its scheduled flag. Any other kind
 * returns null.
 */
package unnamed;
import kotlin.reflect.KProperty;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.Result.Failure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/** Library-internal cases of MultiTaskCallable (renamed library copies that the app never reaches); left out of the build. */
final class MultiTaskCallableLibraryCases extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    // Selects which of the bundled callables call() runs.
    public final byte kind;

    /**
     * The first six arguments go straight to FunctionReferenceImpl. Its receiver field later
     * supplies the object that invoke casts for the chosen kind.
     */
    MultiTaskCallableLibraryCases(int i, Object p1, Class p2, String p3, String p4, int i2, byte kind) {
        super(i, p1, p2, p3, p4, i2);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FontResultHandler handler;
        byte kind = this.kind;
        FontResultHandler fontResultHandler = null;
        Unit unit = Unit.INSTANCE;
        // The receiver is cast per kind below, so a receiver of the wrong type for the kind throws
        // ClassCastException.
        Object obj = this.receiver;
        switch (kind) {
            case 0:
                View root = (View) obj;
                // Each step checks its own API level: 30 and up also runs prepareView, and 29 and
                // up looks up the session. Below 29, or when no session exists, the result stays
                // null.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    ContentCaptureApi30.prepareView(root);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ContentCaptureApi29.getContentCaptureSession(root);
                    if (session != null) {
                        handler = new FontResultHandler(session, root, (byte) 19);
                        fontResultHandler = handler;
                    }
                }
                return fontResultHandler;
            case 5:
                ((ThreadChecker) obj).getClass();
                // The getClass call on the receiver only forces a null check. The result is a
                // boxed Boolean from StringUtils.startsWith applied to the current thread's name
                // and the background-thread prefix, with the flag false.
                String backgroundName = Thread.currentThread().getName();
                backgroundName.getClass();
                return StringUtils.startsWith(backgroundName, "Firebase Background Thread #", false);
            case 6:
                ((ThreadChecker) obj).getClass();
                // Same test as kind 5, with the blocking-thread prefix.
                String blockingName = Thread.currentThread().getName();
                blockingName.getClass();
                return StringUtils.startsWith(blockingName, "Firebase Blocking Thread #", false);
            case 7:
                FocusInvalidations invalidations = (FocusInvalidations) obj;
                ObjectHashSet targets = invalidations.targets;
                ObjectHashSet eventNodes = invalidations.eventNodes;
                FocusController controller = invalidations.manager;
                // Without an active focus target, the code scans the pending event nodes directly.
                // With one, it first walks that target's ancestors.
                FocusNode node = controller.getActiveTarget();
                if (node == null) {
                    // Visit every occupied slot of the pending event nodes.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    // lastGroup is the index of the last metadata word to read. Metadata shorter
                    // than two words gives a negative value, and the scan is skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group whose masked word equals the mask constant is passed over
                            // without looking at its bytes.
                            if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // slots is 8 for each group before lastGroup and 7 for lastGroup
                                // itself. For a negative difference, ~ gives a non-negative value
                                // that shifts to 0, while ~0 >>> 31 is 1. With lastGroup 2, groups
                                // 0 and 1 read 8 bytes and group 2 reads 7.
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // The low byte of word describes the current slot, and its
                                    // element sits at group * 8 + slot. A byte below 128 marks an
                                    // element to read, and the shift by 8 moves on to the next
                                    // slot's byte.
                                    if ((word & 255) < 128) {
                                        FocusEventNode eventNode = (FocusEventNode) elements[(group << 3) + slot];
                                        eventNode.dispatchEvent();
                                        throw null;
                                    }
                                    word >>= 8;
                                }
                                // A group read with fewer than 8 slots is the last one, so the
                                // scan stops there.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    Modifier.Node current = node.node;
                    // Only an attached target is processed. An unattached one goes straight to the
                    // final cleanup.
                    if (node.isAttached) {
                        // A target still listed in targets is removed and invalidated once.
                        if (targets.remove(node)) {
                            node.invalidateFocus();
                        }
                        node.getFocusState();
                        // The ancestor walk needs the target's modifier node attached. Otherwise
                        // Checks.failState is called with the visitAncestors message.
                        if (!current.isAttached) {
                            Checks.failState("visitAncestors called on an unattached node");
                        }
                        SortKey layoutNode = Collections2.requireLayoutNode(node);
                        // focusCount counts the nodes on the path whose kindSet has the 1024 bit,
                        // starting with the target's own modifier node.
                        int focusCount = 0;
                        // Walk the ancestors, looking for pending focus event nodes.
                        while (layoutNode != null) {
                            // A layout node whose head aggregateKindSet shares no bit with 5120 is
                            // passed over without walking its modifier nodes.
                            if ((((Modifier.Node) layoutNode.nodes.head).aggregateKindSet & 5120) != 0) {
                                for (; current != null; current = current.parent) {
                                    int kinds = current.kindSet;
                                    if ((kinds & 5120) != 0) {
                                        if ((kinds & 1024) != 0) {
                                            focusCount++;
                                        }
                                        if (current instanceof FocusEventNode) {
                                            FocusEventNode eventNode = (FocusEventNode) current;
                                            // Only event nodes still present in eventNodes are
                                            // dispatched, and remove takes each one out of the set
                                            // first.
                                            if (eventNodes.remove(eventNode)) {
                                                if (focusCount > 1) {
                                                    eventNode.dispatchEvent();
                                                    throw null;
                                                }
                                                eventNode.dispatchEvent();
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                            // Moving to the parent layout node restarts the modifier walk at that
                            // node's tail. A parent with a null node chain leaves current null, so
                            // that level is passed over. No parent ends the walk.
                            layoutNode = layoutNode.getParentNode();
                            if (layoutNode != null) {
                                NodeChain nodes = layoutNode.nodes;
                                if (nodes != null) {
                                    current = (TailModifierNode) nodes.tail;
                                    continue;
                                }
                            }
                            current = null;
                        }
                        // After the ancestor walk, the event nodes still pending are scanned the
                        // same way as in the branch without a target.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 255) < 128) {
                                            FocusEventNode eventNode = (FocusEventNode) elements[(group << 3) + slot];
                                            eventNode.dispatchEvent();
                                            throw null;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // Active focus is cleared when no active target remains after processing, or when
                // the root focus node reports Inactive.
                if (controller.getActiveTarget() == null || ((FocusNode) controller.root).getFocusState() == FocusStateValue.Inactive) {
                    controller.clearActive();
                }
                // Both sets are emptied and scheduled is reset only after all the processing
                // above, so nothing from this batch stays pending.
                targets.clear();
                eventNodes.clear();
                invalidations.scheduled = false;
                return unit;
        }
        // Kinds without a case return null.
        return null;
    }
}
