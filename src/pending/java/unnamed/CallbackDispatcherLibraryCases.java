/*
 * Forwards ViewPager2 page-change events to a target given at construction; only kind 1 acts,
 * making the FragmentLifecycleUpdater target call updateLifecycle(false) on both scroll-state
 * changes and page selections.
 */
package unnamed;
import androidx.viewpager2.widget.ViewPager2;

/** Library-internal cases of CallbackDispatcher (renamed library copies that the app never reaches); left out of the build. */
final class CallbackDispatcherLibraryCases extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final byte kind;

    @Override
    public final void onPageScrollStateChanged(int i) {
        byte b = this.kind;
        Object target = this.target;
        // Every kind other than 1 ignores the event, so target is cast only when kind is 1.
        switch (b) {
            case 1:
                ((FragmentLifecycleUpdater) target).updateLifecycle(false);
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
            case 1:
                ((FragmentLifecycleUpdater) target).updateLifecycle(false);
                return;
            default:
                return;
        }
    }

    public CallbackDispatcherLibraryCases(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }
}
