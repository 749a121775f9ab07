/*
 * Static helpers in several groups. The transition factories parse Lottie keyframes from a
 * JsonReader through KeyframeParser.parse and wrap them in KeyframeList or ScaledKeyframeList with
 * a byte tag. The focus methods work through FocusTargetNode trees by focus-state ordinal:
 * clearFocus and computeActiveFocusState recurse down through focused children, and
 * visitAncestorsFocusState climbs to the nearest focus-target ancestor. Both paths end in enter or
 * exit checks, which per-node in-progress flags guard. The process helpers list running processes
 * that share the app's uid and pick the current one, and createCurve chooses a curve type for
 * sampled data.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadDelegate;
import com.google.firebase.sessions.ProcessDetails;
import com.airbnb.lottie.parser.GradientColorParser;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusOwnerImpl;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.CustomDestinationResult;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/** Library-internal cases of CompatUtils (renamed library copies that the app never posts); left out of the build. */
abstract class CompatUtilsLibraryCases {
    public static volatile FocusTransition focusTransitionOne;
    public static volatile FocusTransition focusTransitionTwo;
    public static final AnimationLock animationLock = new AnimationLock((byte) 29);
    public static final TransitionHelper transitionHelper = new TransitionHelper();

    public static KeyframeList createFadeOutTransition(JsonReader source, LottieComposition context) {
        // The trailing byte differs per factory: 0 here, 1 for change bounds, 2 for slide and 3
        // for scale. Fade-out, slide and change bounds use a scale of 1.
        return new KeyframeList(KeyframeParser.parse(source, context, 1.0F, ValueParsers.fadeOut, false), (byte) 0);
    }

    public static ScaledKeyframeList createFadeInTransition(JsonReader input, LottieComposition context, boolean scaled) {
        // Values are scaled by DisplayUtils.scaleFactor() only when scaled is true; otherwise the
        // scale is 1.
        return new ScaledKeyframeList(KeyframeParser.parse(input, context, !scaled ? 1.0F : DisplayUtils.scaleFactor(), ValueParsers.fadeIn, false), (byte) 1);
    }

    public static KeyframeList createChangeBoundsTransition(JsonReader source, LottieComposition context, int mode) {
        GradientColorParser parser = new GradientColorParser();
        // mode is set on the parser before parsing, so every keyframe is read with it.
        parser.mode = mode;
        ArrayList pairs = KeyframeParser.parse(source, context, 1.0F, parser, false);

        for (int i = 0; i < pairs.size(); ++i) {
            Keyframe pair = (Keyframe) pairs.get(i);
            GradientColor start = (GradientColor) pair.first;
            GradientColor end = (GradientColor) pair.second;
            // A pair with a null side, or whose two gradients already have equally long time
            // arrays, is stored back unchanged; only mismatched pairs are resampled onto a shared
            // time set.
            if (start != null && end != null) {
                float[] startTimes = start.times;
                int startLength = startTimes.length;
                float[] endTimes = end.times;
                if (startLength != endTimes.length) {
                    // Merges both time arrays into one sorted array of distinct times
                    int total = startTimes.length + endTimes.length;
                    float[] merged = new float[total];
                    System.arraycopy(startTimes, 0, merged, 0, startTimes.length);
                    System.arraycopy(endTimes, 0, merged, startTimes.length, endTimes.length);
                    Arrays.sort(merged);
                    // previous starts as NaN, which is unequal to every float, so the first time
                    // is always kept. Example: start {0, 0.5, 1} and end {0, 1} sort to {0, 0,
                    // 0.5, 1, 1} and compact to {0, 0.5, 1}.
                    float previous = Float.NaN;
                    int count = 0;
                    for (int j = 0; j < total; j++) {
                        float time = merged[j];
                        if (time != previous) {
                            merged[count] = time;
                            count++;
                            previous = merged[j];
                        }
                    }
                    float[] common = Arrays.copyOfRange(merged, 0, count);
                    // Both ends are resampled at the same common times, and the new pair replaces
                    // the old one.
                    GradientColor resampledStart = start.resample(common);
                    GradientColor resampledEnd = end.resample(common);
                    pair = new Keyframe(resampledStart, resampledEnd);
                }
            }
            // Every index is written back, changed or not, so the list keeps its order and length.
            pairs.set(i, pair);
        }

        return new KeyframeList(pairs, (byte) 1);
    }

    public static KeyframeList createSlideTransition(JsonReader input, LottieComposition context) {
        return new KeyframeList(KeyframeParser.parse(input, context, 1.0F, ValueParsers.slide, false), (byte) 2);
    }

