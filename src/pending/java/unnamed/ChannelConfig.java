/*
 * Reads the default channel buffer size from a system property, passing 64 as the default and 1
 * and 2147483646 as bounds, then narrows the result to int.
 */
package unnamed;

public final class ChannelConfig {
    public static final ChannelConfig INSTANCE = new ChannelConfig();
    public static final int DEFAULT_BUFFER_SIZE = ((int) SystemProperties.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L));
}
