/*
 * A LookaheadDelegate bound to a TimelineContext. measure resolves a value for an alignment line,
 * caches it and returns it. seekTo records a position, builds a Placeable through the context's
 * step from its source's delegate, stores that result and returns the node itself.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.AlignmentLine;

public final class TimelineNode extends LookaheadDelegate {
    public final TimelineContext host;

    public TimelineNode(TimelineContext context) {
        super(context);
        this.host = context;
    }

    @Override
    public final int measure(AlignmentLine holder) {
        int value = LayoutParamsResolver.resolve(this, holder);
        this.cachedValues.store(value, holder);
        return value;
    }

    @Override
    public final Placeable seekTo(long position) {
        this.setPosition(position);
        TimeSample sample = new TimeSample(position);
        TimelineContext context = this.host;
        // The step receives this node, the source's delegate and the same position that was set
        // above.
        Placeable result = context.step.apply(this, context.source.getDelegate(), position);
        this.setResult(result);

        return this;
    }
}
