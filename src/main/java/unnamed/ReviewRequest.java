/*
 * Pairs a Play ReviewInfo with a source label and compares as a value, so two requests with equal
 * info and equal label are equal.
 */
package unnamed;

import java.util.Objects;

/** A request to show the in-app review: the review flow info from Play and what triggered it (logged as review_source). */
public final class ReviewRequest {
    public final com.google.android.play.core.review.ReviewInfo requestSource;
    public final String source;

    public ReviewRequest(Object requestSource, String source) {
        // The Object argument is cast here, so a non-null value that is not a ReviewInfo fails
        // with ClassCastException at construction; null is kept.
        this.requestSource = (com.google.android.play.core.review.ReviewInfo) requestSource;
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewRequest)) {
            return false;
        }
        ReviewRequest other = (ReviewRequest) obj;
        return Objects.equals(requestSource, other.requestSource) && Objects.equals(source, other.source);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, consistent with Objects.equals treating two nulls as equal.
        return Objects.hashCode(requestSource) * 31 + Objects.hashCode(source);
    }

    @Override
    public String toString() {
        return "ReviewRequest(requestSource=" + requestSource + ", source=" + source + ")";
    }
}
