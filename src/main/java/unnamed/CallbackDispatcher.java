/*
 * ViewPager2 page-change callback whose behavior is chosen by kind, and whose target object must
 * match that kind. Kind 0, the default from the no-argument constructor, holds an ArrayList of
 * callbacks and forwards all three events to each of them in order. Kind 3 forwards only scroll
 * offsets to a PagePositionListener. Kind 2 logs an analytics event for each page selected in
 * UserGuideActivity. Any other kind, and any event a kind does not handle, is ignored.
 */
package unnamed;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import sk.quarofen.digiclock.userguide.activity.UserGuideActivity;

public final class CallbackDispatcher extends ViewPager2.OnPageChangeCallback {
    /**
     * Its runtime type depends on kind; a mismatch fails with ClassCastException at the first
     * event that kind handles.
     */
    public final Object target;
    public final byte kind;

    public CallbackDispatcher() {
        this.kind = 0;
        this.target = new ArrayList(3);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0:
                try {
                    ArrayList arrayList = (ArrayList) target;
                    int size = arrayList.size();
                    // The list size is read once before iterating, so callbacks must not be added
                    // or removed while an event is being dispatched.
                    for (int i2 = 0; i2 < size; i2++) {
                        ((ViewPager2.OnPageChangeCallback) arrayList.get(i2)).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0:
                try {
                    ArrayList arrayList = (ArrayList) target;
                    int size = arrayList.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((ViewPager2.OnPageChangeCallback) arrayList.get(i3)).onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 3:
                ((PagePositionListener) target).onPositionChanged(i, f);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0:
                try {
                    ArrayList arrayList = (ArrayList) target;
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((ViewPager2.OnPageChangeCallback) arrayList.get(i2)).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 2:
                // The event name is built from the selected position and the "UserGuide#" text,
                // and no parameters are attached.
                AnalyticsLogger.Companion.logEventWithoutParams(((UserGuideActivity) target).getAnalytics(), StringUtils.join(i, "UserGuide#"));
                return;
            default:
                return;
        }
    }

    public CallbackDispatcher(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }
}
