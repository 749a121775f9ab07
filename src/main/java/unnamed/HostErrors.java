package unnamed;

import android.os.DeadObjectException;

import java.util.Arrays;
import java.util.List;

/** Classifies failures of pushing RemoteViews to the widget host (AppWidgetManager binder calls). */
public final class HostErrors {
    /** Message parts of binder failures that pass on their own (host busy, restarting, parcel too large for now). */
    public static final List TRANSIENT_MESSAGES = Arrays.asList("FAILED BINDER TRANSACTION", "Transaction failed", "TransactionTooLarge", "binder transaction");

    private HostErrors() {
    }

    /** True when the error or one of its causes says the system server (the binder peer) is dead. */
    public static boolean isSystemServerDead(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof DeadObjectException || "android.os.DeadSystemException".equals(t.getClass().getName())
                    || "android.os.DeadSystemRuntimeException".equals(t.getClass().getName())) {
                return true;
            }
        }
        return false;
    }
}
