/*
 * Loads a drawable for a fixed resource id, using the Context taken from the qo1 argument. A found
 * drawable is wrapped by pd4.d; otherwise cc2.d receives an "Invalid resource ID" message and null
 * is returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceDrawableFetcher implements di1 {
    public final int resId;

    public ResourceDrawableFetcher(int resId) {
        this.resId = resId;
    }

    @Override
    public final Object m(Object e) {
        Context context = ((qo1) e).a;
        int resId = this.resId;
        Drawable drawable = ei4.A(context, resId);
        if (drawable != null) {
            return pd4.d(drawable);
        }
        cc2.d(r61.j(resId, "Invalid resource ID: "));
        return null;
    }
}
