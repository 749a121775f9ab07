/*
 * Function reference to createSegment. Given a segment id and a previous segment, it builds a new
 * ChannelSegment on that segment's channel.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class ChannelSegmentCreator extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    /**
     * Shared instance; the arity of 2 and the signature string describe the referenced
     * createSegment(long, ChannelSegment) for reflection.
     */
    public static final ChannelSegmentCreator CREATE_SEGMENT = new ChannelSegmentCreator(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed as any Number and is unboxed to long; a null argument throws.
        long longValue = ((Number) obj).longValue();
        ChannelSegment channelSegment = (ChannelSegment) obj2;
        ChannelSegment channelSegment2 = ChannelSegments.NULL_SEGMENT;
        // requireNonNull makes a previous segment that has no channel fail with
        // NullPointerException; the trailing 0 is passed to the constructor unchanged.
        return new ChannelSegment(longValue, channelSegment, Objects.requireNonNull(channelSegment.channel), 0);
    }

    public ChannelSegmentCreator(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
