/*
 * Records a float value per SourceMode in its owner's observations set, creating that set on first
 * use, and marks each entry with a state code. Density and font scale queries are forwarded
 * unchanged to the owner.
 */
package unnamed;

import java.util.Arrays;

public final class FloatKeyframeTracker implements Density {
    public final LayoutTreeNode owner;

    public long maxTime;
    public long minTime;
    public boolean flag;

    public FloatKeyframeTracker(LayoutTreeNode layoutTreeNode) {
        this.owner = layoutTreeNode;
        this.minTime = 9223372034707292159L;
        this.maxTime = 0L;
    }

    /**
     * New modes are appended with state 3, and a changed value is overwritten with state 1. An
     * unchanged value turns state 2 into 0 and leaves any other state as it is.
     */
    public final void putValue(SourceMode sourceMode, float f) {
        LayoutTreeNode layoutTreeNode = this.owner;
        SourceValueSet sourceValueSet = layoutTreeNode.observations;
        if (sourceValueSet == null) {
            sourceValueSet = new SourceValueSet();
            layoutTreeNode.observations = sourceValueSet;
        }
        SourceMode[] sourceModeArr = (SourceMode[]) sourceValueSet.modes;
        int indexOf = ArrayUtil.indexOf(sourceModeArr, sourceMode);
        if (indexOf < 0) {
            int i = sourceValueSet.count;
            // When full, the modes, values and states arrays all grow to twice the count together,
            // so their indexes stay aligned. For example, count 4 in arrays of length 4 gives
            // arrays of 8, with the new entry at index 4.
            if (i == sourceModeArr.length) {
                int i2 = i << 1;
                sourceValueSet.modes = Arrays.copyOf(sourceModeArr, i2);
                sourceValueSet.values = Arrays.copyOf((float[]) sourceValueSet.values, i2);
                sourceValueSet.states = Arrays.copyOf((byte[]) sourceValueSet.states, i2);
            }
            ((SourceMode[]) sourceValueSet.modes)[i] = sourceMode;
            ((byte[]) sourceValueSet.states)[i] = 3;
            ((float[]) sourceValueSet.values)[i] = f;
            sourceValueSet.count++;
            return;
        }
        float[] fArr = (float[]) sourceValueSet.values;
        // The comparison is exact, so any change, however small, marks the entry changed, and a
        // stored NaN always counts as changed.
        if (fArr[indexOf] != f) {
            fArr[indexOf] = f;
            ((byte[]) sourceValueSet.states)[indexOf] = 1;
            return;
        }
        byte[] bArr = (byte[]) sourceValueSet.states;
        if (bArr[indexOf] == 2) {
            bArr[indexOf] = 0;
        }
    }

    @Override
    public final float getFontScale() {
        return this.owner.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.owner.getDensity();
    }
}
