/*
 * Wraps an InputStream and reports each read or skip to a ProgressTracker. After every call it
 * reports the running byte count, and at end of stream or close it reports the clock's elapsed
 * time. Fields use -1 to mean not yet recorded, so the end value is set only once. Any IOException
 * from the wrapped stream first goes to ValueUtils.writeAndClose with the clock and tracker, and
 * is then rethrown unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ProgressInputStream extends InputStream {
    public final TimestampPair clock;
    public final InputStream source;
    public final ProgressTracker tracker;
    /**
     * Bytes counted so far; -1 until the first accumulate call.
     */
    public long bytesRead = -1;
    /**
     * Holds the clock's elapsed value at end of stream, not a byte count; it stays -1 until the
     * end is first seen.
     */
    public long totalLength = -1;
    public long startTime;

    public ProgressInputStream(InputStream stream, ProgressTracker tracker, TimestampPair clock) {
        this.clock = clock;
        this.source = stream;
        this.tracker = tracker;

        // startTime begins as the tracker channel's position, and close later seeks back to it
        // after resetting the tracker state.
        ChannelState pos = (ChannelState) tracker.state.channel;
        this.startTime = pos.position();
    }

    /**
     * The first call replaces the -1 marker and later calls add to it, so reads of 5 and then 3
     * bytes leave 8.
     */
    public final void accumulate(long bytesRead) {
        if (this.bytesRead == -1) {
            this.bytesRead = bytesRead;
        } else {
            this.bytesRead += bytesRead;
        }
    }

    @Override
    public final int available() throws IOException {
        try {
            return source.available();
        } catch (IOException e) {
            ValueUtils.writeAndClose(clock, tracker, tracker);
            throw e;
        }
    }

    @Override
    public final void close() throws IOException {
        ProgressTracker tracker = this.tracker;
        TimestampPair clock = this.clock;
        long timestamp = clock.elapsedSinceNow();
        // Closing before end of stream takes the elapsed time at close as the end value.
        if (totalLength == -1) {
            totalLength = timestamp;
        }

        try {
            source.close();
            long bytes = bytesRead;

            if (bytes != -1) {
                tracker.reportBytes(bytes);
            }

            long readStartTime = startTime;
            // Unless startTime is -1, the tracker state is reset and its channel moved back to
            // that position before the final length and completion are reported.
            if (readStartTime != -1) {
                ProtoAdapterBase state = tracker.state;
                state.reset();
                ((ChannelState) state.channel).seek(readStartTime);
            }

            tracker.reportLength(totalLength);
            tracker.complete();
        } catch (IOException e) {
            ValueUtils.writeAndClose(clock, tracker, tracker);
            throw e;
        }
    }

    @Override
    public final void mark(int readlimit) {
        source.mark(readlimit);
    }

    @Override
    public final boolean markSupported() {
        return source.markSupported();
    }

    @Override
    public final int read() throws IOException {
        TimestampPair clock = this.clock;
        ProgressTracker tracker = this.tracker;

        try {
            int result = source.read();
            long timestamp = clock.elapsedSinceNow();

            if (startTime == -1) {
                startTime = timestamp;
            }

            // Only the first end-of-stream read reports length and completion; a byte read counts
            // as 1, even though result holds the byte's value.
            if (result == -1 && totalLength == -1) {
                totalLength = timestamp;
                tracker.reportLength(timestamp);
                tracker.complete();
            } else {
                accumulate(1);
                tracker.reportBytes(bytesRead);
            }

            return result;
        } catch (IOException e) {
            ValueUtils.writeAndClose(clock, tracker, tracker);
            throw e;
        }
    }

    @Override
    public final void reset() throws IOException {
        try {
            source.reset();
        } catch (IOException e) {
            ValueUtils.writeAndClose(clock, tracker, tracker);
            throw e;
        }
    }

    @Override
    public final long skip(long bytes) throws IOException {
        TimestampPair clock = this.clock;
        ProgressTracker tracker = this.tracker;

        try {
            long result = source.skip(bytes);
            long timestamp = clock.elapsedSinceNow();

            if (startTime == -1) {
                startTime = timestamp;
            }

            // A skip of 0 for a nonzero request is taken as end of stream: the end time is
            // reported, but unlike the read methods, complete is not called.
            if (result == 0 && bytes != 0 && totalLength == -1) {
                totalLength = timestamp;
                tracker.reportLength(timestamp);
            } else {
                accumulate(result);
                tracker.reportBytes(bytesRead);
            }

            return result;
        } catch (IOException e) {
            ValueUtils.writeAndClose(clock, tracker, tracker);
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws IOException {
        TimestampPair clock = this.clock;
        ProgressTracker tracker = this.tracker;

        try {
            int result = source.read(buffer, off, len);
            long timestamp = clock.elapsedSinceNow();

            if (startTime == -1) {
                startTime = timestamp;
            }

            if (result == -1 && totalLength == -1) {
                totalLength = timestamp;
                tracker.reportLength(timestamp);
                tracker.complete();
            } else {
                // Example: reads returning 100 and then 50 report 100 and then 150 to reportBytes;
                // a later -1 sets the end time and completes the tracker.
                accumulate(result);
                tracker.reportBytes(bytesRead);
            }

            return result;
        } catch (IOException e) {
            ValueUtils.writeAndClose(clock, tracker, tracker);
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        TimestampPair clock = this.clock;
        ProgressTracker tracker = this.tracker;

        try {
            int result = source.read(buffer);
            long timestamp = clock.elapsedSinceNow();

            if (startTime == -1) {
                startTime = timestamp;
            }

            if (result == -1 && totalLength == -1) {
                totalLength = timestamp;
                tracker.reportLength(timestamp);
                tracker.complete();
            } else {
                accumulate(result);
                tracker.reportBytes(bytesRead);
            }

            return result;
        } catch (IOException e) {
            ValueUtils.writeAndClose(clock, tracker, tracker);
            throw e;
        }
    }
}
