/*
 * Wraps a value and turns it into a FloatKeyframeAnimation. The stored value must be a List, or
 * the cast fails.
 */
package unnamed;

import java.util.List;

public final class ListValueHolder extends CodedWriter {
    @Override
    public final FloatKeyframeAnimation toValue() {
        return new FloatKeyframeAnimation((List) this.value);
    }

    public ListValueHolder(Object obj, byte b) {
        super(obj, b);
    }
}
