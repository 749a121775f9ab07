package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Handler bound to the main thread's looper, for work that must run on the UI thread. */
public final class MainHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
