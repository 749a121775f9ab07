package unnamed;

/** Result of a channel receive: the received value, or a kotlin.Result.Failure when the channel failed or closed. */
public final class ChannelValue {
    public final Object value;

    public ChannelValue(Object value) {
        this.value = value;
    }
}
