/*
 * Immutable value object that ties an item and a string tag to an integer range from start to end,
 * with equality and hashing over all four fields.
 */
package unnamed;

public final class ItemRange
{
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public ItemRange(final Object item, final int start, final int end, final String tag) {
        // The fields are assigned before the check, but a reversed range throws from the
        // constructor, so callers never receive an instance whose start is above its end; start 5
        // with end 2 throws.
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // start equal to end is allowed. Only start greater than end is refused.
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ItemRange)) {
                return false;
            }
            final ItemRange itemRange = (ItemRange)o;
            if (!this.item.equals(itemRange.item) || this.start != itemRange.start || this.end != itemRange.end || !this.tag.equals(itemRange.tag)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds item, start and end through ValueUtils.combineHash with multiplier 31 and adds the
        // tag's hash, so instances that are equal also hash alike.
        return this.tag.hashCode() + ValueUtils.combineHash(this.end, ValueUtils.combineHash(this.start, this.item.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text is labelled Range rather than ItemRange, and the tag is appended together with
        // the closing parenthesis.
        final StringBuilder sb = new StringBuilder("Range(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return ValueUtils.appendStringChar(sb, this.tag, ')');
    }
}
