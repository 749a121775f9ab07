/*
 * Static table from KeyPosition attribute indices to integer codes 1 through 12, filled once when
 * the class is loaded. Each attribute maps to a distinct code.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyPositionAttributes {
    public static final SparseIntArray KEY_POSITION_MAP = new SparseIntArray();

    static {
        // SparseIntArray.append is fastest for increasing keys, but it still places keys that
        // arrive out of order correctly.
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_motionTarget, 1);
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_framePosition, 2);
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_transitionEasing, 3);
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_curveFit, 4);
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_drawPath, 5);
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_percentX, 6);
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_percentY, 7);
        // Codes do not follow declaration order: keyPositionType gets 9 while sizePercent gets 8,
        // and pathMotionArc gets 10 after percentWidth 11 and percentHeight 12.
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_keyPositionType, 9);
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_sizePercent, 8);
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_percentWidth, 11);
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_percentHeight, 12);
        KEY_POSITION_MAP.append(MotionLayoutAttrs.KeyPosition_pathMotionArc, 10);
    }
}
