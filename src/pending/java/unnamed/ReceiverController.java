/*
 * Abstract base whose two untyped fields, holder and context, hold different things depending on
 * which constructor built the instance and which methods run on it. Each concrete method casts
 * those fields to the type it expects, so a method only works on instances set up to match, and a
 * mismatch fails with ClassCastException. register and unregister keep one ChangeReceiver in
 * context and register it through the AppDelegate held in holder. Because register always
 * unregisters first, which leaves context null, each register call creates a new ChangeReceiver.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import java.util.ArrayList;

public abstract class ReceiverController {

    /**
     * Holds a list of ListEntry objects, an int pair, an AppDelegate, or a SimpleArrayMap created
     * by wrapMenuItem.
     */
    public Object holder;

    /**
     * Holds a Context, a ChangeReceiver or a String, depending on use; getText reads it as the
     * text.
     */
    public Object context;

    public ReceiverController(int count) {
        holder = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ((ArrayList) holder).add(new ListEntry());
        }
    }

    /** Position of value inside a range of the given length, clamped to 0..1. */
    public static float fraction(int value, int start, int range) {
        // Example: value 15, start 10 and range 20 give 0.25. A range of 0 gives an infinite or
        // NaN quotient before clamping.
        return PaintUtils.clamp((float) (value - start) / range, 0.0F, 1.0F);
    }

    public final void unregister() {
        ChangeReceiver receiver = (ChangeReceiver) this.context;
        if (receiver != null) {
            try {
                ((AppDelegate) this.holder).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // the receiver was not registered
            }

            // Clearing the field makes a second unregister do nothing and lets register create a
            // fresh receiver.
            this.context = null;
        }
    }

    public final MenuItem wrapMenuItem(MenuItem item) {
        // Items that are not CompatMenuItem are returned unchanged and are not cached.
        if (!(item instanceof CompatMenuItem)) {
            return item;
        }

        CompatMenuItem compatItem = (CompatMenuItem) item;
        // Wrappers are cached per item in a map created on first use, so repeated calls with the
        // same item return the same wrapper.
        androidx.collection.SimpleArrayMap map = (androidx.collection.SimpleArrayMap) this.holder;
        if (map == null) {
            map = new androidx.collection.SimpleArrayMap(0);
            this.holder = map;
        }

        MenuItem wrapped = (MenuItem) map.get(compatItem);
        if (wrapped == null) {
            wrapped = new MenuItemWrapper((Context) this.context, compatItem);
            ((androidx.collection.SimpleArrayMap) this.holder).put(compatItem, wrapped);
        }
        return wrapped;
    }

    public final int[] updateBounds(int newLeft, int newTop) {
        // Negative or equal values leave the stored pair unchanged; for example, (3, 3) returns
        // null, while (2, 5) stores and returns [2, 5]. The result is the held array itself.
        if (newLeft < 0 || newTop < 0 || newLeft == newTop) {
            return null;
        }

        int[] bounds = (int[]) this.holder;
        bounds[0] = newLeft;
        bounds[1] = newTop;
        return bounds;
    }

    public final String getText() {
        String text = (String) this.context;
        if (text != null) {
            return text;
        }
        // Unset text ends in an exception, never in a null return.
        Preconditions.throwUninitializedProperty("text");
        throw null;
    }

    public void onAttach(AnimationCallback callback) {}

    public void onDetach() {}

    public final void register() {
        this.unregister();
        IntentFilter filter = this.createIntentFilter();
        // With no actions nothing stays registered, since the unregister above has already dropped
        // the previous receiver.
        if (filter.countActions() == 0) {
            return;
        }

        ChangeReceiver receiver = (ChangeReceiver) this.context;
        if (receiver == null) {
            receiver = new ChangeReceiver(this);
            this.context = receiver;
        }
        ((AppDelegate) this.holder).context.registerReceiver(receiver, filter);
    }

    public void onStop() {}

    public ReceiverController(Context context) {
        this.context = context;
    }

    public ReceiverController() {
        holder = new int[2];
    }

    public ReceiverController(AppDelegate callbacks) {
        this.holder = callbacks;
    }

    public abstract void onStart();

    public abstract IntentFilter createIntentFilter();

    public abstract int[] segmentAfter(int offset);

    public abstract int getCount();

    public abstract void onPause();

    public abstract void onResume();

    public abstract int[] segmentBefore(int offset);

    public abstract void onReset();
}
