/*
 * Value type for a clickable link annotation made of a tag and an optional style. Two instances
 * are equal when their tags are equal and their styles are both null or equal, and hashCode folds
 * the same two fields so that equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends BaseLinkAnnotation {
	public final String tag;
	public final LinkStyles style;

	public ClickableLinkAnnotation(String tag, LinkStyles style) {
		this.tag = tag;
		this.style = style;
	}

	@Override
	public final int hashCode() {
		int hash = tag.hashCode() * 31;
		LinkStyles style = this.style;
		// A null style adds 0 before the final multiply by 31.
		return (hash + (style != null ? style.hashCode() : 0)) * 31;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (other instanceof ClickableLinkAnnotation) {
			ClickableLinkAnnotation annotation = (ClickableLinkAnnotation) other;
			if (tag.equals(annotation.tag) && Intrinsics.areEqual(style, annotation.style)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final String toString() {
		return ValueUtils.appendWithSuffix(new StringBuilder("LinkAnnotation.Clickable(tag="), tag, ')');
	}
}
