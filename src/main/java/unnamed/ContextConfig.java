package unnamed;

import android.content.Context;

/** The application context handed to the in-app update components, and whether they run in a test setup. */
public final class ContextConfig {
    public final Context context;
    public final boolean testMode;

    public ContextConfig(Context context, boolean testMode) {
        this.context = context;
        this.testMode = testMode;
    }
}
