/*
 * Holds loosely typed fields that serve two roles. build() casts them into a ConfigContainer of
 * JSON values, a date and a position. updateLifecycle reads tagsJson as a PagerAdapterState and
 * itemsJson as a ViewPager2, then caps fragment lifecycles to match the page shown.
 * currentPosition records the last page resumed, so repeated calls with an unchanged page do no
 * work unless forced.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FragmentLifecycleUpdater {
    public long currentPosition;
    public Object extrasJson;
    public Object itemsJson;
    public Object metadataJson;
    public Object tagsJson;
    public Object timestamp;

    /**
     * Returns the RecyclerView's parent when it is a ViewPager2; otherwise the parent is reported
     * through DebugLogger and null is returned.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        DebugLogger.reportUnexpected("Expected ViewPager2 instance. Got: ", parent);
        return null;
    }

    public final ConfigContainer build() throws JSONException {
        // Each field must hold the type it is cast to here, or ClassCastException is thrown.
        return new ConfigContainer((JSONObject) this.metadataJson, (Date) this.timestamp, (JSONArray) this.itemsJson, (JSONObject) this.extrasJson, this.currentPosition, (JSONArray) this.tagsJson);
    }

    public final void updateLifecycle(boolean z) {
        final PagerAdapterState adapterState = (PagerAdapterState) this.tagsJson;
        final List list = adapterState.items;
        final DrawState drawState = adapterState.callbacks;
        final LongSparseArray fragments = adapterState.fragments;
        final FragmentManager fragmentManager = adapterState.fragmentManager;
        // Once the fragment manager has saved its state, no transaction is attempted.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        // Acts only when the pager is idle (scroll state 0) and both the fragment map and the item
        // list are non-empty.
        if (((ViewPager2) this.itemsJson).getScrollState() == 0 && !fragments.isEmpty() && list.size() != 0) {
            int currentItem = ((ViewPager2) this.itemsJson).getCurrentItem();
            if (currentItem >= list.size()) {
                return;
            }
            long j = currentItem;
            // The same page is skipped unless z forces a pass.
            if (j == this.currentPosition && !z) {
                return;
            }
            Fragment current = (Fragment) fragments.get(j);
            // The current page's fragment must exist and be added before any state changes.
            if (current == null || !current.isAdded()) {
                return;
            }
            this.currentPosition = j;
            fragmentManager.getClass();
            PendingTransaction transaction = new PendingTransaction(fragmentManager);
            ArrayList arrayList = new ArrayList();
            Fragment fragment = null;
            for (int i = 0; i < fragments.size(); i++) {
                long key = fragments.keyAt(i);
                final Fragment fragment2 = (Fragment) fragments.valueAt(i);
                if (fragment2.isAdded()) {
                    // For example, with fragments at keys 0, 1 and 2 and page 1 current, 0 and 2
                    // are capped at STARTED and marked not visible, while 1 is capped at RESUMED
                    // below and marked visible.
                    if (key != this.currentPosition) {
                        transaction.setMaxState(fragment2, androidx.lifecycle.Lifecycle.State.STARTED);
                        ArrayList callbackList = new ArrayList();
                        Iterator iterator = ((CopyOnWriteArrayList) drawState.listeners).iterator();
                        if (iterator.hasNext()) {
                            throw ValueUtils.castError(iterator);
                        }
                        arrayList.add(callbackList);
                    } else {
                        fragment = fragment2;
                    }
                    boolean visible = key == this.currentPosition;
                    if (fragment2.visible != visible) {
                        fragment2.visible = visible;
                    }
                }
            }
            if (fragment != null) {
                transaction.setMaxState(fragment, androidx.lifecycle.Lifecycle.State.RESUMED);
                ArrayList callbackList = new ArrayList();
                Iterator iterator = ((CopyOnWriteArrayList) drawState.listeners).iterator();
                if (iterator.hasNext()) {
                    throw ValueUtils.castError(iterator);
                }
                arrayList.add(callbackList);
            }
            // No operations means nothing changed, so no commit or dispatch happens.
            if (transaction.operations.isEmpty()) {
                return;
            }
            transaction.commitNow();
            // The collected lists are reversed, so the resumed fragment's list, added last, is
            // dispatched first.
            Collections.reverse(arrayList);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                DrawState.dispatch((List) it.next());
            }
        }
    }
}
