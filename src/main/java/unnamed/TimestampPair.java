/*
 * Records one moment as two microsecond readings, the wall clock and the elapsed-realtime clock,
 * and can travel in a Parcel. Durations use only the elapsed readings, so changes to the wall
 * clock do not affect them. update overwrites both readings in place.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TimestampPair implements Parcelable {
    public static final Parcelable.Creator<TimestampPair> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // Java evaluates arguments left to right, so the first long read becomes wallMicros,
            // matching the write order in writeToParcel.
            return new TimestampPair(parcel.readLong(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(final int n) {
            return new TimestampPair[n];
        }
    };
    public long wallMicros;
    public long elapsedMicros;

    public TimestampPair() {
        // Wall time has millisecond resolution scaled up to micros; elapsed nanos divided by 1000
        // are truncated to micros.
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), SystemClock.elapsedRealtimeNanos() / 1_000L);
    }

    public TimestampPair(final long microsWall, final long microsElapsed) {
        this.wallMicros = microsWall;
        this.elapsedMicros = microsElapsed;
    }

    public final long elapsedSinceNow() {
        // Example: an elapsedMicros of 1000000 with a current reading of 3500000 returns 2500000,
        // which is 2.5 s; earlier instances give positive values.
        return new TimestampPair().elapsedMicros - this.elapsedMicros;
    }

    public final long elapsedSince(final TimestampPair other) {
        // Positive when other was taken later than this.
        return other.elapsedMicros - this.elapsedMicros;
    }

    public final void update() {
        this.wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedMicros = SystemClock.elapsedRealtimeNanos() / 1_000L;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The field order here must match the read order in createFromParcel.
        parcel.writeLong(this.wallMicros);
        parcel.writeLong(this.elapsedMicros);
    }
}
