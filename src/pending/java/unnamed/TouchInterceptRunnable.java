/*
 * Runnable that performs one of two touch actions for a TouchForwarder, chosen by kind. Kind 0
 * asks the source view's parent not to intercept touch events. Any other kind clears the owner's
 * callbacks and, if forwarding can start, cancels the source's own touch handling and sets
 * forwarding to true.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptRunnable implements Runnable
{
	public final byte kind;
	public final TouchForwarder owner;

	public TouchInterceptRunnable(TouchForwarder owner, byte kind)
	{
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		byte kind = this.kind;
		TouchForwarder owner = this.owner;
		switch (kind)
		{
			case 0:
			{
				ViewParent parent = owner.source.getParent();
				// A source that is not attached to a parent leaves nothing to do.
				if (parent == null)
					return;
				parent.requestDisallowInterceptTouchEvent(true);
				return;
			}
			default:
			{
				owner.clearCallbacks();
				View source = owner.source;
				// startForwarding is called only when the source is enabled and not
				// long-clickable, because && stops at the first false.
				if (source.isEnabled() && !source.isLongClickable() && owner.startForwarding())
				{
					ViewParent parent = source.getParent();
					parent.requestDisallowInterceptTouchEvent(true);
					long now = SystemClock.uptimeMillis();
					// Action 3 is ACTION_CANCEL.
					MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
					// The synthetic cancel ends the source's own press handling. The event is
					// recycled right after it is used.
					source.onTouchEvent(cancel);
					cancel.recycle();
					owner.forwarding = true;
				}
				return;
			}
		}
	}
}
