/*
 * Adapts platform window-insets animation callbacks to a ToolbarDelegate. Each platform animation
 * is wrapped once in a WindowInsetsAnimationCompat held in animationStates from its first callback
 * until onEnd drops it, so each callback for one animation passes the listener the same object.
 * onProgress refreshes every wrapper's fraction and passes the set on as one reused read-only
 * list.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
	public final ToolbarDelegate insetsListener;
	/**
	 * Keyed by platform animation; an entry is removed only in onEnd.
	 */
	public final HashMap animationStates = new HashMap();
	public ArrayList animationsBacking;
	public List animations;

	public final void onEnd(WindowInsetsAnimation animation) {
		this.insetsListener.addListener(this.getState(animation));
		// Removed after the listener call so that call still gets the cached wrapper.
		this.animationStates.remove(animation);
	}

	public final WindowInsetsAnimationCompat getState(WindowInsetsAnimation animation) {
		Object value = this.animationStates.get(animation);
		if (value == null) {
			WindowInsetsAnimationCompat state = new WindowInsetsAnimationCompat(0, null, 0L);
			// The placeholder wrapper from the constructor is replaced by one around the platform
			// animation.
			state.wrapper = new AnimationWrapper(animation);
			value = state;
			this.animationStates.put(animation, state);
		}
		return (WindowInsetsAnimationCompat) value;
	}

	public final void onPrepare(WindowInsetsAnimation animation) {
		this.insetsListener.removeListener(this.getState(animation));
	}

	public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation,
                                                      WindowInsetsAnimation.Bounds bounds) {
		WindowInsetsAnimationCompat state = this.getState(animation);
		CachedLayout cached = new CachedLayout(bounds);
		CachedLayout resultState = this.insetsListener.applyWindowInsets(state, cached);
		BoundsHelper.prepare();
		// The lower and upper bounds the listener returns are turned back into platform Insets for
		// the returned Bounds.
		return BoundsHelper.create(((InsetsValues) resultState.lower).toInsets(),
				((InsetsValues) resultState.upper).toInsets());
	}


	public final WindowInsets onProgress(WindowInsets insets,
                                         List animations) {
		// The backing list and its unmodifiable view are built on the first call and cleared and
		// refilled later, so the listener always gets the same list object.
		if (this.animationsBacking == null) {
			this.animationsBacking = new ArrayList(animations.size());
			this.animations = Collections.unmodifiableList(animationsBacking);
		} else {
			this.animationsBacking.clear();
		}

		// Walks the platform list from last to first, so the list handed on holds the wrappers in
		// reverse order.
		for (int i = animations.size() - 1; i >= 0; --i) {
			WindowInsetsAnimation anim = (WindowInsetsAnimation) animations.get(i);
			WindowInsetsAnimationCompat state = this.getState(anim);
			state.wrapper.setFraction(anim.getFraction());
			this.animationsBacking.add(state);
		}

		InsetsCompat insetsCompat = InsetsCompat.wrap(null, insets);
		InsetsCompat result = this.insetsListener.onApplyWindowInsets(insetsCompat, this.animations);
		return result.toWindowInsets();
	}

	public InsetsAnimationCallback(ToolbarDelegate insetsListener) {
		// enabled selects dispatch mode 1, continuing to the subtree, over 0, which stops dispatch
		// here.
		super(insetsListener.enabled ? 1 : 0);
		this.insetsListener = insetsListener;
	}
}
