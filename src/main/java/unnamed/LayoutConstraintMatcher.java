/*
 * Tests two values, x and y, against two bounds, left and top. It runs four three-way comparisons,
 * and each comparison's allowed results sit in its own 4-bit group of flags. matches() fails on
 * the first group that has bits set but does not allow the actual result. A group whose bits are
 * all zero is skipped, so flags == 0 matches anything.
 */
package unnamed;

public final class LayoutConstraintMatcher {
    public int flags;

    public int left;

    public int top;

    public int x;

    public int y;

    // Each 4-bit group of flags accepts a comparison result of greater (1), equal (2) or less (4).
    public final boolean matches() {
        int flags = this.flags;
        // Stays 2, meaning equal, for the last check unless y differs from top.
        int result = 2;
        if ((flags & 7) != 0) {
            // Low group, bits 0-2: x compared with left. Example: flags 0x2, x=5, left=5 gives 2 &
            // 2, which is nonzero, so this check passes.
            if (((this.x > this.left ? 1 : this.x == this.left ? 2 : 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x70) != 0) {
            // Bits 4-6: x compared with top, the result shifted left by 4. Flags 0x10 accept only
            // x > top.
            if (((this.x > this.top ? 1 : this.x == this.top ? 2 : 4) << 4 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x700) != 0) {
            // Bits 8-10: y compared with left, the result shifted left by 8.
            if (((this.y > this.left ? 1 : this.y == this.left ? 2 : 4) << 8 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x7000) != 0) {
            // Bits 12-14: y compared with top. Here the 1/2/4 code is built with if/else instead
            // of a ternary, then shifted left by 12.
            if (this.y > this.top) {
                result = 1;
            } else if (this.y != this.top) {
                result = 4;
            }
            if ((flags & result << 12) == 0) {
                return false;
            }
        }
        return true;
    }
}
