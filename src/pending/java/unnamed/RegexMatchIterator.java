/*
 * Iterator that cuts a string into IntRange spans lying between the matches reported by
 * DelimitedRanges.getNextMatch; this is kind 0. The state field is -1 when the next span is not
 * yet computed, 1 when current holds a span and 0 when the input is exhausted. hasNext and next
 * both call advance lazily. The kind 1 constructor only stores table data, and for that kind
 * hasNext and next throw.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;
import android.util.Pair;

import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, KMappedMarker {
    public final byte kind;

    public Object current;

    public int state;

    public final Object input;

    public int position;

    public int nextSearchIndex;

    public RegexMatchIterator(DelimitedRanges ranges) {
        this.kind = 0;
        this.input = ranges;
        this.state = -1;
        this.nextSearchIndex = this.position = CoroutineFlowKt.clamp(0, 0, ((String) ranges.input).length());
    }

    public RegexMatchIterator(TableSource table, int state, SourceContext context, CoroutineUtils source) {
        this.kind = 1;
        this.current = table;
        this.state = state;
        this.input = source;
        // For kind 1, position holds the table's version instead of a string index.
        this.position = table.version;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    advance();
                }
                return this.state == 1;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        IntRange span;
        byte b = this.kind;
        span = null;
        switch (b) {
            case 0:
                if (this.state == -1) {
                    advance();
                }
                // In state 1, the span is handed out, current is cleared and the state is reset to
                // -1 so the next call computes the following span; in state 0,
                // ErrorLog.noMoreElements is called instead.
                if (this.state != 0) {
                    span = (IntRange) this.current;
                    this.current = null;
                    this.state = -1;
                } else {
                    ErrorLog.noMoreElements();
                }
                return span;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public final void advance() {
        DelimitedRanges ranges = (DelimitedRanges) this.input;
        String text = (String) ranges.input;
        // A negative search index marks that the trailing span has already been produced.
        if (this.nextSearchIndex < 0) {
            this.state = 0;
            this.current = null;
            return;
        }
        // Once the search start has passed the end of the text, the rest of the text from position
        // onward becomes the final span.
        if (this.nextSearchIndex > text.length()) {
            this.current = new IntRange(this.position, text.length() - 1);
            this.nextSearchIndex = -1;
        } else {
            // getNextMatch receives the text and a start index and returns a pair of match index
            // and match length, or null when nothing else matches.
            Pair match = (Pair) ((DispatchFunction) ranges.getNextMatch).invoke(text, this.nextSearchIndex);
            if (match == null) {
                this.current = new IntRange(this.position, text.length() - 1);
                this.nextSearchIndex = -1;
            } else {
                int index = ((Number) match.first).intValue();
                int length = ((Number) match.second).intValue();
                // For example, with "a,b" and a match at 1 of length 1, this yields the span [0,1)
                // and moves position and the search index to 2; the next advance finds no match
                // and yields [2,2].
                this.current = CoroutineFlowKt.rangeUntil(this.position, index);
                this.position = index + length;
                // an empty match must still move the search forward
                this.nextSearchIndex = this.position + (length == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }
}
