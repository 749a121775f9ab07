/*
 * Pairs a progress range with a fixed current value of 0.0 and 0 steps. Equality follows the
 * range, and hashCode returns 0 for every instance, which still agrees with equals.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public final ClosedFloatRange range;

    public ProgressBarRangeInfo(ClosedFloatRange range) {
        this.range = range;
    }

    @Override
    public final boolean equals(Object _this) {
        if (this == _this) {
            return true;
        }

        if (_this instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo progressInfo = (ProgressBarRangeInfo) _this;
            if (range.equals(progressInfo.range)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=0.0, range=" + range + ", steps=0)";
    }

    /**
     * The shared indeterminate instance wraps a ClosedFloatRange built by its no-argument
     * constructor.
     */
    public static final ProgressBarRangeInfo INDETERMINATE = new ProgressBarRangeInfo(new ClosedFloatRange());
}
