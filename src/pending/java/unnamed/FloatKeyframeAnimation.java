/*
 * Produces float values for a Lottie keyframe animation from a list of keyframes that the base
 * class manages. interpolateValue is the single path for every value. It rejects keyframes missing
 * either end and lets a registered value callback override the result. Otherwise it blends the
 * cached start and end floats by the keyframe progress. getValue boxes that result, and
 * getInitialValue applies it to the current keyframe.
 */
package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public final class FloatKeyframeAnimation extends BaseKeyframeAnimation {

    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return Float.valueOf(interpolateValue(keyframe, keyframeProgress));
    }

    public float getInitialValue() {
        return interpolateValue(keyframesWrapper.getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public float interpolateValue(Keyframe keyframe, float keyframeProgress) {
        Object object = keyframe.startValue;
        if (object == null || keyframe.endValue == null) {
            ErrorReporter.warning("Missing values for keyframe.");
            // A missing start or end value yields 0 after a warning rather than an exception.
            return 0f;
        }
        LottieValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Float numInterpolatedValue = (Float) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Float) keyframe.startValue, (Float) keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), progress);
            // A null from the callback means no override, so the default interpolation below runs.
            if (numInterpolatedValue != null) {
                return numInterpolatedValue.floatValue();
            }
        }
        // -3987645.8f marks a value that has not been cached yet
        float startValue = keyframe.startValueFloat;
        if (startValue == -3987645.8f) {
            // The unboxed value is cached on the keyframe, so later frames skip the Float cast.
            startValue = (Float) keyframe.startValue;
            keyframe.startValueFloat = startValue;
        }
        float endValue = keyframe.endValueFloat;
        if (endValue == -3987645.8f) {
            endValue = (Float) keyframe.endValue;
            keyframe.endValueFloat = endValue;
        }
        // Both ends come from the caches, so only the progress varies between calls on the same
        // keyframe.
        return PathMath.lerp(startValue, endValue, keyframeProgress);
    }
}
