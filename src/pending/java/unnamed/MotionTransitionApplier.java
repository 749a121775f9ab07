/*
 * Keeps a requested start state, end state, progress and target progress for one MotionLayout and
 * pushes them onto it when applyPendingTransition runs. NaN marks an unset progress and -1 an
 * unset state id. With only an end state, a detached layout gets the id copied into the applier in
 * its H0 field. An attached one resolves the id through the scene's state set, then either moves
 * to it through the layout's own fields or builds per-child animators from scratch. Progress is
 * applied last, and the four requests are cleared only when both progress values were set.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionHelper;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MotionTransitionApplier {
    public final MotionLayout layout;

    /**
     * The constructor starts progress and targetProgress at NaN and both state ids at -1, so a
     * fresh applier requests nothing until callers fill these fields.
     */
    public float progress;
    public float targetProgress;
    public int startState;
    public int endState;

    public MotionTransitionApplier(MotionLayout layout) {
        this.layout = layout;
        progress = Float.NaN;
        targetProgress = Float.NaN;
        startState = -1;
        endState = -1;
    }

    // Applies the pending states and progress to the layout
    public final void applyPendingTransition() {
        int curState;
        int endId;
        int i = 0;

        // Reads the requests into locals; endId may be replaced by a resolved id below without
        // changing endState.
        curState = startState;
        endId = endState;
        MotionLayout motionLayout = this.layout;
        // With no start state, only an end state can do anything here; when neither is set, the
        // method goes straight to the progress step.
        if (curState == -1) {
            if (endId != -1) {
                // For a detached layout the scene is left alone: endId is stored on the applier
                // held in H0, and one is created first if H0 is null.
                if (!motionLayout.isAttachedToWindow()) {
                    MotionTransitionApplier myListener = motionLayout.H0;
                    if (myListener == null) {
                        myListener = new MotionTransitionApplier(motionLayout);
                        motionLayout.H0 = myListener;
                    }
                    myListener.endState = endId;
                } else {
                    LayoutModel tm = motionLayout.M0;
                    HashMap<View, ViewAnimator> frameListenerMap = motionLayout.N;
                    SceneDefinition ct = motionLayout.D;
                    if (ct != null) {
                        StateGroup cpl = ct.stateSet;
                        if (cpl != null) {
                            int tmpId = motionLayout.I;
                            SparseArray array = (SparseArray) cpl.statesById;
                            StateEntry cset = (StateEntry) array.get(endId);
                            if (cset != null) {
                                ArrayList transitionList = cset.variants;
                                int stateId = cset.constraintId;
                                if (stateId == tmpId) {
                                    tmpId = stateId;
                                } else {
                                    Iterator iter = transitionList.iterator();
                                    // hasNext is checked before next, so an empty variant list
                                    // falls straight to the entry's own constraintId.
                                    do {
                                        if (iter.hasNext()) {
                                        } else {
                                            tmpId = stateId;
                                            break;
                                        }
                                    } while (tmpId != ((StateVariant) iter.next()).constraintId);
                                }
                            } else {
                                // An id with no state entry is used unchanged.
                                tmpId = endId;
                            }
                            // A resolved -1 is ignored, keeping the requested endId.
                            if (tmpId != -1) {
                                endId = tmpId;
                            }
                        }
                    }
                    int tmpId = motionLayout.I;
                    if (tmpId != endId) {
                        // An endId that matches H or J is handled by calling p with 0.0 or 1.0,
                        // without building a transition.
                        if (motionLayout.H == endId) {
                            motionLayout.p(0.0f);
                        } else if (motionLayout.J == endId) {
                            motionLayout.p(1.0f);
                        } else {
                            motionLayout.J = endId;
                            if (tmpId != -1) {
                                motionLayout.setTransition(tmpId, endId);
                                motionLayout.p(1.0f);
                                motionLayout.R = 0.0f;
                                motionLayout.p(1.0f);
                                motionLayout.I0 = null;
                            } else {
                                motionLayout.c0 = false;
                                motionLayout.T = 1.0f;
                                motionLayout.Q = 0.0f;
                                motionLayout.R = 0.0f;
                                motionLayout.S = motionLayout.getNanoTime();
                                motionLayout.O = motionLayout.getNanoTime();
                                motionLayout.U = false;
                                motionLayout.E = null;
                                // P holds the duration in seconds: a 300 ms duration gives 0.3.
                                motionLayout.P = ((float) motionLayout.D.getDurationMs()) / 1000.0f;
                                motionLayout.H = -1;
                                motionLayout.D.setTransitionStates(-1, motionLayout.J);
                                SparseArray<ViewAnimator> array2 = new SparseArray<>();
                                int childCount = motionLayout.getChildCount();
                                // The map is cleared before refilling, so no animator from an
                                // earlier set of children survives.
                                frameListenerMap.clear();
                                int j = 0;
                                while (j < childCount) {
                                    View childAt = motionLayout.getChildAt(j);
                                    ViewAnimator controller = new ViewAnimator(childAt);
                                    frameListenerMap.put(childAt, controller);
                                    array2.put(childAt.getId(), frameListenerMap.get(childAt));
                                    ++j;
                                }
                                motionLayout.V = true;
                                // The constraints of endId are loaded into the model from M0, then
                                // A and rebuild run, all before the loop below reads each child's
                                // current geometry.
                                tm.initFrom(null, motionLayout.D.getConstraints(endId));
                                motionLayout.A();
                                tm.rebuild();
                                int childCount2 = motionLayout.getChildCount();
                                while (i < childCount2) {
                                    View child = motionLayout.getChildAt(i);
                                    ViewAnimator listener = (ViewAnimator) frameListenerMap.get(child);
                                    if (listener != null) {
                                        FramePath frame = listener.startFrame;
                                        // Start frames begin at time and position 0 with the
                                        // child's present bounds.
                                        frame.time = 0.0f;
                                        frame.position = 0.0f;
                                        frame.setBounds(child.getX(), child.getY(), child.getWidth(), child.getHeight());
                                        ViewPointState tv = listener.startPoint;
                                        child.getX();
                                        child.getY();
                                        child.getWidth();
                                        child.getHeight();
                                        tv.visibility = child.getVisibility();
                                        // Only a child whose visibility is View.VISIBLE (0) keeps
                                        // its alpha; invisible and gone children start at alpha 0.
                                        float alpha = 0.0f;
                                        if (child.getVisibility() == 0) {
                                            alpha = child.getAlpha();
                                        }
                                        tv.alpha = alpha;
                                        tv.elevation = child.getElevation();
                                        tv.rotation = child.getRotation();
                                        tv.rotationX = child.getRotationX();
                                        tv.rotationY = child.getRotationY();
                                        tv.scaleX = child.getScaleX();
                                        tv.scaleY = child.getScaleY();
                                        tv.pivotX = child.getPivotX();
                                        tv.pivotY = child.getPivotY();
                                        tv.translationX = child.getTranslationX();
                                        tv.translationY = child.getTranslationY();
                                        tv.translationZ = child.getTranslationZ();
                                    }
                                    i++;
                                }
                                int width = motionLayout.getWidth();
                                int height = motionLayout.getHeight();
                                // When q0 is non-null, setup is split into three passes. Every
                                // MotionHelper in q0 receives the map after all animators are
                                // prepared and before any is set up. Otherwise each child is
                                // prepared and set up in one pass.
                                if (motionLayout.q0 != null) {
                                    for (int k = 0; k < childCount; k++) {
                                        ViewAnimator listener = (ViewAnimator) frameListenerMap
                                                .get(motionLayout.getChildAt(k));
                                        if (listener != null) {
                                            motionLayout.D.prepareController(listener);
                                        }
                                    }
                                    Iterator iter = motionLayout.q0.iterator();
                                    while (iter.hasNext()) {
                                        ((MotionHelper) iter.next()).r(motionLayout, frameListenerMap);
                                    }
                                    for (int k = 0; k < childCount; k++) {
                                        ViewAnimator listener = (ViewAnimator) frameListenerMap
                                                .get(motionLayout.getChildAt(k));
                                        if (listener != null) {
                                            listener.setup(width, height, motionLayout.getNanoTime());
                                        }
                                    }
                                } else {
                                    for (int k = 0; k < childCount; k++) {
                                        ViewAnimator listener = (ViewAnimator) frameListenerMap
                                                .get(motionLayout.getChildAt(k));
                                        if (listener != null) {
                                            motionLayout.D.prepareController(listener);
                                            listener.setup(width, height, motionLayout.getNanoTime());
                                        }
                                    }
                                }
                                // The stagger amount comes from the current transition's staggered
                                // value. It is 0 when there is no transition, which skips the
                                // stagger step.
                                SceneTransition transition = motionLayout.D.currentTransition;
                                float transitionPathRotate = 0.0f;
                                if (transition != null) {
                                    transitionPathRotate = transition.staggered;
                                }
                                // This is -Float.MAX_VALUE, so the first child's sum always
                                // replaces it.
                                float rMax = -3.4028235E38f;
                                // The first pass finds the smallest and largest x plus y of the
                                // end frames; the second spreads offsets over that range. Example:
                                // stagger 0.4, a range of 0 to 200 and a child at 50 give
                                // staggerScale 1/0.6, about 1.67, and staggerOffset 0.4 minus 0.4
                                // times 0.25, which is 0.3. The child with the smallest sum gets
                                // 0.4 and the largest gets 0.
                                if (transitionPathRotate != 0.0f) {
                                    float minSum = Float.MAX_VALUE;
                                    for (int l = 0; l < childCount; l++) {
                                        ViewAnimator animator = (ViewAnimator) frameListenerMap
                                                .get(motionLayout.getChildAt(l));
                                        FramePath endFrame = animator.endFrame;
                                        float sum = endFrame.x + endFrame.y;
                                        minSum = Math.min(minSum, sum);
                                        rMax = Math.max(rMax, sum);
                                    }
                                    for (int l = 0; l < childCount; l++) {
                                        ViewAnimator animator = (ViewAnimator) frameListenerMap
                                                .get(motionLayout.getChildAt(l));
                                        FramePath endFrame = animator.endFrame;
                                        float x = endFrame.x;
                                        float y = endFrame.y;
                                        animator.staggerScale = 1.0f / (1.0f - transitionPathRotate);
                                        animator.staggerOffset = transitionPathRotate - transitionPathRotate * (x + y - minSum) / (rMax - minSum);
                                    }
                                }
                                // Q and R are zeroed again after setup, and invalidate schedules a
                                // redraw of the layout.
                                motionLayout.Q = 0.0f;
                                motionLayout.R = 0.0f;
                                motionLayout.V = true;
                                motionLayout.invalidate();
                            }
                        }
                    }
                }
                // Every end-only path, detached or attached, ends by setting the layout to SETUP.
                motionLayout.setState(LayoutState.SETUP);
            }
        } else {
            // With a start state, a missing end sets that single state with -1 for the other two
            // arguments; otherwise a transition from start to end is installed.
            if (endId == -1) {
                motionLayout.setState(curState, -1, -1);
            } else {
                motionLayout.setTransition(curState, endId);
            }
            motionLayout.setState(LayoutState.SETUP);
        }
        if (Float.isNaN(targetProgress)) {
            // With neither progress value set the method returns, leaving all four fields as they
            // were.
            if (Float.isNaN(progress)) {
                return;
            }
            // Progress alone is applied but not cleared, so the same progress and states are still
            // pending on the next call.
            motionLayout.setProgress(progress);
        } else {
            // Only when both progress values were set are all four requests reset to unset after
            // the two-argument setProgress.
            motionLayout.setProgress(progress, targetProgress);
            progress = Float.NaN;
            targetProgress = Float.NaN;
            startState = -1;
            endState = -1;
        }
    }

}
