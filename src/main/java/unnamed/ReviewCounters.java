package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Counters that decide when to ask for an in-app review: the number of launches, the time of the
 * last review request and the time of the first launch (0 means not set), kept in SharedPreferences.
 */
public final class ReviewCounters {
    public final Counter launches;
    public final Counter lastReview;
    public final Counter firstLaunch;

    public ReviewCounters(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("review_counters", Context.MODE_PRIVATE);
        this.launches = new Counter(new StoredLong(prefs, "launches"));
        this.lastReview = new Counter(new StoredLong(prefs, "lastReview"));
        this.firstLaunch = new Counter(new StoredLong(prefs, "firstLaunch"));
    }

    /** One counter; holder keeps its stored value. */
    public static final class Counter {
        public final StoredLong holder;

        public Counter(StoredLong holder) {
            this.holder = holder;
        }
    }

    /** A long stored under key, also published as a flow. */
    public static final class StoredLong {
        public final SharedPreferences prefs;
        public final String key;
        public final MutableStateFlow flow;

        public StoredLong(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
            this.flow = StateFlowKt.MutableStateFlow(prefs.getLong(key, 0L));
        }

        public void setValue(long value) {
            prefs.edit().putLong(key, value).apply();
            flow.setValue(value);
        }
    }
}