    public static KeyframeList createScaleTransition(JsonReader source, LottieComposition context) {
        // Scale keyframes use DisplayUtils.scaleFactor() and pass true as the last parse flag,
        // unlike the other factories.
        return new KeyframeList(KeyframeParser.parse(source, context, DisplayUtils.scaleFactor(), com.airbnb.lottie.parser.ScaleXYParser.INSTANCE, true), (byte) 3);
    }

    /**
     * Ordinal 0 gives None, and so does ordinal 2. Ordinal 1 defers to the focused child. Ordinal
     * 3 finds the nearest ancestor FocusTargetNode and decides by that ancestor's state. Any other
     * ordinal is reported unreachable.
     */
    public static final CustomDestinationResult visitAncestorsFocusState(FocusTargetNode target) {
        FocusStateImpl state = target.focusState();
        Modifier.Node node = target.node;
        int ordinal = state.ordinal();
        CustomDestinationResult none = CustomDestinationResult.None;
        if (ordinal != 0) {
            CustomDestinationResult ancestorResult = null;
            if (ordinal == 1) {
                FocusTargetNode child = FocusTraversal.findActiveChild(target);
                if (child != null) {
                    return computeActiveFocusState(child);
                }
                ErrorReporter.illegalState("ActiveParent with no focused child");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // The ancestor walk expects an attached node; Checks.failState reports an
                    // unattached one.
                    if (!node.attached) {
                        Checks.failState("visitAncestors called on an unattached node");
                    }
                    Modifier.Node current = node.parent;
                    SortKey layoutNode = h30.T(target);
                    Modifier.Node found;
                    // Walks up through the ancestors to the nearest focus target
                    search: while (true) {
                        if (layoutNode == null) {
                            found = null;
                            break;
                        }
                        // An owner is passed over unless its head node's childKindSet has bit
                        // 0x400. Otherwise current climbs through parents, looking for a node
                        // whose own kindSet has that bit.
                        if ((((Modifier.Node) layoutNode.nodes.head).childKindSet & 0x400) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x400) != 0) {
                                    // Runs at most once. A matching node that is not a FocusTargetNode
                                    // is skipped, and the scan moves on to its parent.
                                    for (found = current; found != null; found = null) {
                                        if (found instanceof FocusTargetNode) {
                                            break search;
                                        }
                                    }
                                }
                            }
                        }
                        // Once one owner is exhausted, the search moves to its parent and restarts
                        // from that parent's tail node. With no parent, current is cleared and the
                        // next pass sees a null layoutNode and ends with found null.
                        layoutNode = layoutNode.parent();
                        if (layoutNode != null) {
                            NodeChain nodes = layoutNode.nodes;
                            if (nodes != null) {
                                current = (TailModifierNode) nodes.tail;
                                continue;
                            }
                        }
                        current = null;
                    }
                    FocusTargetNode ancestor = (FocusTargetNode) found;
                    if (ancestor == null) {
                        return none;
                    }
                    // The nearest ancestor decides the result. Ordinal 0 runs its enter check,
                    // ordinal 1 recurses on it and ordinal 2 cancels. Ordinal 3 recurses and falls
                    // back to the enter check when the recursion gives None.
                    int ancestorOrdinal = ancestor.focusState().ordinal();
                    if (ancestorOrdinal != 0) {
                        if (ancestorOrdinal != 1) {
                            if (ancestorOrdinal != 2) {
                                if (ancestorOrdinal == 3) {
                                    CustomDestinationResult result = visitAncestorsFocusState(ancestor);
                                    if (result != none) {
                                        ancestorResult = result;
                                    }
                                    if (ancestorResult == null) {
                                        return computeInactiveFocusState(ancestor);
                                    }
                                    return ancestorResult;
                                }
                                ErrorReporter.unreachable();
                                return null;
                            }
                            return CustomDestinationResult.Cancelled;
                        }
                        return visitAncestorsFocusState(ancestor);
                    }
                    return computeInactiveFocusState(ancestor);
                }
                ErrorReporter.unreachable();
                return null;
            }
        }
        return none;
    }

    public static Object withDispatcher(kotlin.jvm.functions.Function0 provider, kotlin.coroutines.Continuation continuation) {
        // The provider is wrapped with kind 27 and handed, with the caller's continuation, to
        // CoroutineUtils2.runWithContext on BackgroundContext.INSTANCE; that call's result is
        // returned unchanged.
        return CoroutineUtils2.runWithContext(BackgroundContext.INSTANCE, new $RunCatching(provider, null, (byte) 27), continuation);
    }

    public static final boolean clearFocus(FocusTargetNode target, boolean forced) {
        int ordinal = target.focusState().ordinal();
        // Ordinals 0 and 3 need nothing cleared and return true. Ordinal 2 returns forced.
        // Example: a target at ordinal 1 whose child is at ordinal 2, with forced false, returns
        // false, and neither node changes state.
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode child = FocusTraversal.findActiveChild(target);
                // The focused child is cleared first, recursively, and the target moves from
                // ActiveParent to Inactive only if that succeeded; a missing child counts as
                // cleared.
                if (child != null ? clearFocus(child, forced) : true) {
                    target.updateState(FocusStateImpl.ActiveParent, FocusStateImpl.Inactive);
                    return true;
                }
                return false;
            }
            if (ordinal == 2) {
                return forced;
            }
            if (ordinal != 3) {
                ErrorReporter.unreachable();
                return false;
            }
        }
        return true;
    }

    public static final CustomDestinationResult computeInactiveFocusState(FocusTargetNode target) {
        // enterInProgress blocks re-entry: a nested call for the same target returns None at once.
        // The finally block clears the flag on every exit, including the early return.
        if (!target.enterInProgress) {
            target.enterInProgress = true;
            try {
                FocusProperties properties = target.fetchProperties();
                FocusOwnerImpl focusOwner = (FocusOwnerImpl) h30.U(target).getFocusOwner();
                FocusTargetNode previous = focusOwner.p();
                properties.onEnter.getClass();
                FocusTargetNode current = focusOwner.p();
                // The result depends on whether focusOwner.p() changed across the onEnter step.
                // Unchanged or null gives None; otherwise the result is Redirected, or Cancelled
                // when FocusDestinations.requested is FocusDestinations.cancel.
                if (previous != current && current != null) {
                    return FocusDestinations.requested == FocusDestinations.cancel ? CustomDestinationResult.Cancelled : CustomDestinationResult.Redirected;
                }
            } finally {
                target.enterInProgress = false;
            }
        }
        return CustomDestinationResult.None;
    }

    public static final CustomDestinationResult computeActiveFocusState(FocusTargetNode target) {
        int ordinal = target.focusState().ordinal();
        CustomDestinationResult none = CustomDestinationResult.None;
        if (ordinal != 0) {
            CustomDestinationResult childResult = null;
            CustomDestinationResult cancelled = CustomDestinationResult.Cancelled;
            if (ordinal == 1) {
                FocusTargetNode child = FocusTraversal.findActiveChild(target);
                if (child != null) {
                    // A child's non-None result is returned as is; only when the child gives None
                    // does this target run its own exit check.
                    CustomDestinationResult result = computeActiveFocusState(child);
                    if (result != none) {
                        childResult = result;
                    }
                    if (childResult == null) {
                        // exitInProgress guards re-entry the way enterInProgress does, so a nested
                        // call gives None. The finally block resets it on each return path.
                        if (!target.exitInProgress) {
                            target.exitInProgress = true;
                            try {
                                FocusProperties properties = target.fetchProperties();
                                FocusOwnerImpl focusOwner = (FocusOwnerImpl) h30.U(target).getFocusOwner();
                                FocusTargetNode previous = focusOwner.p();
                                properties.onExit.getClass();
                                FocusTargetNode current = focusOwner.p();
                                if (previous == current || current == null) {
                                    return none;
                                }
                                if (FocusDestinations.requested != FocusDestinations.cancel) {
                                    return CustomDestinationResult.Redirected;
                                }
                            } finally {
                                target.exitInProgress = false;
                            }
                            // This line is reached only when p() changed to a non-null value and
                            // the requested destination is cancel.
                            return cancelled;
                        }
                        return none;
                    }
                    return childResult;
                }
                ErrorReporter.illegalState("ActiveParent with no focused child");
                return null;
            }
            // Ordinal 2 always cancels, while ordinals 0 and 3 both end in None.
            if (ordinal == 2) {
                return cancelled;
            }
            if (ordinal != 3) {
                ErrorReporter.unreachable();
                return null;
            }
        }
        return none;
    }

    public static LookaheadDelegate findRootNode(LookaheadDelegate element) {
        SortKey node = element.source.layoutNode;
        // The loop climbs by anchors: while the current node's parent has a non-null anchor, the
        // node becomes that anchor. It stops at the first node whose parent is null or has no
        // anchor.
        while (true) {
            SortKey parent = node.parent();
            SortKey anchor = null;
            if ((parent != null ? parent.anchor : null) == null) {
                break;
            }
            SortKey anchorParent = node.parent();
            if (anchorParent != null) {
                anchor = anchorParent.anchor;
            }
            // These getClass calls act only as null checks and throw on null.
            anchor.getClass();
            SortKey next = node.parent();
            next.getClass();
            node = next.anchor;
            node.getClass();
        }

        // The result comes from the inner coordinator of the node the climb stopped at, and a null
        // delegate throws at getClass.
        LookaheadDelegate rootNode = ((NodeCoordinator) node.nodes.inner).getTimeline();
        rootNode.getClass();
        return rootNode;
    }

    public static ArrayList getProcessInfoList(Context context) {
        context.getClass();
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        // A missing or non-ActivityManager service, or a null process list, falls back to dz0.n
        // instead of failing.
        Object service = context.getSystemService("activity");
        ActivityManager manager;
        if (service instanceof ActivityManager) {
            manager = (ActivityManager) service;
        } else {
            manager = null;
        }

        List runningAppProcesses;
        if (manager == null || (runningAppProcesses = manager.getRunningAppProcesses()) == null) {
            runningAppProcesses = dz0.n;
        }
        ArrayList processes = g30.n0(runningAppProcesses);
        ArrayList sameUid = new ArrayList<>();
        int size = processes.size();
        for (int i = 0; i < size; i++) {
            Object process = processes.get(i);
            // Only processes whose uid equals the app's uid are kept.
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUid.add(process);
            }
        }
        ArrayList result = new ArrayList<>(h30.n(sameUid, 10));
        int sameUidSize = sameUid.size();
        for (int i = 0; i < sameUidSize; i++) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) sameUid.get(i);
            // A null processName throws at requireNonNull. The last flag is true only for the
            // process whose name equals the app's configured processName.
            result.add(new ProcessDetails(Objects.requireNonNull(info.processName), info.pid, info.importance,
                    Intrinsics.areEqual(info.processName, processName)));
        }
        return result;
    }

    public static ProcessDetails getCurrentProcessInfo(Context context) {
        context.getClass();
        int myPid = android.os.Process.myPid();
        Iterator iterator = getProcessInfoList(context).iterator();
        ProcessDetails current;

        // The first listed entry whose pid equals Process.myPid() is taken.
        while (true) {
            if (!iterator.hasNext()) {
                current = null;
                break;
            }

            Object next = iterator.next();
            if (((ProcessDetails) next).pid == myPid) {
                current = (ProcessDetails) next;
                break;
            }
        }

        // With no matching entry, a record is built for the current pid with importance 0 and the
        // flag false.
        if (current == null) {
            String name;
            // Above API 33 the name comes from Process.myProcessName(). Otherwise
            // Application.getProcessName() is tried, then FocusTraversal.cachedProcessName, then a
            // fresh call whose result is cached, before the last default.
            if (Build.VERSION.SDK_INT > 33) {
                name = android.os.Process.myProcessName();
                name.getClass();
            } else {
                name = Application.getProcessName();
                if (name == null) {
                    name = FocusTraversal.cachedProcessName;
                    if (name == null) {
                        name = Application.getProcessName();
                        FocusTraversal.cachedProcessName = name;
                    }
                    if (name == null) {
                        name = "";
                    }
                }
            }
            return new ProcessDetails(name, myPid, 0, false);
        }
        return current;
    }

    /**
     * Creates a curve for the time points t and the rows of values y.
     * Type 0 gives a monotonic spline, type 2 (or a single time point) a constant curve,
     * any other type a linear curve.
     */
    public static CompatUtils createCurve(int curveType, double[] t, double[][] y) {
        int type = curveType;
        // A single time point forces type 2, so one sample never reaches the spline or linear
        // paths. For example, type 0 with t = {0.5} returns a ConstantCurve holding t[0] and y[0].
        if (t.length == 1) {
            type = 2;
        }
        switch (type) {
            case 0:
                return new MonotonicCubicSpline(t, y);
            case 2: {
                double time = t[0];
                double[] value = y[0];
                ConstantCurve constant = new ConstantCurve();
                constant.time = time;
                constant.value = value;
                return constant;
            }
        }
        LinearCurve linear = new LinearCurve();
        int length = y[0].length;
        // scratch is sized to one row of y, the number of values per time point.
        linear.scratch = new double[length];
        linear.times = t;
        linear.values = y;
        if (length > 2) {
            for (int i = 0; i < t.length; i++) {
                double first = y[i][0];
            }
        }
        return linear;
    }
}
