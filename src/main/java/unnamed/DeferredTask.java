/*
 * Runs a deferred action whose meaning depends on a type byte, with three untyped slots for its
 * inputs. For type 4, the slots hold a weak reference to a web font variant row, the tag of the
 * font it should show, and the loaded Typeface. The row gets the typeface and its progress
 * indicator is hidden, but only if the row still exists and still carries that tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.perf.session.SessionManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class DeferredTask implements Runnable {
    /**
     * Picks the branch in run, and therefore how first, second and third are cast.
     */
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredTask(Object first, Object second, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        byte type = this.type;
        WebFontVariantBinding matchingHolder = null;
        switch (type) {
            case 4: {
                // A weak reference does not keep the row alive, so a row that has been
                // garbage-collected yields null and the task does nothing.
                Reference itemViewHolder = (WeakReference) first;
                String tag = (String) second;
                Typeface font = (Typeface) third;
                View view = (View) itemViewHolder.get();
                if (view != null) {
                    WebFontVariantBinding holder = WebFontVariantBinding.bind(view);
                    // Skip views recycled for another font meanwhile
                    if (Intrinsics.areEqual(((TextView) holder.title).getTag(), tag)) {
                        matchingHolder = holder;
                    }
                    if (matchingHolder != null) {
                        ((TextView) matchingHolder.title).setTypeface(font);
                        ((CircularProgressIndicator) matchingHolder.progress).hide();
                    }
                }
                return;
            }
            default:
                // The library types and their default live in DeferredTaskLibraryCases; the app posts
                // only type 4.
                return;
        }
    }
}
