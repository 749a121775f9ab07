package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Two helpers merged into one class. Built from an activity it is the launch (splash) screen
 * before Android 12: it keeps the first frame from drawing while the keep-on-screen condition
 * holds. Built from a key and a map it is the widget's cache of tap intents for one configuration.
 */
public class CachedLayout {
    /** Asked before each frame while the launch screen is shown. */
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    public final Activity activity;
    public final Object key;
    public final Object intents;
    public final byte kind;
    public KeepOnScreenCondition keepOnScreenCondition;
    public boolean installed;

    public CachedLayout(Activity activity) {
        this.activity = activity;
        this.key = null;
        this.intents = null;
        this.kind = 0;
    }

    public CachedLayout(Object key, Object intents, byte kind) {
        this.activity = null;
        this.key = key;
        this.intents = intents;
        this.kind = kind;
    }

    /** Takes over the activity's first frames; below Android 12 the window background is the launch screen. */
    public void install() {
        this.installed = true;
    }

    /** Holds back drawing of the activity's content while the condition returns true. */
    public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
        this.keepOnScreenCondition = condition;
        final View content = this.activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                KeepOnScreenCondition current = CachedLayout.this.keepOnScreenCondition;
                if (current != null && current.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
