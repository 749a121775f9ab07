/*
 * One View.OnTouchListener that serves two targets, chosen by kind. Kind 0 treats target as a
 * PopupToggleDelegate and toggles it on ACTION_UP, recording when that happened. Any other kind
 * treats target as a SearchView and may clear focus. Both paths return false, so the view still
 * gets the event.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchHandler implements View.OnTouchListener
{
    /**
     * Picks the branch in onTouch: 0 for a PopupToggleDelegate target, anything else for a
     * SearchView. A target of the wrong class throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public TouchHandler( Object target, byte kind )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch( View v, MotionEvent event )
    {
        switch( this.kind ) {
            case 0:
                PopupToggleDelegate delegate = ( PopupToggleDelegate ) this.target;
                // 1 is MotionEvent.ACTION_UP
                if( event.getAction() == 1 ) {
                    // Time since the last toggle. Example: toggledAt 1000 and a touch-up at 1200
                    // gives 200, so recentToggle is left as it was. A touch-up at 1500 gives 500,
                    // which clears it. A negative difference also clears it.
                    long uptimeDiff = SystemClock.uptimeMillis() - delegate.toggledAt;
                    if( uptimeDiff < 0L || uptimeDiff > 300L ) {
                        delegate.recentToggle = false;
                    }

                    // recentToggle has already been updated when toggle() runs. Afterwards the
                    // flag is set to true and the timestamp renewed, so the next touch-up measures
                    // from this one.
                    delegate.toggle();
                    delegate.recentToggle = true;
                    delegate.toggledAt = SystemClock.uptimeMillis();
                }

                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            // Every kind other than 0 lands here.
            default:
                SearchView searchView = ( SearchView ) this.target;
                int i = SearchView.T;
                // clearFocus is called on x only when f() returns true. Otherwise the touch passes
                // through unchanged.
                if( searchView.f() ) {
                    searchView.x.clearFocus();
                }

                return false;
        }
    }
}
