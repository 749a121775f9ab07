package unnamed;

import android.content.Context;

/** The application context as an injectable singleton for repositories and screens. */
public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
