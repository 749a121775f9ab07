/*
 * Static wrappers that pick the right platform call for the API level, for reading typed
 * parcelables, querying activities that match an intent and combining coroutine contexts.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

/**
 * Small platform helpers of the custom views and loaders: typed parcelables of saved
 * state, activity queries and coroutine context joins.
 */
public final class PackageResolver {
    private PackageResolver() {
    }

    public static <T> T getParcelable(Bundle bundle, String key, Class<T> type) {
        // BundleCompat picks the type-checked getter on newer API levels and the older untyped one
        // before them.
        return BundleCompat.getParcelable(bundle, key, type);
    }

    public static List<ResolveInfo> queryIntentActivities(PackageManager packageManager, Intent intent, int flags) {
        // From API 33 the flags are passed as a ResolveInfoFlags object; older levels take the
        // plain int.
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags));
        }
        return packageManager.queryIntentActivities(intent, flags);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        // Elements of second replace elements of first that have the same key.
        return first.plus(second);
    }
}
