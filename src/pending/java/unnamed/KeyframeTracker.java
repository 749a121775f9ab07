/*
 * Tracks which keyframe of a non-empty list covers the current animation progress. hasValueChanged
 * keeps the current keyframe while progress stays inside its start-to-end span; otherwise it picks
 * a new one through findKeyframe. isCached remembers the last keyframe and progress pair so that
 * repeated queries can be answered as hits. The overall start and end progress come from the first
 * and last keyframes.
 */
package unnamed;

import java.util.List;

public final class KeyframeTracker implements KeyframeSource {
    /**
     * Must hold at least one keyframe: the constructor and the getters index into it without
     * checking, and isEmpty always answers false.
     */
    public final List keyframes;

    public AnimationKeyframe currentKeyframe;
    /**
     * With no cached keyframe yet, the first isCached call misses as long as the current keyframe
     * is non-null.
     */
    public AnimationKeyframe cachedKeyframe = null;
    public float cachedProgress = -1.0f;

    public KeyframeTracker(List keyframes) {
        this.keyframes = keyframes;
        this.currentKeyframe = findKeyframe(0.0f);
    }

    @Override
    public final boolean hasValueChanged(float progress) {
        AnimationKeyframe keyframe = this.currentKeyframe;
        // While inside the current span, a change is reported only for a non-static keyframe;
        // leaving the span switches keyframes and always reports a change.
        if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
            return !this.currentKeyframe.isStatic();
        }
        this.currentKeyframe = findKeyframe(progress);
        return true;
    }

    @Override
    public final float getEndProgress() {
        List list = this.keyframes;
        return ((AnimationKeyframe) list.get(list.size() - 1)).getEndProgress();
    }

    @Override
    public final float getStartProgress() {
        return ((AnimationKeyframe) this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isCached(float progress) {
        AnimationKeyframe cached = this.cachedKeyframe;
        AnimationKeyframe current = this.currentKeyframe;
        // A hit needs both the same keyframe and exactly the same progress; a miss stores the
        // pair, so two calls with equal progress return false and then true.
        if (cached == current && this.cachedProgress == progress) {
            return true;
        }
        this.cachedKeyframe = current;
        this.cachedProgress = progress;
        return false;
    }

    @Override
    public final AnimationKeyframe getCurrentKeyframe() {
        return this.currentKeyframe;
    }

    /**
     * Checks the last keyframe first, then the middle ones from back to front, skipping the
     * current one, and falls back to the first. With spans [0,0.5), [0.5,0.8) and [0.8,1], a
     * progress of 0.6 returns index 1, and 0.2 falls through to index 0.
     */
    public final AnimationKeyframe findKeyframe(float progress) {
        List list = this.keyframes;
        AnimationKeyframe last = (AnimationKeyframe) list.get(list.size() - 1);
        if (progress >= last.getStartProgress()) {
            return last;
        }
        for (int index = list.size() - 2; index >= 1; index--) {
            AnimationKeyframe keyframe = (AnimationKeyframe) list.get(index);
            if (this.currentKeyframe != keyframe && progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                return keyframe;
            }
        }
        return (AnimationKeyframe) list.get(0);
    }
}
