package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Two roles under one name. Built from a DataSource: the device data a reliability guide reads
 * (source). Built from a clock: the rate limiter of analytics events, entries maps an event key
 * (name and params) to the time it was last let through (see ExpiryCheck).
 */
public final class FontResultHandler {
    public final DataSource source;
    public final Function0 timeSource;
    public final ConcurrentHashMap entries;

    public FontResultHandler(DataSource source) {
        this.source = source;
        this.timeSource = null;
        this.entries = null;
    }

    public FontResultHandler(Function0 timeSource) {
        this.source = null;
        this.timeSource = timeSource;
        this.entries = new ConcurrentHashMap();
    }
}
